/*
 * Click listener that asks the activity to refresh its feed page on every tap, whichever view
 * fired it.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class ReloadClickListener implements View.OnClickListener {
    final QzoneDetailActivity activity;

    public ReloadClickListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        QzoneDetailActivity.refreshFeedPage(activity);
    }
}
