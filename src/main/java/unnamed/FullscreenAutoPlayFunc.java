package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullFunc;

public class FullscreenAutoPlayFunc implements FeedAutoVideoFullFunc {
    final QzoneVideoFullscreenRecommendActivity activity;
    public FullscreenAutoPlayFunc(QzoneVideoFullscreenRecommendActivity _activity){
        this.activity = _activity;
    }
    /**
     * Full player functions are on, but auto-play is off, so playback starts only from an explicit
     * play call.
     */
    @Override
    public boolean enableFullFunc() {
        return true;
    }

    @Override
    public boolean enableAutoPlay() {
        return false;
    }
}
