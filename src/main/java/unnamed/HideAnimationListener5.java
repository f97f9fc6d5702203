/*
 * Sets the canvas's video container to INVISIBLE once the attached animation ends, so it keeps its
 * layout space. Start and repeat events are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;

public class HideAnimationListener5 implements Animation.AnimationListener {

    final FeedAutoVideoFullCanvas canvas;

    public HideAnimationListener5(FeedAutoVideoFullCanvas canvas) {
        this.canvas = canvas;
    }

    public void onAnimationEnd(Animation animation)
    {
        canvas.videoContainer.setVisibility(View.INVISIBLE);
    }

    public void onAnimationRepeat(Animation animation) {}
    public void onAnimationStart(Animation animation){}
}
