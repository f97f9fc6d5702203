/*
 * Runs on the controller's handler after the updater has incremented the count. It pushes the new
 * count into the controller and shows a fixed tip with the value 5.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

class CommentCountPostTask implements Runnable {

    final CommentCountUpdater owner;
    /**
     * The count captured when the task was posted, so the UI shows the value the updater computed.
     */
    final int commentNum;

    CommentCountPostTask(CommentCountUpdater owner, int commentNum) {
        this.owner = owner;
        this.commentNum = commentNum;
    }

    @Override
    public void run() {
        ViewerModelController.updateCommentCount(owner.controller, commentNum);
        ViewerModelController.showTip(owner.controller, "已评论", 5);
    }
}
