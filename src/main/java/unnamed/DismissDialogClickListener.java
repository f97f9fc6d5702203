/*
 * Dialog button handler that dismisses the dialog it is clicked in, whichever button index is
 * passed, and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.preview.QzonePictureViewer;

/**
 * Dismisses the dialog when clicked.
 */
public class DismissDialogClickListener implements DialogInterface.OnClickListener {

    final QzonePictureViewer viewer;

    public DismissDialogClickListener(QzonePictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
