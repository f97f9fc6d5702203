/*
 * Serves as the close dialog's secondary-button action for the floating switch: it dismisses the
 * dialog, posts a task to the normal handler thread, removes the switch view and flags it removed.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.album.business.dlna.DLNAControlSwitch$2$1;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

public class SwitchRemoveListener implements DialogInterface.OnClickListener {
    final FloatingSwitchView owner;

    SwitchRemoveListener(final FloatingSwitchView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new DLNAControlSwitch$2$1(this));
        this.owner.hide();
        // The removed flag makes the next showFloatingSwitch call use the default position instead
        // of the last dragged one.
        this.owner.removed = true;
    }
}
