package unnamed;

/**
 * Run once a paster ad has gone: the row's own video plays again through the list's idle
 * handling.
 */
class PasterEndPlayTask implements Runnable {
    final VideoRecommendListAdapter adapter;

    PasterEndPlayTask(VideoRecommendListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (this.adapter.currentHolder2 != null && this.adapter.currentHolder2.videoView != null) {
            this.adapter.onListViewIdle(true);
        }
    }
}
