/*
 * Opens the comment panel for one photo identified by a content key. The key is resolved to an
 * index in the controller's photo list. The photo at that index goes to the comment helper
 * together with the handler, two extras read from the intent and the album owner's uin.
 */
package unnamed;

import android.content.Intent;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

public class OpenCommentTask implements java.lang.Runnable {

    final ViewerModelController controller;
    final String contentKey;
    final Intent intent;

    public OpenCommentTask(ViewerModelController controller, String contentKey, Intent intent) {
        this.controller = controller;
        this.contentKey = contentKey;
        this.intent = intent;
    }

    @Override
    public void run() {
        int index = ViewerModelController.findPhotoIndex(controller, contentKey);
        // Rejects a key that was not found (negative index) and any index past the end of the
        // list. For example, index 5 with 5 photos is rejected.
        if (index < 0 || index >= controller.photoList.size()) {
            return;
        } else {
            controller.commentHelper.showComment(
                    controller.getHandler(),
                    (PhotoCacheData) controller.photoList.get(index),
                    index,
                    intent.getStringExtra("contentIntentKey"),
                    intent.getBooleanExtra("extraPrivateComment", false),
                    controller.albumData.ownerUin
            );
            return;
        }
    }
}
