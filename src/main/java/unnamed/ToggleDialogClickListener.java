/*
 * Click listener that reports the follow click, then toggles the fragment's action sheet: a
 * showing sheet is dismissed through ActionSheetHelper and a hidden one is shown.
 */
package unnamed;

import com.tencent.widget.ActionSheetHelper;
import android.view.View;

import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;

public class ToggleDialogClickListener implements View.OnClickListener {
    final QZoneUserHomeFragment fragment;

    public ToggleDialogClickListener(QZoneUserHomeFragment qZoneUserHomeFragment) {
        this.fragment = qZoneUserHomeFragment;
    }

    @Override
    public void onClick(View v) {
        // The report is sent even when actionSheet is null and nothing is toggled.
        this.fragment.reportFollowClick();
        if (this.fragment.actionSheet != null) {
            if (this.fragment.actionSheet.isShowing()) {
                ActionSheetHelper.dismiss(this.fragment.getActivity(), this.fragment.actionSheet);
            } else {
                this.fragment.actionSheet.show();
            }
        }
    }
}
