package unnamed;

import android.view.View;

/**
 * Listens to clicks on the danmaku switch of the video recommend list item.
 */
class FollowClickListener implements View.OnClickListener {

    /**
     * Outer class's instance.
     */
    final VideoRecommendListAdapter outer;

    /**
     * Default constructor
     * @param outerClass The VideoRecommendListAdapter instance.
     */
    FollowClickListener(VideoRecommendListAdapter outerClass) {
        this.outer = outerClass;
    }

    @Override
    public void onClick(View view) {
        // The view's selected state means the danmaku is on, so a click requests the opposite. The
        // switch views are updated first, then the adapter's host is told.
        boolean enabled = !view.isSelected();
        this.outer.setDanmakuSwitchSelected(enabled);
        this.outer.onDanmakuSwitchChanged(enabled);
    }
}
