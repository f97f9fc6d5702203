/*
 * Sets share type 2, the same type used as the fallback when the QR code fails, and then calls
 * onStyleChosen.
 */
package unnamed;

import android.view.View;

class ShareTypeTwoClickListener implements View.OnClickListener {
    final NumberFormatUtil owner;

    ShareTypeTwoClickListener(NumberFormatUtil owner) {
        this.owner = owner;
    }

    public void onClick(View paramView) {
        NumberFormatUtil.setShareType(owner, 2);
        owner.onStyleChosen();
    }
}
