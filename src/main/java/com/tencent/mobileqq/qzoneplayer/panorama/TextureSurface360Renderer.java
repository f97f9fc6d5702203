/*
 * Plays video on the inside of a textured sphere for 360-degree viewing. Video is written into a
 * SurfaceTexture reached through getSurface, and each new frame triggers onFrameAvailable, which
 * requests a render. drawFrame then applies any staged viewport size, latches the newest image and
 * draws the sphere with the director's matrix. onGlInit must run before drawing: it creates the
 * texture, attaches the SurfaceTexture to it, builds the program and loads the sphere. View sizes
 * pass from setSize callers to the render thread under this object's lock, and touch events go to
 * the director.
 */
package com.tencent.mobileqq.qzoneplayer.panorama;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.SensorChangeListener;

public class TextureSurface360Renderer extends TextureSurfaceRenderer
  implements SurfaceTexture.OnFrameAvailableListener
{
  private final Video360Director director;
  /**
   * Set only at the end of the constructor; until then drawFrame draws nothing and returns false.
   */
  private boolean initialized = false;
  private Video360SensorController sensorController;
  /**
   * A pendingWidth of zero means no resize is waiting; a nonzero value holds a size for drawFrame
   * to apply.
   */
  protected int pendingHeight;
  protected int pendingWidth;
  private Video360Program program;

  private SurfaceTexture surfaceTexture;
  private VideoAbsObject3D sphere;
  /**
   * One-element array because glGenTextures writes ids into an array.
   */
  private int[] textureIds = new int[1];

  public static Video360Director getDirector(TextureSurface360Renderer paramTextureSurface360Renderer)
  {
    return paramTextureSurface360Renderer.director;
  }

  public TextureSurface360Renderer(Context paramContext, RenderThreadHandler paramRenderThreadHandler, SurfaceTexture paramSurfaceTexture, int paramInt1, int paramInt2)
  {
    super(paramContext, paramRenderThreadHandler, paramSurfaceTexture, paramInt1, paramInt2);
    // Dalvik pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }

    this.director = new Video360Director();

    this.sphere = new VideoSphere3D();

    this.program = new Video360Program();

    // Since this field is non-null after construction, createTexture later takes its reattach
    // branch and binds it to the generated texture id.
    this.surfaceTexture = new SurfaceTexture(this.textureIds[0]);
    this.surfaceTexture.setOnFrameAvailableListener(this);

    this.initialized = true;
    this.sensorController = new Video360SensorController(this.context);
  }

  @Override
  public void onStop()
  {
    startSensor();
    super.onStop();
  }

  @Override
  public void setSize(int paramInt1, int paramInt2) {
    // The first size goes straight into viewWidth/viewHeight; later sizes are staged. For example,
    // 1080x1920 first sets the view size, then 1920x1080 is held as pending until the next
    // drawFrame applies it.
    synchronized (this) {
      if (this.viewWidth != 0) {
        this.pendingWidth = paramInt1;
        this.pendingHeight = paramInt2;
      } else {
        this.viewWidth = paramInt1;
        this.viewHeight = paramInt2;
        this.pendingWidth = 0;
      }
    }
    // The director gets every size at once, outside the lock.
    this.director.setSize(paramInt1, paramInt2);
  }

  protected void startSensor() {
    // Avoids adding a second listener and restarting a controller that is already running.
    if ((this.sensorController != null) && (!this.sensorController.isStarted())) {
      this.sensorController.setListener(new SensorChangeListener(this));
      this.sensorController.start();
    }
  }

  public void setDirectorEnabled(boolean paramBoolean) {
    if (this.director != null)
      this.director.setEnabled(paramBoolean);
  }

  @Override
  protected boolean drawFrame()
  {
    if (this.initialized) {
      synchronized (this) {
        // glViewport is issued only here, on the drawing path, when a staged size replaces the
        // current one.
        if (this.pendingWidth != 0) {
          this.viewWidth = this.pendingWidth;
          this.viewHeight = this.pendingHeight;

          this.pendingWidth = 0;
          GLES20.glViewport(0, 0, this.viewWidth, this.viewHeight);
        }
      }
      synchronized (this) {
        GLES20.glActiveTexture(33984);
        // Latches the newest video frame into the texture, under the same lock that
        // onFrameAvailable takes.
        this.surfaceTexture.updateTexImage();
      }
      drawScene();
      return true;
    }
    return false;
  }

  private void drawScene()
  {
    GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);

    GLES20.glClear(16640);

    this.program.use();

    this.sphere.bindProgram(this.program);

    GLES20.glActiveTexture(33984);

    GLES20.glBindTexture(36197, this.textureIds[0]);

    GLES20.glUniform1i(this.program.getTextureUniformHandle(), 0);

    // The matrix is rebuilt every frame from the current view size, so resizes and director
    // changes show on the next draw.
    this.director.updateMatrix(this.program, this.viewWidth, this.viewHeight);

    // Draws all of the sphere's vertices in one call.
    GLES20.glDrawArrays(4, 0, this.sphere.getVertexCount());
  }

  private void initScene()
  {
    this.sphere.init(this.context);

    this.sphere.bindProgram(this.program);
  }

  @Override
  protected void onGlInit()
  {
    GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);

    GLES20.glEnable(2884);
    GLES20.glEnable(2929);

    // Order matters: the texture exists before the program is built, and initScene binds the
    // sphere to that built program.
    createTexture();

    checkProgram();

    initScene();
  }

  private void createTexture()
  {
    GLES20.glActiveTexture(33984);
    GLES20.glGenTextures(1, this.textureIds, 0);
    checkGlError("Texture generate");

    GLES20.glBindTexture(36197, this.textureIds[0]);
    checkGlError("Texture bind");

    GLES20.glTexParameterf(36197, 10241, 9728.0F);
    GLES20.glTexParameterf(36197, 10240, 9729.0F);

    GLES20.glTexParameterf(36197, 10242, 33071.0F);
    GLES20.glTexParameterf(36197, 10243, 33071.0F);
    // Null only after releaseTexture; otherwise the existing SurfaceTexture is detached from its
    // old context and attached to the new texture id.
    if (this.surfaceTexture == null) {
      this.surfaceTexture = new SurfaceTexture(this.textureIds[0]);
      this.surfaceTexture.setOnFrameAvailableListener(this);
    }
    else
    {
      this.surfaceTexture.detachFromGLContext();
      this.surfaceTexture.attachToGLContext(this.textureIds[0]);
      this.surfaceTexture.setOnFrameAvailableListener(this);
    }
  }

  private void checkProgram()
  {
    // A failed build throws, aborting GL setup.
    if (!this.program.build(this.context))
      throw new RuntimeException("int program Error failed.");
  }

  @Override
  protected void releaseTexture()
  {
    if (this.surfaceTexture != null) {
      this.surfaceTexture.release();
      this.surfaceTexture.setOnFrameAvailableListener(null);
      this.surfaceTexture = null;
    }
  }

  @Override
  protected void onGlRelease()
  {
    if (this.program != null) {
      this.program.release();
    }
    super.onGlRelease();
  }

  @Override
  public void onPause()
  {
    if (this.sensorController != null) {
      this.sensorController.stop();
    }
    super.onPause();
  }

  public void checkGlError(String paramString)
  {
    int i = GLES20.glGetError();

    // glGetError reports one error per call, so the loop drains and logs each until it returns
    // zero.
    while (i != 0) {
      Log.e("SurfaceTest", paramString + ": " + "glError " + GLUtils.getEGLErrorString(i));

      i = GLES20.glGetError();
    }
  }

  public SurfaceTexture getSurfaceTexture()
  {
    return this.surfaceTexture;
  }

  @Override
  public void onFrameAvailable(SurfaceTexture paramSurfaceTexture)
  {
    synchronized (this) {
      requestRender();
    }
  }

  public void onSizeChanged(int paramInt1, int paramInt2)
  {
    setSize(paramInt1, paramInt2);
  }

  public void onSurfaceChanged(int paramInt1, int paramInt2)
  {
    setSize(paramInt1, paramInt2);
  }

  @Override
  public void onRelease()
  {
    release();
  }

  public Surface getSurface()
  {
    // Each call wraps the current SurfaceTexture in a new Surface.
    return new Surface(getSurfaceTexture());
  }

  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    if (this.director != null) {
      this.director.handleTouchEvent(paramMotionEvent);
    }
    // Returns false, so the touch event is not marked as consumed.
    return false;
  }
}
