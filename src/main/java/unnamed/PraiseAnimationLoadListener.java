/*
 * Stores a loaded praise animation on the QzoneCustomPraiseService and posts
 * PraiseAnimationShowTask to the main looper to show it. A null drawable keeps whatever animation
 * the service already held, but the show task is still posted.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.service.QzoneCustomPraiseService;
import com.syteria.widget.ZipDrawableLoader$AnimationDrawableLoadedListener;

import mqq.app.MobileQQ;

public class PraiseAnimationLoadListener extends ZipDrawableLoader$AnimationDrawableLoadedListener {
    final QzoneCustomPraiseService service;

    public PraiseAnimationLoadListener(QzoneCustomPraiseService qzoneCustomPraiseService) {
        super();
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.service = qzoneCustomPraiseService;
    }

    @Override
    public void onAnimationDrawableLoaded(AnimationDrawable animationDrawable) {
        if (animationDrawable != null) {
            this.service.praiseAnimation = animationDrawable;
        }
        new Handler(Looper.getMainLooper()).post(new PraiseAnimationShowTask(this));
    }

    /**
     * A failed load leaves the service's animation untouched and posts no show task.
     */
    @Override
    public void onLoadFailed() {
    }
}
