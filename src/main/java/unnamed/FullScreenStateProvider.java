package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullFunc;

/**
 * Inner class to help the outer class know the screen state.
 */
class FullScreenStateProvider implements FeedAutoVideoFullFunc {

    /**
     * Outer class's instance.
     */
    final VideoRecommendListAdapter outer;

    /**
     * Default constructor
     * @param outerClass The VideoRecommendListAdapter instance.
     */
    FullScreenStateProvider(VideoRecommendListAdapter outerClass) {
        this.outer = outerClass;
    }

    @Override
    public boolean isFullScreen() {
        // Both getters read the adapter's live flags on each call, so holders always see the
        // current full-screen and orientation state without being notified.
        return this.outer.isFullScreen;
    }

    @Override
    public boolean isLandscape() {
        return this.outer.isRotated;
    }
}
