/*
 * Negative-button handler for a text-input dialog: hides the soft keyboard for the dialog's view,
 * then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class DismissKeyboardClickListener implements DialogInterface.OnClickListener 
{
	DismissKeyboardClickListener(InputMethodManager inputMethodManager, View view)
	{
		inputManager = inputMethodManager;
		dialogView = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Hiding uses the dialog view's window token, so it must run before dismiss removes that
		// window.
		inputManager.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
		dialog.dismiss();
	}

	final InputMethodManager inputManager;
	final View dialogView;
}
