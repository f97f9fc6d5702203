package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AnimationViewHelper;

import mqq.app.MobileQQ;

/**
 * Posted on progress ticks once an ad's button animation second is reached: plays the animation
 * on the current item's action button (it plays once per feed).
 */
public class AdvButtonAnimationTask implements Runnable {
    final VideoPlayInfoListenerImpl listener;
    final VideoRecommendListAdapter adapter;

    public AdvButtonAnimationTask(VideoPlayInfoListenerImpl listener, VideoRecommendListAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (this.adapter.currentHolder2 != null && this.adapter.currentHolder2.videoItem != null && this.adapter.currentHolder2.videoItem.videoInfo != null) {
            AnimationViewHelper.playAdvBtnAnimation(this.adapter.currentHolder2.actionButton, this.adapter.context, -1, this.adapter.currentHolder2.videoItem.videoInfo.mFeedCommInfo);
        }
    }
}
