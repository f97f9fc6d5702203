package unnamed;

import android.view.View;

import com.syteria.album.business.dlna.activity.DLNAActivity$2;

/**
 * DLNAActivity's handler of the device sheet's bottom button: the press goes to the sheet, which
 * dismisses itself and then stops casting or cancels.
 */
public class DialogConfirmListener implements DialogButtonListener {
    final DLNAActivity$2 owner;
    final DlnaActionSheet sheet;

    public DialogConfirmListener(DLNAActivity$2 owner, DlnaActionSheet sheet) {
        this.owner = owner;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        this.sheet.onClick(v);
    }
}
