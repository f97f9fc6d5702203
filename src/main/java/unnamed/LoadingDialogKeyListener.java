/*
 * Dismisses the owning LoadingDialog on any key event while it is showing and returns true to
 * consume the event; when it is not showing, it returns false.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 处理dialog 的按键，dismiss dialog
 */

class LoadingDialogKeyListener implements DialogInterface.OnKeyListener {

	final LoadingDialog owner;

	LoadingDialogKeyListener(LoadingDialog paramUploadDialog) {
		this.owner = paramUploadDialog;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		boolean result = false;
		if (this.owner.dialog != null && this.owner.dialog.isShowing()) {
			this.owner.dialog.dismiss();
			result = true;
		}
		return result;
	}

}
