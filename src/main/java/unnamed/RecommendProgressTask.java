package unnamed;

/**
 * Posted on progress ticks while neither the row's own video nor its paster is ready: in the last
 * three seconds, when the page may move on by itself, the next videos are preloaded.
 */
class RecommendProgressTask implements Runnable {
    final VideoPlayInfoListenerImpl listener;
    final VideoRecommendListAdapter adapter;
    final long position;
    final long duration;

    RecommendProgressTask(VideoPlayInfoListenerImpl listener, VideoRecommendListAdapter adapter, long position, long duration) {
        this.listener = listener;
        this.adapter = adapter;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (this.position < this.duration && this.duration - this.position <= 3L && this.adapter.canScrollToNextItem()) {
            VideoRecommendListAdapter.cacheVideoList(this.adapter);
        }
    }
}
