package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

/**
 * Posted on each progress tick once the corner ad's start was captured: moves the corner gif on
 * by the time played since that tick.
 */
class CornerGifProgressTask implements Runnable {
    final VideoPlayInfoListenerImpl listener;
    final VideoRecommendListAdapter adapter;
    final VideoPlayInfoHolder state;

    CornerGifProgressTask(VideoPlayInfoListenerImpl listener, VideoRecommendListAdapter adapter, VideoPlayInfoHolder state) {
        this.listener = listener;
        this.adapter = adapter;
        this.state = state;
    }

    @Override
    public void run() {
        GdtCornGifHelper.updateCornerGif(this.adapter, this.state, this.listener.startPositionSec);
    }
}
