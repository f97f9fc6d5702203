package unnamed;

/**
 * Posted in the last two seconds of the bottom recommendation card's countdown: the videos the page
 * moves on to are loaded ahead, so the next one plays as soon as the card goes.
 */
class RecommCardEndTask implements Runnable {
    final GdtVideoCompletePasterAdvHelper timer;

    RecommCardEndTask(GdtVideoCompletePasterAdvHelper timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        VideoRecommendListAdapter adapter = BottomRecommManager.adapterOf(this.timer.manager);
        if (adapter != null) {
            VideoRecommendListAdapter.cacheVideoList(adapter);
        }
    }
}
