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
        // prepareMenu runs before the null check, so the check sees any dialog that prepareMenu
        // sets up.
        fragment.prepareMenu();
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.fragment.simpleClassname, v);
        // Clicks toggle the dialog; with no dialog the click is only logged.
        if (fragment.menuDialog != null) {
            if (fragment.menuDialog.isShowing()) {
                fragment.menuDialog.dismiss();
            } else {
                fragment.menuDialog.show();
            }
        }
    }
}
