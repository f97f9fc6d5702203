/*
 * Opens the activity's jump url through WebLauncher on click, with the application context and
 * null last argument, exactly as VisitorTabActionClickListener does.
 */
package unnamed;

import android.view.View;

import com.syteria.feed.ui.activity.QzoneMyVisitorTabActivity;

public class VisitorTabSecondActionClickListener implements View.OnClickListener {
    final QzoneMyVisitorTabActivity activity;

    public VisitorTabSecondActionClickListener(QzoneMyVisitorTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WebLauncher.open(QzoneMyVisitorTabActivity.getJumpUrl(this.activity), activity.getApplicationContext(), null);
    }
}
