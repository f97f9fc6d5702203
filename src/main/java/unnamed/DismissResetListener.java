/*
 * Whenever the attached dialog is dismissed, whether by cancel, button or code, resets the host's
 * dialogShowing flag to false.
 */
package unnamed;

import com.syteria.share.ThirdPartShareLogic;

import android.content.DialogInterface;

public class DismissResetListener
        implements DialogInterface.OnDismissListener
{
    final ThirdPartShareLogic host;

    public DismissResetListener(ThirdPartShareLogic paramShareHost)
    {
        host = paramShareHost;
    }

    @Override
    public void onDismiss(DialogInterface paramDialogInterface)
    {
        host.dialogShowing = false;
    }
}
