/*
 * Handles the sheet's cancel button. It cancels, then dismisses, the owner's dialog only while it
 * is showing, so taps after it has closed do nothing.
 */
package unnamed;

import com.syteria.detail.ui.component.StyleChooserShareActionSheetBuilder;

import android.view.View;

public class ShareSheetCancelClickListener implements View.OnClickListener {
    final StyleChooserShareActionSheetBuilder owner;

    public ShareSheetCancelClickListener(StyleChooserShareActionSheetBuilder owner) {
        this.owner = owner;
    }

    public void onClick(View paramView) {
        if (owner.dialog.isShowing()) {
            owner.dialog.cancel();
            owner.dialog.dismiss();
        }
    }
}
