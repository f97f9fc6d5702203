package unnamed;

/**
 * Posted when the extended animation's "next video" is chosen: the list scrolls on to the next
 * video when it can.
 */
class JumpToNextVideoTask implements Runnable {
    final VideoPlayInfoListenerImpl listener;
    final VideoRecommendListAdapter adapter;

    JumpToNextVideoTask(VideoPlayInfoListenerImpl listener, VideoRecommendListAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        this.adapter.scrollToNextVideo();
    }
}
