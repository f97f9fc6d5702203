package unnamed;

/**
 * Posted when a recommend video played to its end: the page moves on to the next video if it
 * should.
 */
class RecommendPlayCompleteTask implements Runnable {
    final VideoPlayInfoListenerImpl listener;
    final VideoRecommendListAdapter adapter;

    RecommendPlayCompleteTask(VideoPlayInfoListenerImpl listener, VideoRecommendListAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        VideoRecommendListAdapter.autoPlayNextIfNeeded(this.adapter);
    }
}
