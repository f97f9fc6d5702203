package unnamed;

import android.view.View;

/**
 * Inner class to listen the click event of follow button in video recommend list item.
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
        // The view's selected state means "followed", so a click requests the opposite. The
        // adapter's state is updated first, then its listeners are notified.
        boolean followed = !view.isSelected();
        this.outer.onFollowToggleChanged(followed);
        this.outer.notifyFollowToggle(followed);
    }
}
