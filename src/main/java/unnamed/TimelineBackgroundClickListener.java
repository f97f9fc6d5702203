/*
 * Hides the fragment's timeline only when the clicked view is the timeline_layout_bg view. Clicks
 * on any other view that shares this listener are ignored.
 */
package unnamed;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import com.syteria.R;

import android.view.View;

public class TimelineBackgroundClickListener implements View.OnClickListener {
    final QzoneHomePageBaseFragment fragment;

    public TimelineBackgroundClickListener(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.timeline_layout_bg) {
            this.fragment.setTimeLineVisible(false);
        }
    }
}
