/*
 * Opens the activity's jump url through WebLauncher on click, with the application context and
 * null as the last argument.
 */
package unnamed;

import android.view.View;

import com.syteria.feed.ui.activity.QzoneMyVisitorTabActivity;

public class VisitorTabActionClickListener implements View.OnClickListener {
    final QzoneMyVisitorTabActivity activity;

    public VisitorTabActionClickListener(QzoneMyVisitorTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WebLauncher.open(QzoneMyVisitorTabActivity.getJumpUrl(this.activity), activity.getApplicationContext(), null);
    }
}
