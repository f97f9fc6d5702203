/*
 * Switches to the second tab on click by setting index 1 on the TabHost, in the activity's tab
 * selection and in its stored tab index, keeping the three in step.
 */
package unnamed;

import android.view.View;

import com.syteria.feed.ui.activity.QzoneMyVisitorTabActivity;

public class VisitorTabSecondClickListener implements View.OnClickListener {
    final QzoneMyVisitorTabActivity activity;

    public VisitorTabSecondClickListener(QzoneMyVisitorTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        QzoneMyVisitorTabActivity.getTabHost(this.activity).setCurrentTab(1);
        this.activity.selectTab(1);
        QzoneMyVisitorTabActivity.setTabIndex(this.activity, 1);
    }
}
