/*
 * Opens the album editor scrolled to the end when a dialog button is pressed, then closes the
 * dialog.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.content.DialogInterface;
import android.os.Bundle;

class ScrollToEndDialogListener
implements DialogInterface.OnClickListener
{
    final ViewerModelController controller;

    ScrollToEndDialogListener(ViewerModelController paramViewerModelController)
    {
        this.controller = paramViewerModelController;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        Bundle localBundle = new Bundle();
        localBundle.putBoolean("editAlbumNeedScrollToEnd", true);
        // The bundle holds the scroll flag and then the extras from addAlbumExtras before
        // startEditAlbum receives it, as in AlbumEntryClickListener.
        ViewerModelController.addAlbumExtras(this.controller, localBundle);
        ViewerModelController.startEditAlbum(this.controller, localBundle);
        // Dismissed after the editor is started, for any button index.
        paramDialogInterface.dismiss();
    }
}
