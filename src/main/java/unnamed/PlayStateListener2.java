/*
 * Reacts when playback stops on the detail page. It shows a toast with the feed key text if the
 * feed list is empty, and refreshes the page if the list asks for it.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class PlayStateListener2 implements OnBooleanValueListener {
    final QzoneDetailActivity activity;

    public PlayStateListener2(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(boolean playing) {
        // A true value does nothing. The two checks below are independent, so an empty list can
        // both show the toast and refresh.
        if (!playing) {
            if (QzoneDetailActivity.getFeedListView(this.activity).isEmpty()) {
                ToastUtil.show(QzoneDetailActivity.getFeedKeyText(this.activity), 4);
            }
            if (QzoneDetailActivity.getFeedListView(this.activity).needsRefresh()) {
                QzoneDetailActivity.refreshFeedPage(this.activity);
            }
        }
    }
}
