/*
 * Receives the result of a search for recommended upload photos and logs the time taken since
 * startTime. It then hands the groups to the controller's display and marks the search finished.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

class SearchEventGroupListener
implements GroupDataCallback
{
    final ViewerModelController controller;
    /**
     * Wall-clock milliseconds at which the search began, used only for the elapsed-time log.
     */
    final long startTime;

    SearchEventGroupListener(ViewerModelController paramViewerModelController, long paramLong)
    {
        this.controller = paramViewerModelController;
        this.startTime = paramLong;
    }

    @Override
    public void onGroupData(LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
    {
        if (!this.controller.released)
        {
            long l = System.currentTimeMillis();
            // Elapsed time is in whole seconds by integer division: a start 2500 ms earlier logs
            // 2.
            ToastManager.getInstance().log("[PhotoAlbum] ViewerModelController", new Object[] { "结束检索推荐上传照片at " + l + " 用时" + (l - this.startTime) / 1000L + "秒" });
            this.controller.groupData = paramLocalPhotoEventGroupCacheData;
            ViewerModelController.access$4900(this.controller, ViewerModelController.getGroupData(this.controller), false, false);
            // Cleared only after the update; when the controller is released the flag is left as
            // it was.
            this.controller.recommendSearching = false;
        }
    }
}
