/*
 * Increments the cached comment count of the controller's current social info. It then posts a
 * task on the controller's handler to update the UI with the new value, and saves the changed
 * record back through the album manager.
 */
package unnamed;

import com.syteria.album.data.model.AlbumSocialInfoCacheData;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;

public class CommentCountUpdater implements Runnable {

    final ViewerModelController controller;

    public CommentCountUpdater(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        AlbumSocialInfoCacheData socialInfo = AlbumManager.getInstance().getSocialInfo(controller.socialInfoKey);
        if (controller.socialInfoKey != null && socialInfo != null) {
            socialInfo.commentNum++;
            // Read after the increment, so the posted task carries the new value: a count of 4
            // becomes 5, and 5 is shown.
            int newCount = socialInfo.commentNum;
            controller.getHandler().post(new CommentCountPostTask(this, newCount));
            AlbumManager.getInstance().saveSocialInfo(socialInfo);
        }
    }
}
