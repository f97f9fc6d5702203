package unnamed;

import android.content.DialogInterface;

class DismissResetListener
        implements DialogInterface.OnDismissListener
{
    final ShareHost host;

    DismissResetListener(ShareHost paramShareHost)
    {
        host = paramShareHost;
    }

    @Override
    public void onDismiss(DialogInterface paramDialogInterface)
    {
        // Runs on every dismissal, whether by button, cancel or code, so the flag never outlives
        // the dialog.
        host.dialogShowing = false;
    }
}
