/*
 * Receives recommended photo groups for a ViewerModelController and passes them on for display,
 * unless the controller has been released.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

class RecommendPhotoListener
implements GroupDataCallback
{
    final ViewerModelController controller;

    RecommendPhotoListener(ViewerModelController paramViewerModelController)
    {
        this.controller = paramViewerModelController;
    }

    @Override
    public void onGroupData(LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
    {
        // After release the result is dropped and the timestamp below is not saved.
        if (!this.controller.released)
        {
            // Stored before access$4900 is called with the value from getGroupData and both flags
            // false.
            this.controller.groupData = paramLocalPhotoEventGroupCacheData;
            ViewerModelController.access$4900(this.controller, ViewerModelController.getGroupData(this.controller), false, false);
            // Records the current time in milliseconds under this key after the update call.
            RecommendUploadBarHelper.getInstance().saveLongSetting("key_sp_recommand_photo_for_baby", System.currentTimeMillis());
        }
    }
}
