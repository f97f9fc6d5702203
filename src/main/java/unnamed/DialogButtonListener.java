package unnamed;

import android.view.View;

/**
 * Takes the press on an action sheet's bottom button once the sheet has custom buttons
 * (ActionSheetDialog.setButtonListener).
 */
public interface DialogButtonListener extends View.OnClickListener {
}
