/*
 * Sets share type 1 on the owner before calling onStyleChosen, so the handler sees the new type.
 */
package unnamed;

import android.view.View;

class ShareTypeOneClickListener implements View.OnClickListener {
    final NumberFormatUtil owner;

    ShareTypeOneClickListener(NumberFormatUtil owner) {
        this.owner = owner;
    }

    public void onClick(View paramView) {
        NumberFormatUtil.setShareType(owner, 1);
        owner.onStyleChosen();
    }
}
