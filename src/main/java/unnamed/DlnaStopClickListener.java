/*
 * Dialog button handler that dismisses the dialog, shuts down DlnaManager and then calls
 * onDeviceStop on the owning sheet's state listener, if one is set.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.album.business.dlna.DLNAActionSheet$6;

public class DlnaStopClickListener implements DialogInterface.OnClickListener {
    final DLNAActionSheet$6 owner;

    public DlnaStopClickListener(DLNAActionSheet$6 _owner) {
        owner = _owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Runs before the listener is told, so the listener sees the manager already shut down.
        DlnaManager.getInstance().unInit();
        if (DlnaActionSheet.getStateListener(owner.actionSheet) != null) {
            DlnaActionSheet.getStateListener(owner.actionSheet).onDeviceStop();
        }
    }
}
