/*
 * Toggles the viewer's edit mode from two option views chosen by id. One id turns edit mode on and
 * reports the click; the other turns it off. Other ids are ignored.
 */
package unnamed;

import android.view.View;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;

public class ViewerOptionClickListener implements View.OnClickListener {

    final ViewerModelController controller;

    public ViewerOptionClickListener(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131371827:
                ViewerModelController.setEditMode(controller, true);
                // The last value is 2 for the user's own album and 3 otherwise. Leaving edit mode
                // sends no report.
                AlbumEnvCommon.getInstance().reportClick("368", "2", controller.isOwnAlbum() ? "2" : "3");
                break;
            case 2131371825:
                ViewerModelController.setEditMode(controller, false);
                break;
            default:
        }
    }
}
