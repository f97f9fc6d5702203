/*
 * Drives the camera face-scan screen. It builds the views, posts the face model download to a
 * face-track handler thread, and sends features taken from preview frames for cloud recognition.
 * Each cloud request carries a stamp taken from lastRecognizeTime. A reply arriving through
 * handleMessage counts only if its stamp matches, recognition is not stopped, and scanState is not
 * 0. The first match stops recognition and opens the category details page for the first result.
 * pauseCloudRecognize and resumeCloudRecognize toggle the stop flag and release or reopen the
 * camera. Helper objects reach the private state through the static accessors.
 */
package com.syteria.proxy.albumcomponent.controller.scanner;

import NS_MOBILE_PHOTO.cluster_search_result;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.album.data.model.PhotoCategorySummaryInfo;
import com.syteria.album.ui.activity.QzoneCameraFaceScannerActivity;
import com.syteria.album.ui.activity.QzonePhotoCategoryDetailsActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.model.FaceScanData;
import com.syteria.proxy.albumcomponent.ui.widget.CameraPreview;
import com.syteria.proxy.albumcomponent.ui.widget.FaceFocusAnimateSurfaceView;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.tencent.YTFace.model.FaceStatus;
import com.tencent.YTFace.model.FaceTarget;
import com.tencent.component.app.common.ParcelableWrapper;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneBaseThread;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

import unnamed.CameraPreviewCallback;
import unnamed.DownloadClickListener;
import unnamed.ScanStartClickListener;
import unnamed.FaceScannerFinishClickListener;
import unnamed.LocalScanClickListener;
import unnamed.ModelDownloadTask;
import unnamed.NetworkCheckRunnable;
import unnamed.FaceDetectRunnable;

public class CameraFaceScannerController
{
  private static final String TAG = CameraFaceScannerController.class.getSimpleName();
  private QzoneCameraFaceScannerActivity activity;
  private ImageView localScanImageView;
  private CameraPreview cameraPreview;
  private FaceFocusAnimateSurfaceView focusAnimateView;
  private Button startScanButton;
  private TextView downloadTipsView;
  private FaceScanner faceScanner;
  private long uin;
  /**
   * Set to the current time in milliseconds each time onActivityCreated runs. It is shared by
   * every instance.
   */
  public static long shellCreateTime;
  /**
   * Within this class, frameData, frameIndex and processingFrame are touched only by their static
   * accessors.
   */
  private byte[] frameData;
  private int frameIndex;
  private boolean processingFrame;
  private volatile FaceStatus faceStatus;
  private int highlightColor;
  /**
   * Set by the first successful match and by pauseCloudRecognize, and cleared by
   * resumeCloudRecognize. While it is set, frames send no requests and replies are dropped.
   */
  private volatile boolean cloudRecognizeStopped;
  private FaceTarget faceTarget = new FaceTarget();
  private boolean faceTrackInited;
  /**
   * While this is 0, onCloudRecognizeResult drops every reply, errors included. In this class it
   * changes only through setScanState.
   */
  private int scanState = 0;
  // The face model download in percent, as the scanner last reported it.
  private int downloadProgress;
  /**
   * Serves as a request stamp. Example: starting at 1000, the next request is stamped 1001 and the
   * one after 1002. A late reply carrying 1001 then fails the equality check and is ignored.
   */
  private volatile long lastRecognizeTime = System.currentTimeMillis();
  private QzoneBaseThread faceTrackThread;
  private QzoneBaseThread cloudRecognizeThread;
  /**
   * Each task is created once per controller, so the same instance is posted again on every use.
   */
  private Runnable modelDownloadTask = new ModelDownloadTask(this);
  private Runnable networkCheckRunnable = new NetworkCheckRunnable(this);
  private Runnable faceDetectRunnable = new FaceDetectRunnable(this);

  // Accessors used by the helper classes in the unnamed package.
  public static int getFrameIndex(CameraFaceScannerController controller)
  {
    return controller.frameIndex;
  }

  public static int setFrameIndex(CameraFaceScannerController controller, int frameIndex)
  {
    controller.frameIndex = frameIndex;
    return frameIndex;
  }

  public static SpannableString accessBuildDownloadFailedText(CameraFaceScannerController controller)
  {
    return controller.buildDownloadFailedText();
  }

  public static Button getStartScanButton(CameraFaceScannerController controller)
  {
    return controller.startScanButton;
  }

  public static ImageView getLocalScanImageView(CameraFaceScannerController controller)
  {
    return controller.localScanImageView;
  }

  public static TextView getDownloadTipsView(CameraFaceScannerController controller)
  {
    return controller.downloadTipsView;
  }

  public static QzoneCameraFaceScannerActivity getActivity(CameraFaceScannerController controller)
  {
    return controller.activity;
  }

  public static FaceScanner getFaceScanner(CameraFaceScannerController controller)
  {
    return controller.faceScanner;
  }

  public static CameraPreview getCameraPreview(CameraFaceScannerController controller)
  {
    return controller.cameraPreview;
  }

  public static FaceFocusAnimateSurfaceView getFocusAnimateView(CameraFaceScannerController controller)
  {
    return controller.focusAnimateView;
  }

  public static FaceStatus getFaceStatus(CameraFaceScannerController controller)
  {
    return controller.faceStatus;
  }

  public static FaceStatus setFaceStatus(CameraFaceScannerController controller, FaceStatus faceStatus)
  {
    controller.faceStatus = faceStatus;
    return faceStatus;
  }

  public static FaceTarget getFaceTarget(CameraFaceScannerController controller)
  {
    return controller.faceTarget;
  }

  public static QzoneBaseThread getFaceTrackThread(CameraFaceScannerController controller)
  {
    return controller.faceTrackThread;
  }

  public static Runnable getFaceDetectRunnable(CameraFaceScannerController controller)
  {
    return controller.faceDetectRunnable;
  }

  public static String getTag()
  {
    return TAG;
  }

  public static void accessReportClick(CameraFaceScannerController controller, String paramString1, String paramString2)
  {
    controller.reportClick(paramString1, paramString2);
  }

  public static void accessProcessFrameLocal(CameraFaceScannerController controller, byte[] paramArrayOfByte, int paramInt1, int paramInt2, float[] paramArrayOfFloat)
  {
    controller.processFrameLocal(paramArrayOfByte, paramInt1, paramInt2, paramArrayOfFloat);
  }

  public static boolean isFaceTrackInited(CameraFaceScannerController controller)
  {
    return controller.faceTrackInited;
  }

  public static boolean setProcessingFrame(CameraFaceScannerController controller, boolean processingFrame)
  {
    controller.processingFrame = processingFrame;
    return processingFrame;
  }

  public static byte[] getFrameData(CameraFaceScannerController controller)
  {
    return controller.frameData;
  }

  public static byte[] setFrameData(CameraFaceScannerController controller, byte[] frameData)
  {
    controller.frameData = frameData;
    return frameData;
  }

  public static int accessComputePreviewWidth(CameraFaceScannerController controller)
  {
    return controller.computePreviewWidth();
  }

  public static int setScanState(CameraFaceScannerController controller, int scanState)
  {
    controller.scanState = scanState;
    return scanState;
  }

  public static SpannableString accessBuildMissingComponentText(CameraFaceScannerController controller)
  {
    return controller.buildMissingComponentText();
  }

  public static QzoneBaseThread getCloudRecognizeThread(CameraFaceScannerController controller)
  {
    return controller.cloudRecognizeThread;
  }

  public static Runnable getNetworkCheckRunnable(CameraFaceScannerController controller)
  {
    return controller.networkCheckRunnable;
  }

  public static boolean isProcessingFrame(CameraFaceScannerController controller)
  {
    return controller.processingFrame;
  }

  public static boolean setFaceTrackInited(CameraFaceScannerController controller, boolean faceTrackInited)
  {
    controller.faceTrackInited = faceTrackInited;
    return faceTrackInited;
  }

  public static int accessComputePreviewHeight(CameraFaceScannerController controller)
  {
    return controller.computePreviewHeight();
  }

  public static void setDownloadProgress(CameraFaceScannerController controller, int downloadProgress)
  {
    controller.downloadProgress = downloadProgress;
  }

  public static int getDownloadProgress(CameraFaceScannerController controller)
  {
    return controller.downloadProgress;
  }

  public static int getScanState(CameraFaceScannerController controller)
  {
    return controller.scanState;
  }

  public static void startScanner(Activity paramActivity)
  {
    // A null activity starts nothing.
    if (paramActivity != null)
    {
      Intent localIntent = new Intent();
      localIntent.setClass(paramActivity, QzoneCameraFaceScannerActivity.class);
      paramActivity.startActivity(localIntent);
    }
  }

  public CameraFaceScannerController(QzoneCameraFaceScannerActivity paramQzoneCameraFaceScannerActivity)
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.activity = paramQzoneCameraFaceScannerActivity;
    this.uin = AlbumEnvCommon.getInstance().getCurrentUin();
    // The two handler threads come from the factory by name. Model download goes to the face-track
    // thread.
    this.faceTrackThread = QzoneHandlerThreadFactory.getHandlerThread("FaceTrack_thread");
    this.cloudRecognizeThread = QzoneHandlerThreadFactory.getHandlerThread("CloudFaceRecog_thread");
    this.faceScanner = new FaceScanner();
  }

  public void onActivityCreated()
  {
    QZLog.info("FacePer", "onShellActivityCreate");
    shellCreateTime = System.currentTimeMillis();
    initViews();
    // The download is posted only after initViews, so the views exist before the task can run.
    postModelDownloadTask();
    reportClick("652", "1");
  }

  private void postModelDownloadTask()
  {
    Message localMessage = Message.obtain(this.faceTrackThread.getHandler(), this.modelDownloadTask);
    // The download message is sent with what 1000, and older messages with that what are removed
    // first, so at most one is queued at a time.
    localMessage.what = 1000;
    this.faceTrackThread.getHandler().removeMessages(1000);
    this.faceTrackThread.getHandler().sendMessage(localMessage);
  }

  private void initViews()
  {
    this.activity.getWindow().setFlags(128, 128);
    this.activity.getWindow().setFlags(1024, 1024);
    // Window features must be requested before setContentView, or the platform throws.
    this.activity.requestWindowFeature(1);
    this.activity.setContentView(2130970590);
    this.cameraPreview = ((CameraPreview)findViewById(2131370904));
    this.cameraPreview.setActivity(this.activity);
    this.cameraPreview.setCameraPreviewCallback(new CameraPreviewCallback(this));
    this.cameraPreview.setFrontCamera(isFrontCameraEnabled());
    this.focusAnimateView = ((FaceFocusAnimateSurfaceView)findViewById(2131370905));
    this.downloadTipsView = ((TextView)findViewById(2131370907));
    this.downloadTipsView.setOnClickListener(new DownloadClickListener(this));
    initButtons();
    // Both span builders use this color, so they must not run before initViews has read it.
    this.highlightColor = this.activity.getResources().getColor(2131493708);
  }

  private void initButtons()
  {
    this.startScanButton = ((Button)findViewById(2131368431));
    this.startScanButton.setOnClickListener(new ScanStartClickListener(this));
    ((TextView)findViewById(2131362939)).setOnClickListener(new FaceScannerFinishClickListener(this));
    this.localScanImageView = ((ImageView)findViewById(2131367925));
    this.localScanImageView.setOnClickListener(new LocalScanClickListener(this));
  }

  public void handleMessage(Message paramMessage)
  {
    onCloudRecognizeResult(paramMessage);
  }

  private void onCloudRecognizeResult(Message paramMessage)
  {
    QZLog.info(TAG, "end cloud face recognize : " + System.currentTimeMillis());
    // Any reply that arrives while scanState is 0 is dropped, including error replies, so no toast
    // is shown.
    if (this.scanState == 0)
      return;
    QZoneResult localQZoneResult = QZoneResult.unpack(paramMessage);
    // A reply that succeeded but carries null data also goes to the error branch below.
    if ((localQZoneResult != null) && (localQZoneResult.getSucceed()) && (localQZoneResult.getData() != null))
    {
      // A reply whose stamp is not the latest, or one that arrives after stopping, is dropped
      // without a toast.
      if ((localQZoneResult.getBundle().getLong("key_last_cloud_recognize_time") == this.lastRecognizeTime) && (!this.cloudRecognizeStopped))
      {
        FaceScanData localFaceScanData = (FaceScanData)localQZoneResult.getData();
        if ((localFaceScanData.results != null) && (localFaceScanData.results.size() > 0))
        {
          // Recognition is stopped before the details page starts, so later replies are ignored
          // until resumeCloudRecognize clears the flag.
          this.cloudRecognizeStopped = true;
          PhotoCategorySummaryInfo localPhotoCategorySummaryInfo = new PhotoCategorySummaryInfo();
          localPhotoCategorySummaryInfo.categoryType = 1;
          // Only the first result's category id is used; any further results are ignored.
          localPhotoCategorySummaryInfo.categoryId = ((cluster_search_result)localFaceScanData.results.get(0)).categoryid;
          Intent localIntent = new Intent();
          ParcelableWrapper.putExtra(localIntent, "categoryBusiType", localPhotoCategorySummaryInfo);
          localIntent.setClass(this.activity, QzonePhotoCategoryDetailsActivity.class);
          this.activity.startActivityForResult(localIntent, 17);
          reportClick("652", "6");
        }
        else
        {
          QZLog.info(TAG, "can not detect face in cloud");
          ToastUtil.show(this.activity.getString(2131432433), 3);
        }
      }
    }
    else
    {
      String str;
      // Order of the message: a null result gets a fixed text; an empty message gets a fixed text
      // plus the return code; otherwise the result's own message is shown.
      if (localQZoneResult == null)
        str = "数据返回为空";
      else if (TextUtils.isEmpty(localQZoneResult.getMessage()))
        str = "服务异常:" + localQZoneResult.getReturnCode();
      else
        str = localQZoneResult.getMessage();
      ToastUtil.show(str, 3);
    }
  }

  private View findViewById(int paramInt)
  {
    return this.activity.findViewById(paramInt);
  }

  public void pauseTracking()
  {
    // This only stops tracking. It does not touch the cloud stop flag or the camera.
    this.faceScanner.stopTracking();
  }

  public void resumeCloudRecognize()
  {
    this.cloudRecognizeStopped = false;
    // Resetting the stamp to the current time starts a new series for the requests that follow.
    this.lastRecognizeTime = System.currentTimeMillis();
    this.cameraPreview.postOpenCamera();
  }

  public void pauseCloudRecognize()
  {
    this.cloudRecognizeStopped = true;
    this.cameraPreview.postReleaseCamera();
  }

  private void processFrameLocal(byte[] paramArrayOfByte, int paramInt1, int paramInt2, float[] paramArrayOfFloat)
  {
    if (this.cloudRecognizeStopped)
      return;
    // The front-camera flag goes along with the frame's width, height and float array. A null or
    // empty feature sends no request.
    float[] arrayOfFloat = FaceScanner.extractFeature(paramArrayOfByte, paramInt1, paramInt2, paramArrayOfFloat, this.cameraPreview.isFrontCamera());
    if ((arrayOfFloat == null) || (arrayOfFloat.length == 0))
    {
      QZLog.info(TAG, "get feature empty");
      return;
    }
    QZLog.info(TAG, "start cloud face recognize : " + System.currentTimeMillis());
    reportClick("652", "2");
    Activity localActivity = this.activity;
    long l1 = this.uin;
    // The stamp is raised by one and stored before the request goes out, so the reply can be
    // matched against it.
    long l2 = 1L + this.lastRecognizeTime;
    this.lastRecognizeTime = l2;
    FaceScanner.requestCloudRecognize(localActivity, l1, arrayOfFloat, l2);
  }

  private SpannableString buildMissingComponentText()
  {
    SpannableString localSpannableString = new SpannableString("缺少扫描人脸所需组件，" + "点击下载" + "。");
    // Only the action words are colored. Example: "重试" starts at index 5, after the five
    // characters before it, and the span ends at 7. In the missing-component text, "点击下载" starts
    // at 11 and ends at 15.
    int i1 = localSpannableString.toString().indexOf("点击下载");
    int i2 = i1 + "点击下载".length();
    localSpannableString.setSpan(new ForegroundColorSpan(this.highlightColor), i1, i2, 17);
    return localSpannableString;
  }

  private SpannableString buildDownloadFailedText()
  {
    SpannableString localSpannableString = new SpannableString("下载失败，" + "重试" + "。");
    int i1 = localSpannableString.toString().indexOf("重试");
    int i2 = i1 + "重试".length();
    localSpannableString.setSpan(new ForegroundColorSpan(this.highlightColor), i1, i2, 17);
    return localSpannableString;
  }

  private int computePreviewWidth()
  {
    Camera.Size localSize = this.cameraPreview.getPreviewSize();
    // Gives 0 while the preview has no size yet.
    return localSize == null ? 0 : localSize.width;
  }

  private int computePreviewHeight()
  {
    Camera.Size localSize = this.cameraPreview.getPreviewSize();
    return localSize == null ? 0 : localSize.height;
  }

  private void reportClick(String paramString1, String paramString2)
  {
    ClickReport.reportStringsFlag(paramString1, paramString2, null, true);
  }

  private boolean isFrontCameraEnabled()
  {
    // Only a config value of 1 selects the front camera; the default, 0, selects the other one.
    return QzoneConfig.getInstance().getConfig("PhotoAlbum", "PhotoCategoryScannerFrontCam", 0) == 1;
  }
}
