/*
 * Starts an upload into the current album on click, after sending a statistic whose kind depends
 * on whether the controller is in lover mode.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

class UploadClickListener
implements View.OnClickListener
{
    final ViewerModelController controller;

    UploadClickListener(ViewerModelController paramViewerModelController)
    {
        this.controller = paramViewerModelController;
    }

    @Override
    public void onClick(View paramView)
    {
        if (this.controller.isLoverMode())
            StatReporter.getInstance().reportAction("368", "13", "");
        else
            StatReporter.getInstance().report(326, 2, "10", true, null);
        // Runs after either branch, with the controller's owner, album id and source tag.
        AlbumManager2.getInstance().startUpload(this.controller.ownerUin, this.controller.albumId, this.controller.sourceTag);
    }
}
