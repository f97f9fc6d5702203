/*
 * Click listener that asks the fragment to follow or unfollow its host, passing the fixed value 29
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageFragment;

public class FamousOpenClickListener implements View.OnClickListener {
    final QZoneFamousSpaceHomePageFragment fragment;

    public FamousOpenClickListener(QZoneFamousSpaceHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.followOrUnfollow(29);
    }
}
