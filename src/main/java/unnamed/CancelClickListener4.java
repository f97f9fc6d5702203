package unnamed;

import android.view.View;

class CancelClickListener4 implements View.OnClickListener {
    final StyleChooserShareActionSheetBuilder owner;

    CancelClickListener4(StyleChooserShareActionSheetBuilder owner) {
        this.owner = owner;
    }

    public void onClick(View paramView) {
        // Guarded by isShowing, so repeated taps do nothing once the dialog has closed.
        if (owner.dialog.isShowing()) {
            owner.dialog.cancel();
            owner.dialog.dismiss();
        }
    }
}
