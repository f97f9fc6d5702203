package unnamed;

import android.content.DialogInterface;

import com.syteria.album.business.dlna.activity.DLNAActivity$2;

/**
 * DLNAActivity exists only to host the device sheet: once the sheet is gone without a device
 * connected, the activity closes. While a device is connected it stays, for the stop dialog.
 */
public class DlnaSheetDismissListener implements DialogInterface.OnDismissListener {
    final DLNAActivity$2 owner;

    public DlnaSheetDismissListener(DLNAActivity$2 owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (DlnaManager.getInstance().getCurrentConnectDevice() == null && !this.owner.dlnaActivity.isFinishing()) {
            this.owner.dlnaActivity.finish();
        }
    }
}
