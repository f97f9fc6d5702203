package unnamed;

/**
 * Posted when a recommend video starts: the started video becomes the current cell, the next
 * videos are preloaded and, when the row's paster ad is what plays, the ad monitor hears of it and
 * one paster showing is used up.
 */
class RecommendPlayStartTask implements Runnable {
    final VideoPlayInfoListenerImpl listener;
    final VideoRecommendListAdapter adapter;

    RecommendPlayStartTask(VideoPlayInfoListenerImpl listener, VideoRecommendListAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        String videoKey = VideoRecommendListAdapter.getVideoKey(this.adapter);
        this.adapter.currentCellKey = videoKey;
        VideoRecommendListAdapter.cacheVideoList(this.adapter);
        if (VideoRecommendListAdapter.checkAdvDataReady(this.adapter.currentHolder2)) {
            AdVideoMonitor.getInstance().notifyItemWillPlay(videoKey, 0);
            AdVideoMonitor.getInstance().notifyAdPlaying(videoKey, 100L);
            if (!PasterVideoAdvManager.getInstance().hasRecord(videoKey)) {
                PasterVideoAdvManager.getInstance().reduceAdvShowCount();
            }
        }
    }
}
