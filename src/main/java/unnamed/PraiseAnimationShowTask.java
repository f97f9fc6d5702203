/*
 * Runs on the main thread to put the service's praise animation into its praise view, stretched
 * with FIT_XY and set to loop, then starts it. The view is held through a reference that can be
 * null or already cleared, in which case nothing happens.
 */
package unnamed;

import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.service.QzoneCustomPraiseService;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

class PraiseAnimationShowTask implements Runnable {
    final PraiseAnimationLoadListener listener;

    PraiseAnimationShowTask(PraiseAnimationLoadListener praiseAnimationLoadListener) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.listener = praiseAnimationLoadListener;
    }

    @Override
    public void run() {
        AsyncImageView asyncImageView;
        // Both the reference and its target are checked, and the view comes from a second read of
        // the reference.
        if (QzoneCustomPraiseService.getPraiseViewRef(this.listener.service) != null && (asyncImageView = (AsyncImageView) QzoneCustomPraiseService.getPraiseViewRef(this.listener.service).get()) != null) {
            asyncImageView.setImageDrawable(this.listener.service.praiseAnimation);
            asyncImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // setOneShot(false) makes the frames repeat until the animation is stopped.
            this.listener.service.praiseAnimation.setOneShot(false);
            this.listener.service.praiseAnimation.start();
        }
    }
}
