/*
 * Click listener for the fragment's more menu. It has the fragment build the menu, records the
 * click, then toggles the action sheet: it dismisses the sheet when it is showing and shows it
 * otherwise.
 */
package unnamed;

import android.view.View;

import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageFragment;

import cooperation.qzone.RDMEtraMsgCollector;

public class FamousMenuClickListener implements View.OnClickListener {
    final QZoneFamousSpaceHomePageFragment fragment;

    public FamousMenuClickListener(QZoneFamousSpaceHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // buildMoreMenu runs before the null check, so the check sees any dialog that buildMoreMenu
        // sets up.
        fragment.buildMoreMenu();
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.fragment.simpleClassname, v);
        // If no action sheet exists even after building, the click is only recorded.
        if (fragment.actionSheet != null) {
            if (fragment.actionSheet.isShowing()) {
                fragment.actionSheet.dismiss();
            } else {
                fragment.actionSheet.show();
            }
        }
    }
}
