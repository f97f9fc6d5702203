/*
 * Switches to the first tab on click by setting index 0 on the TabHost, in the activity's tab
 * selection and in its stored tab index, in that order, so all three agree.
 */
package unnamed;

import android.view.View;

import com.syteria.feed.ui.activity.QzoneMyVisitorTabActivity;

public class VisitorTabFirstClickListener implements View.OnClickListener {
    final QzoneMyVisitorTabActivity activity;

    public VisitorTabFirstClickListener(QzoneMyVisitorTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        QzoneMyVisitorTabActivity.getTabHost(this.activity).setCurrentTab(0);
        this.activity.selectTab(0);
        QzoneMyVisitorTabActivity.setTabIndex(this.activity, 0);
    }
}
