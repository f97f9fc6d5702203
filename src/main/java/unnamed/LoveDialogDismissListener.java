/*
 * Closes the guide dialog opened by LoveBalanceClickListener when its confirm button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

class LoveDialogDismissListener
implements DialogInterface.OnClickListener
{
    final LoveBalanceClickListener listener;

    LoveDialogDismissListener(LoveBalanceClickListener paramLoveBalanceClickListener)
    {
        this.listener = paramLoveBalanceClickListener;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // Dismisses for any button index; the stored listener is not consulted.
        paramDialogInterface.dismiss();
    }
}
