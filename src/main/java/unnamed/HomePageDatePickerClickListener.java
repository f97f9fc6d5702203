/*
 * On a click, refreshes the fragment's timeline indicator through the static helper, then sends a
 * click report tagged with the host uin and the values 308 and 67. SimpleClickListener does the
 * same refresh without the report.
 */
package unnamed;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import android.view.View;

import com.syteria.misc.network.report.ClickReport;

public class HomePageDatePickerClickListener implements View.OnClickListener {
    final QzoneHomePageBaseFragment fragment;

    public HomePageDatePickerClickListener(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        QzoneHomePageBaseFragment.refreshTimeLineIndicator(this.fragment);
        ClickReport.reportForUinValues(this.fragment.getHostUin(), "", "", "", true, new String[]{"308", "67"});
    }
}
