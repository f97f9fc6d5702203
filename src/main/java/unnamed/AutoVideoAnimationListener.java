/*
 * Hides the animated view of an IndividualAutoVideo once an animation finishes, while start and
 * repeat do nothing. The view is fetched through IndividualAutoVideo.getAnimatedView at end time
 * rather than held, so whichever view the video reports then is hidden.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.tencent.mobileqq.qzoneplayer.video.IndividualAutoVideo;

public class AutoVideoAnimationListener implements Animation.AnimationListener {

    final IndividualAutoVideo individualAutoVideo;

    public AutoVideoAnimationListener(IndividualAutoVideo individualAutoVideo) {
        this.individualAutoVideo = individualAutoVideo;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if ( IndividualAutoVideo.getAnimatedView(this.individualAutoVideo) != null) {
            // INVISIBLE keeps the view's layout space, unlike GONE.
            IndividualAutoVideo.getAnimatedView(this.individualAutoVideo).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
