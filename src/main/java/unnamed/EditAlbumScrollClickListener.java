/*
 * Dialog button handler that opens the album editor with the editAlbumNeedScrollToEnd extra set,
 * then dismisses the dialog. The which argument is ignored, so every button bound to this listener
 * behaves the same.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

public class EditAlbumScrollClickListener implements android.content.DialogInterface.OnClickListener {

    final ViewerModelController controller;

    public EditAlbumScrollClickListener(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("editAlbumNeedScrollToEnd", true);
        ViewerModelController.openEditAlbum(controller, bundle);
        dialog.dismiss();
    }
}
