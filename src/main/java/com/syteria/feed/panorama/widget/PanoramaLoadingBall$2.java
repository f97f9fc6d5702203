/*
 * Drives a PanoramaLoadingBall's tilt as a java.util.TimerTask that the ball schedules every 15
 * ms, so each run happens on the Timer's own thread. It moves the ball's private rotation through
 * the ball's static accessors and flips the ball's direction field at each end of the range.
 * Unless the ball is stopped, it ends each run by sending an empty message to the ball's handler.
 */
package com.syteria.feed.panorama.widget;

import java.util.TimerTask;

class PanoramaLoadingBall$2 extends TimerTask
{
  final PanoramaLoadingBall ball;
  /**
   * While set, the 2-degree step is skipped so only the 0.3 correction moves the value.
   */
  boolean turning = false;

  PanoramaLoadingBall$2(PanoramaLoadingBall paramPanoramaLoadingBall)
  {
    this.ball = paramPanoramaLoadingBall;
  }

  // Sweeps the rotation between 0 and the target angle, easing back in small steps past either end.
  public void run()
  {
    if (PanoramaLoadingBall.isStopped(this.ball))
    {
      this.ball.timer.cancel();
      cancel();
      return;
    }
    if (!this.turning)
    {
      if (this.ball.direction == 0)
        PanoramaLoadingBall.setRotationValue(this.ball, PanoramaLoadingBall.getRotationValue(this.ball) + 2.0F);
      else
        PanoramaLoadingBall.setRotationValue(this.ball, PanoramaLoadingBall.getRotationValue(this.ball) - 2.0F);
    }
    // With target 60 and direction 0, 59 steps to 61, then eases to 60.7, 60.4, 60.1 and 59.8,
    // where direction becomes 1.
    if (PanoramaLoadingBall.getRotationValue(this.ball) > this.ball.targetRotation)
    {
      PanoramaLoadingBall.setRotationValue(this.ball, PanoramaLoadingBall.getRotationValue(this.ball) - 0.3F);
      this.turning = true;
      if (PanoramaLoadingBall.getRotationValue(this.ball) <= this.ball.targetRotation)
      {
        this.ball.direction = 1;
        this.turning = false;
      }
    }
    else if (PanoramaLoadingBall.getRotationValue(this.ball) < 0.0F)
    {
      PanoramaLoadingBall.setRotationValue(this.ball, PanoramaLoadingBall.getRotationValue(this.ball) + 0.3F);
      this.turning = true;
      if (PanoramaLoadingBall.getRotationValue(this.ball) >= 0.0F)
      {
        this.ball.direction = 0;
        this.turning = false;
      }
    }
    this.ball.handler.sendEmptyMessage(291);
  }
}
