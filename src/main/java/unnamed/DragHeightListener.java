/*
 * Forwards each drag height value to the activity's feed list, which records it as the height
 * difference from the game window.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.detail.ui.component.FeedDetailSkinBgListView;

public class DragHeightListener implements OnIntValueListener {
    final QzoneDetailActivity activity;

    public DragHeightListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The list view is cast to FeedDetailSkinBgListView, so a list of any other type would throw
     * ClassCastException here.
     */
    @Override
    public void onValue(int y) {
        ((FeedDetailSkinBgListView) QzoneDetailActivity.getFeedListView(this.activity)).setDragHeightDiffFromGameWindow(y);
    }
}
