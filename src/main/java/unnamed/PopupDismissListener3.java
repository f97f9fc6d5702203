/*
 * Dismiss listener holding the detail presenter; onDismiss has an empty body, so dismissing runs
 * no presenter code.
 */
package unnamed;

import android.content.DialogInterface;

class PopupDismissListener3 implements DialogInterface.OnDismissListener {
    final DetailCellAdapter presenter;

    PopupDismissListener3(DetailCellAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
