/*
 * PopupWindow whose dismiss() starts the owner's hide animation instead of closing anything.
 * dismissSuper() does the real dismissal and swallows any exception it throws.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public class RedPocketPopupWindow extends PopupWindow {
    final RedPocketPopup owner;

    public RedPocketPopupWindow(RedPocketPopup owner, View contentView, int width, int height) {
        super(contentView, width, height);
        this.owner = owner;
    }

    @Override
    public void dismiss() {
        owner.setShown(false);
    }

    public void dismissSuper() {
        try {
            super.dismiss();
        } catch (Exception e) {}
    }
}
