/*
 * Routes a tap to the activity's special-mode handling, but only when the activity's feed type is
 * 334; for any other type the tap is ignored.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class SpecialModeClickListener implements View.OnClickListener {
    final QzoneDetailActivity activity;

    public SpecialModeClickListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.feedType == 334) {
            this.activity.handleSpecialMode();
        }
    }
}
