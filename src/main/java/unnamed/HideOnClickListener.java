package unnamed;

import android.view.View;

import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;

public class HideOnClickListener implements View.OnClickListener {
    final QZoneUserHomeFragment fragment;

    public HideOnClickListener(QZoneUserHomeFragment qZoneUserHomeFragment) {
        this.fragment = qZoneUserHomeFragment;
    }

    @Override
    public void onClick(View v) {
        // GONE, so the clicked view is hidden and frees its layout space.
        v.setVisibility(View.GONE);
    }
}
