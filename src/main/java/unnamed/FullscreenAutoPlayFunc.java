/*
 * Gives the player's FeedAutoVideoFullFunc fixed answers for the full-screen recommend activity.
 * The player always treats it as full screen in portrait, whatever the device state.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullFunc;

public class FullscreenAutoPlayFunc implements FeedAutoVideoFullFunc {
    final QzoneVideoFullscreenRecommendActivity activity;
    public FullscreenAutoPlayFunc(QzoneVideoFullscreenRecommendActivity _activity){
        this.activity = _activity;
    }
    /**
     * The full-screen recommend page is always full screen and never landscape.
     */
    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isLandscape() {
        return false;
    }
}
