/*
 * Makes the canvas's operation container visible as the attached animation starts, so it can be
 * seen while it animates in. At the end it only logs, and repeats are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;

public class ShowAnimationListener4 implements Animation.AnimationListener {

    final FeedAutoVideoFullCanvas canvas;

    public ShowAnimationListener4(FeedAutoVideoFullCanvas canvas) {
        this.canvas = canvas;
    }

    public void onAnimationEnd(Animation animation)
    {
        PlayerLogUtil.log(4, "FeedAutoVideoFullCanvas", "SHOW");
    }

    public void onAnimationRepeat(Animation animation) {}

    public void onAnimationStart(Animation animation)
    {
      canvas.operationContainer.setVisibility(View.VISIBLE);
    }
}
