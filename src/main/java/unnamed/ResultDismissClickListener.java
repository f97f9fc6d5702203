/*
 * Dismisses the result dialog and notifies the director's listener; the dialog's back key also
 * ends up here through its close image.
 */
package unnamed;

import android.view.View;

class ResultDismissClickListener implements View.OnClickListener {
    final TugWarResultDialog dialog;

    ResultDismissClickListener(TugWarResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.dialog.director.notifyListener();
    }
}
