/*
 * Click listener that calls openSearch on its fragment for every click, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;

public class FragmentActionClickListener implements View.OnClickListener {
    final QZoneUserHomeFragment fragment;

    public FragmentActionClickListener(QZoneUserHomeFragment qZoneUserHomeFragment) {
        this.fragment = qZoneUserHomeFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openSearch();
    }
}
