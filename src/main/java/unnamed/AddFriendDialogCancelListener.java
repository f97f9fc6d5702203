package unnamed;

import android.content.DialogInterface;

/**
 * The cancel button of the dialog before adding a stranger met nearby: only closes it.
 */
public class AddFriendDialogCancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
