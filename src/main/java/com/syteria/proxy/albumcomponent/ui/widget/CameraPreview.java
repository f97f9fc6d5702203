/*
 * Shows a live Android camera preview in a SurfaceView, choosing the front or back camera by the
 * frontCamera flag. startCameraPreview opens the camera, sets this view's holder as the preview
 * display, attaches the callback, starts the preview and requests a layout. surfaceChanged later
 * reapplies focus mode, picture rotation and display orientation, then restarts the preview on the
 * current surface. onMeasure sizes the view to the preview frame's aspect ratio. setActivity must
 * come before opening, because opening, the orientation maths and the post methods all read the
 * activity.
 */
package com.syteria.proxy.albumcomponent.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.drasarex.sdk.camera.CameraParameters;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.tencent.av.camera.QavCameraUsage;
import com.tencent.common.app.BaseApplicationImpl;

import mqq.app.MobileQQ;

import unnamed.OpenCameraTask;
import unnamed.ReleaseCameraTask;
import unnamed.ResetCameraTask;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback
{

  private Activity activity;
  /**
   * Filled by the camera-opening methods and read by every orientation calculation; it stays null
   * until a camera has been opened.
   */
  Camera.CameraInfo cameraInfo = null;

  private Camera camera;
  private SurfaceHolder surfaceHolder;
  private Camera.PreviewCallback previewCallback;
  private int previewFormat;
  private int pictureFormat;
  private Camera.Size previewSize;
  /**
   * Read only when a camera is opened; setFrontCamera ignores changes while a camera is open, but
   * setFrontCameraFlag sets it without that check.
   */
  private boolean frontCamera;

  public CameraPreview(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public CameraPreview(Context paramContext, AttributeSet paramAttributeSet)
  {
      super(paramContext, paramAttributeSet);
  }

  public void setActivity(Activity activity)
  {
    this.activity = activity;
  }

  public void setCameraPreviewCallback(Camera.PreviewCallback paramPreviewCallback)
  {
    this.previewCallback = paramPreviewCallback;
  }

  public Camera.Size getPreviewSize()
  {
    return this.previewSize;
  }

  public boolean isFrontCamera()
  {
    return this.frontCamera;
  }

  @Override
  public void surfaceChanged(SurfaceHolder paramSurfaceHolder, int paramInt1, int paramInt2, int paramInt3)
  {
    // surfaceHolder is assigned only in startCameraPreview, so this path needs the camera to have
    // been opened through it first.
    if (this.surfaceHolder.getSurface() == null)
      return;
    if (camera ==null){
      QZLog.log("CameraPreview","camera not open before surface change");
      return;
    }
    // The preview is stopped before its parameters change; any exception here is swallowed so the
    // restart below still runs.
    try{camera.stopPreview();
    camera.setPreviewCallback(null);
    }catch (Exception e){

    }

    try
    {
      Camera.Parameters localParameters = camera.getParameters();
      // Continuous-video focus is chosen only when the camera lists it among its supported modes.
      if (localParameters.getSupportedFocusModes().contains("continuous-video"))
        localParameters.setFocusMode("continuous-video");
      // Saved pictures take the on-screen angle, undoing the mirroring for the front camera.
      int displayOrientation = calculateDisplayOrientation(cameraInfo, camera);
      // Example: a front camera whose display orientation works out to 90 gets a picture rotation
      // of 270, while a back camera at 90 keeps 90.
      localParameters.setRotation(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
          ? (360 - displayOrientation) % 360 : displayOrientation);
      this.pictureFormat = localParameters.getPictureFormat();
      this.previewFormat = localParameters.getPreviewFormat();
      camera.setParameters(localParameters);
      this.camera.setDisplayOrientation(calculateDisplayOrientation(cameraInfo, camera));
      this.camera.setPreviewDisplay(this.surfaceHolder);
      this.camera.setPreviewCallback(this.previewCallback);
      this.camera.startPreview();
    }
    catch (Exception localException)
    {
      QZLog.log("CameraPreview", "Error starting camera preview: " + localException.getMessage());
    }
  }

  public void setFrontCamera(boolean paramBoolean)
  {
    if (this.camera != null)
      return;
    this.frontCamera = paramBoolean;
  }

  @Override
  protected void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
  }

  @Override
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    // Sizes the view to the preview's aspect ratio, growing one side past the resolved size so the
    // frame covers the whole area.
    int i = resolveSize(getSuggestedMinimumWidth(), paramInt1);
    int j = resolveSize(getSuggestedMinimumHeight(), paramInt2);
    // Until a camera is open there is no preview size, so the resolved size is used as is.
    if (this.camera == null)
    {
      setMeasuredDimension(i, j);
      return;
    }
    try
    {
      CameraParameters.a(this.camera, 0, 0);
    }
    catch (Exception localException)
    {
      QZLog.log("CameraPreview", "setCameraParameters error: " + localException.getMessage());
    }
    this.previewSize = this.camera.getParameters().getPreviewSize();
    // height-to-width ratio of the preview frame
    float f1 = 1.0F / ((float) this.previewSize.width / this.previewSize.height);
    // Continuing: 1080x1600 has a ratio of 0.675, above f1, so the width stays 1080 and the height
    // becomes 1080 / 0.5625 = 1920; 1080x1920 has a ratio of 0.5625, not above f1, so the width is
    // 1920 * 0.5625 = 1080.
    if ((float) i / j > f1)
    {
      setMeasuredDimension(i, (int)(i / f1));
      return;
    }
    setMeasuredDimension((int)(j * f1), j);
  }

  @Override
  public void surfaceCreated(SurfaceHolder paramSurfaceHolder)
  {

  }

  @Override
  public void surfaceDestroyed(SurfaceHolder paramSurfaceHolder)
  {

  }

  /**
   * Opens the first camera reported as front-facing; if there is none, Camera.open() is called
   * without an index and cameraInfo keeps the info of the last index examined.
   */
  private void openFrontCamera(){
    int cameraCount = 0;
    cameraInfo = new Camera.CameraInfo();
    cameraCount = Camera.getNumberOfCameras();
    for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
      Camera.getCameraInfo(camIdx, cameraInfo);
      if (cameraInfo.facing ==  Camera.CameraInfo.CAMERA_FACING_FRONT) {
        camera = Camera.open(camIdx);
        return;
      }
    }
    camera = Camera.open();
  }

  /**
   * Same search as openFrontCamera, but for the first back-facing camera.
   */
  private void openBackCamera(){
    int cameraCount = 0;
    cameraInfo = new Camera.CameraInfo();
    cameraCount = Camera.getNumberOfCameras();
    for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
      Camera.getCameraInfo(camIdx, cameraInfo);
      if (cameraInfo.facing ==  Camera.CameraInfo.CAMERA_FACING_BACK) {
        camera = Camera.open(camIdx);
        return;
      }
    }
    camera = Camera.open();
  }

  private void startCameraPreview()
  {
    // If the camera is reported as occupied, a toast is shown and the activity is finished without
    // opening anything.
    if (QavCameraUsage.isCameraOccupied(BaseApplicationImpl.getContext())){
      ToastUtil.show("相机打被占用", 3);
      activity.finish();
      return;
    }

    try{
      if(this.frontCamera){
        openFrontCamera();
      } else{
        openBackCamera();
      }

    }catch (Exception e){
      QZLog.log("CameraPreview",e.getMessage());
      ToastUtil.show("相机打开失败", 3);
      activity.finish();
      return;
    }
    this.surfaceHolder = super.getHolder();
    // Registering this view as the holder callback is what brings surfaceChanged later to restart
    // the preview with the full parameters.
    this.surfaceHolder.addCallback(this);
    this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    try{
      this.camera.setDisplayOrientation(calculateDisplayOrientation(cameraInfo, camera));
      this.camera.setPreviewDisplay(this.surfaceHolder);
      this.camera.setPreviewCallback(this.previewCallback);
      this.camera.startPreview();
    }
    catch (Exception localException){
      QZLog.log("CameraPreview", "Error starting camera preview: " + localException.getMessage());
    }

    QZLog.log("CameraPreview","open camera success");
    QZLog.log("CameraPreview","open camera take time :"+ (System.currentTimeMillis() - CameraFaceScannerController.shellCreateTime));
    // requestLayout runs onMeasure again now that a camera and its preview size exist.
    requestLayout();
  }

  /**
   * These static helpers give outside code access to the private open and release steps and to the
   * frontCamera field.
   */
  public static void openCamera(CameraPreview cameraPreview){
    cameraPreview.startCameraPreview();
  };

  /**
   * Like the other post methods, this hands a task built with this view to the activity's UI
   * thread instead of running it now.
   */
  public void postOpenCamera(){
    activity.runOnUiThread(new OpenCameraTask(this));
  }

  public static  boolean isFrontCameraOf(CameraPreview cameraPreview){
    return cameraPreview.frontCamera;
  };

  public static boolean setFrontCameraFlag(CameraPreview cameraPreview, boolean front){
    cameraPreview.frontCamera=front;
    return front;
  }


  /**
   * Does nothing when no camera is open; setting camera to null lets setFrontCamera work again and
   * sends onMeasure and surfaceChanged down their no-camera paths.
   */
  private void releaseCamera(){
    if (this.camera != null)
    {
      this.camera.stopPreview();
      this.camera.setPreviewCallback(null);
      this.camera.release();
      this.camera = null;
    }

  }

  public static void releaseCameraOf(CameraPreview cameraPreview){
    cameraPreview.releaseCamera();
  };


  public void postReleaseCamera(){
    activity.runOnUiThread(new ReleaseCameraTask(this));
  }

  public void postResetCamera(){
    activity.runOnUiThread(new ResetCameraTask(this));
  }

  /**
   * The angle the preview frames are turned by on screen, for reading faces off them.
   */
  public int getPreviewRotation(){
    // Needs a camera to have been opened, since cameraInfo is filled only then.
    return calculateDisplayOrientation(cameraInfo, camera);
  }

  public int calculateDisplayOrientation(Camera.CameraInfo camInfo, Camera camera){
    int degrees = 0;
    // Turns the display's rotation constant into degrees; any other value leaves degrees at 0.
    int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
    switch (rotation) {
      case Surface.ROTATION_0: degrees = 0; break;
      case Surface.ROTATION_90: degrees = 90; break;
      case Surface.ROTATION_180: degrees = 180; break;
      case Surface.ROTATION_270: degrees = 270; break;
    }
    // Compensate for the difference in camera hardware orientation and
    // the difference from its "natural orientation".
    if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      // Example: a front camera with orientation 270 gives 90 when the display rotation is 0, and
      // (360 - 360 % 360) % 360 = 0 when it is 90.
      return (360 - (degrees + camInfo.orientation) % 360) % 360;
    }
    // Example: a back camera with orientation 90 gives 90 when the display rotation is 0, and (90
    // - 270 + 360) % 360 = 180 when it is 270.
    return (camInfo.orientation - degrees + 360) % 360;
  }

}
