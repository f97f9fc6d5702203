/*
 * Click listener that hides the clicked view with GONE, so the view also gives up its space in the
 * layout.
 */
package unnamed;

import android.view.View;

import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageFragment;

public class FamousHideClickListener implements View.OnClickListener {
    final QZoneFamousSpaceHomePageFragment fragment;

    public FamousHideClickListener(QZoneFamousSpaceHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
    }
}
