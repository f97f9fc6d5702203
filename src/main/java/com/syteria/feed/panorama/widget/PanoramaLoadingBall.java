/*
 * Draws a white stroked ring and tilts it on the X or Y axis as a loading indicator. start stores
 * the target angle and axis, applies the first tilt, then startTimer replaces any running Timer
 * with one whose PanoramaLoadingBall$2 task swings the rotation field between 0 and the target
 * every 15 ms. stop sets the stopped flag that the task checks and cancels both the timer and the
 * task. setRotationX also maps the tilt onto an attached background's alpha, and timer ticks
 * report to a Handler on the main looper.
 */
package com.syteria.feed.panorama.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import cooperation.qzone.util.PanoramaUtil;
import cooperation.qzone.util.QZLog;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.PanoramaBallHandler;

public class PanoramaLoadingBall extends View
{
  private static final String TAG = "PanoramaLoadingBall";
  public static final int ORIENTATION_X = 0;
  public static final int ORIENTATION_Y = 1;
  public static final int ROTATION_ANGLE = 60;
  private static final float ROTATION_STEP = 0.3F;
  private static final int STATE_IDLE = 0;
  private static final int STATE_PAUSED = 2;
  private static final int STATE_RUNNING = 1;
  private PanoramaLoadingBackground background;
  private Context context;
  /**
   * 0 makes each timer tick add 2 degrees and any other value subtracts 2; the timer task rewrites
   * it at each end of the range.
   */
  int direction;
  Handler handler = new PanoramaBallHandler(this, Looper.getMainLooper());
  private int height = PanoramaLoadingLayout.BALL_HEIGHT;
  private int innerRadius;
  private int orientation;
  private Paint paint;
  private float rotation;
  private int radius;
  private int ringRadius;
  /**
   * Top of the swing range and the divisor in setRotationX's alpha mapping; it is 0 until start
   * runs.
   */
  float targetRotation;
  Timer timer;
  private TimerTask timerTask;
  private boolean stopped;
  private int width = PanoramaLoadingLayout.BALL_WIDTH;

  public static float getRotationValue(PanoramaLoadingBall paramPanoramaLoadingBall)
  {
    return paramPanoramaLoadingBall.rotation;
  }

  public static float setRotationValue(PanoramaLoadingBall paramPanoramaLoadingBall, float paramFloat)
  {
    paramPanoramaLoadingBall.rotation = paramFloat;
    return paramFloat;
  }

  public static int getOrientation(PanoramaLoadingBall paramPanoramaLoadingBall)
  {
    return paramPanoramaLoadingBall.orientation;
  }

  public static boolean isStopped(PanoramaLoadingBall paramPanoramaLoadingBall)
  {
    return paramPanoramaLoadingBall.stopped;
  }

  public PanoramaLoadingBall(Context paramContext)
  {
    super(paramContext);
    init(paramContext);
  }

  public PanoramaLoadingBall(Context paramContext, @Nullable AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init(paramContext);
  }

  private void drawRing(Canvas paramCanvas)
  {
    this.paint.setColor(-1);
    this.paint.setStrokeWidth(3.0F);
    this.paint.setStyle(Paint.Style.STROKE);
    paramCanvas.drawCircle(this.width / 2, this.width / 2, this.ringRadius, this.paint);
  }

  private void init(Context paramContext)
  {
    this.context = paramContext;
    this.paint = new Paint();
    this.paint.setAntiAlias(true);
    // The pivot sits 5 px right of and 5 px above the centre of the default size, and it is not
    // recomputed when measuring changes width or height.
    setPivotX(5 + this.width / 2);
    setPivotY(-5 + this.height / 2);
  }

  /**
   * The result is written back to height, so repeated AT_MOST passes take the minimum with the
   * previous result and can only shrink it until an EXACTLY spec sets it.
   */
  private int measureHeight(int paramInt)
  {
    int mode = View.MeasureSpec.getMode(paramInt);
    int size = View.MeasureSpec.getSize(paramInt);
    switch (mode)
    {
    // AT_MOST caps the default at the offered size.
    case View.MeasureSpec.EXACTLY:
      this.height = size;
      return this.height;
    case View.MeasureSpec.AT_MOST:
      this.height = Math.min(size, this.height);
      return this.height;
    default:
      // unspecified: keep the default size
      return this.height;
    }
  }

  private int measureWidth(int paramInt)
  {
    int mode = View.MeasureSpec.getMode(paramInt);
    int size = View.MeasureSpec.getSize(paramInt);
    switch (mode)
    {
    case View.MeasureSpec.EXACTLY:
      this.width = size;
      return this.width;
    case View.MeasureSpec.AT_MOST:
      this.width = Math.min(size, this.width);
      return this.width;
    default:
      // unspecified: keep the default size
      return this.width;
    }
  }

  /**
   * The tilt is applied only when PanoramaUtil does not report panorama rotation as closed, but
   * the background alpha updates either way.
   */
  @Override
  public void setRotationX(float paramFloat)
  {
    if (!PanoramaUtil.getInstance().isClosePanoramaRotation())
      super.setRotationX(paramFloat);
    // the background fades in proportionally to the current tilt
    float alpha = paramFloat / this.targetRotation * (255 - PanoramaLoadingBackground.MIN_ALPHA) + PanoramaLoadingBackground.MIN_ALPHA;
    // With target 60, a tilt of 60 gives exactly 255 and a tilt of 30 gives the midpoint between
    // MIN_ALPHA and 255; larger tilts are clamped.
    if (alpha > 255.0F)
      alpha = 255.0F;
    if (this.background != null)
      this.background.setContentAlpha((int)alpha);
  }

  @Override
  public void setRotationY(float paramFloat)
  {
    if (!PanoramaUtil.getInstance().isClosePanoramaRotation())
      super.setRotationY(paramFloat);
  }

  private void startTimer()
  {
    // Cancelling first means a restart never leaves two tasks ticking; the flag is cleared
    // afterwards so the new task's first check does not cancel it.
    stop();
    this.stopped = false;
    this.timer = new Timer();
    this.timerTask = new PanoramaLoadingBall$2(this);
    try
    {
      this.timer.schedule(this.timerTask, 0L, 15L);
    }
    catch (IllegalStateException localIllegalStateException)
    {
      QZLog.e("PanoramaLoadingBall", "startTimerTask IllegalStateException", localIllegalStateException);
    }
  }

  public void start(float paramFloat, int paramInt, PanoramaLoadingBackground paramPanoramaLoadingBackground)
  {
    this.targetRotation = paramFloat;
    // With direction 0, as on a new ball, the first tick goes to the target plus 2 and eases back;
    // with direction 1 it sweeps straight down.
    this.rotation = paramFloat;
    this.orientation = paramInt;
    this.background = paramPanoramaLoadingBackground;
    // Orientation 0 tilts on X and any other value on Y; both setters exist only from API level
    // 11.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
    {
      if (paramInt == 0)
        setRotationX(paramFloat);
      else
        setRotationY(paramFloat);
    }
    startTimer();
  }

  public void stop()
  {
    // A task already scheduled sees the flag at its next run and cancels itself; the null checks
    // cover a ball that was never started.
    this.stopped = true;
    if (this.timer != null)
      this.timer.cancel();
    if (this.timerTask != null)
      this.timerTask.cancel();
  }

  @Override
  protected void onDraw(Canvas paramCanvas)
  {
    super.onDraw(paramCanvas);
    // Integer division: width 100 gives radius 50, ring radius 40 and inner radius 30.
    this.radius = (this.width / 2);
    this.ringRadius = (this.radius - this.radius / 5);
    this.innerRadius = (this.radius - 2 * this.radius / 5);
    drawRing(paramCanvas);
  }

  @Override
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    setMeasuredDimension(measureWidth(paramInt1), measureHeight(paramInt2));
  }
}
