/*
 * Finishes an activity once an animation ends, holding it only through a weak reference so the
 * listener does not keep it alive; if it was already collected, the end does nothing. For the
 * recommend activity, the adapter's exit work runs before finish(). Repeat and start events are
 * ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

import java.lang.ref.WeakReference;

public final class FinishAnimationListener implements Animation.AnimationListener
{
    private WeakReference activityRef;

    public FinishAnimationListener(Activity activity)
    {
        this.activityRef = new WeakReference(activity);
    }

    @Override
    public void onAnimationEnd(Animation paramAnimation)
    {
        // The reference is raw, so the cast to Activity is checked only at run time.
        Activity activity = (Activity)this.activityRef.get();
        if (activity != null)
        {
            // For the recommend activity with an adapter, a topic page posts its counts back and
            // exit mode 1 saves the adapter's exit state first. Any activity is finished after.
            if ((activity instanceof QzoneVideoRecommendActivity))
            {
                QzoneVideoRecommendActivity recommendActivity = (QzoneVideoRecommendActivity)activity;
                if (recommendActivity.recommendListAdapter != null)
                {
                    if (QzoneVideoRecommendActivity.getExitData(recommendActivity) != null) {
                        recommendActivity.recommendListAdapter.postVideoFloatEvent(QzoneVideoRecommendActivity.getExitData(recommendActivity), QzoneVideoRecommendActivity.getPlaybackInfo(recommendActivity));
                    }
                    if (QzoneVideoRecommendActivity.getExitMode(recommendActivity) == 1) {
                        recommendActivity.recommendListAdapter.saveExitState();
                    }
                }
            }
            activity.finish();
        }
    }

    @Override
    public void onAnimationRepeat(Animation paramAnimation)
    {
    }

    @Override
    public void onAnimationStart(Animation paramAnimation)
    {
    }
}
