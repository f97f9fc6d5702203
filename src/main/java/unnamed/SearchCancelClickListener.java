/*
 * Cancels search on click: logs, runs QzoneSearchH5Activity's cancel handling for this activity,
 * then finishes it, so the handling runs while the activity is still open.
 */
package unnamed;

import android.view.View;

import com.syteria.homepage.ui.activity.QzoneSearchH5Activity;

import cooperation.qzone.util.QZLog;

public class SearchCancelClickListener implements View.OnClickListener {
    final QzoneSearchH5Activity activity;

    public SearchCancelClickListener(QzoneSearchH5Activity qzonesearchh5activity) {
        activity=qzonesearchh5activity;
    }

    @Override
    public void onClick(View view) {
        QZLog.d("QzoneSearchH5Activity", 2, "onCancelSearchClicked");
        QzoneSearchH5Activity.onSearchCancelled(activity);
        activity.finish();
    }
}
