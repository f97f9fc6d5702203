/*
 * Refreshes the fragment's timeline indicator on every click through the static
 * QzoneHomePageBaseFragment helper.
 */
package unnamed;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import android.view.View;

/**
 * Same indicator refresh as HomePageDatePickerClickListener, with no click report.
 */
public class SimpleClickListener implements View.OnClickListener {
    final QzoneHomePageBaseFragment fragment;

    public SimpleClickListener(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not inspected, so any view using this listener triggers the same
        // refresh.
        QzoneHomePageBaseFragment.refreshTimeLineIndicator(this.fragment);
    }
}
