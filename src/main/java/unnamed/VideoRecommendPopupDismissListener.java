/*
 * When the popup is dismissed and the activity still reports a popup showing, it tells the adapter
 * its list is idle, passing false. Otherwise the dismissal does nothing.
 */
package unnamed;

import android.widget.PopupWindow;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

public class VideoRecommendPopupDismissListener implements PopupWindow.OnDismissListener
{
    final QzoneVideoRecommendActivity activity;

    public VideoRecommendPopupDismissListener(QzoneVideoRecommendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDismiss()
    {
        if (activity.isPopupShowing()) {
            activity.recommendListAdapter.onListViewIdle(false);
        }
    }
}
