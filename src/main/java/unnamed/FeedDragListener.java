/*
 * Shows the detail top bar when the drag state turns false, and hides it and collapses the badge
 * helper when it turns true.
 */
package unnamed;

class FeedDragListener implements StateChangeCallback{
    final FeedDetailViewManager host;
    FeedDragListener(FeedDetailViewManager host){
        this.host = host;
    }
    @Override
    public void onStateChanged(boolean flag) {
        host.activity.setTopBarVisible(!flag);
        if (flag)
            host.dragLayoutHelper.animateCollapse();
    }
}
