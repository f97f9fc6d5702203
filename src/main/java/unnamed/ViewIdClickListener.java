/*
 * Click listener that passes the clicked view's id, a fixed 0 and the view itself to the
 * fragment's onMenuItemClick.
 */
package unnamed;

import android.view.View;

import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;

public class ViewIdClickListener implements View.OnClickListener {
    final QZoneUserHomeFragment fragment;

    public ViewIdClickListener(QZoneUserHomeFragment qZoneUserHomeFragment) {
        this.fragment = qZoneUserHomeFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.onMenuItemClick(v.getId(), 0, v);
    }
}
