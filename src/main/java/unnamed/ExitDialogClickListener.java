/*
 * Dialog button handler that, for any button, first dismisses the dialog and then calls
 * exitPicture on the viewer.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.preview.QzonePictureViewer;

/**
 * Dismisses the dialog and leaves the picture viewer.
 */
public class ExitDialogClickListener implements DialogInterface.OnClickListener {

    final QzonePictureViewer viewer;

    public ExitDialogClickListener(QzonePictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        viewer.exitPicture();
    }
}
