/*
 * Opens the activity's action menu with mode 1 for a reply, passing both the reply and its parent
 * comment.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;

public class ShowReplyMenuAction implements MenuAction {
    final QzoneDetailActivity activity;
    final Comment comment;
    final Reply reply;

    public ShowReplyMenuAction(QzoneDetailActivity activity, Comment comment, Reply reply) {
        this.activity = activity;
        this.comment = comment;
        this.reply = reply;
    }

    @Override
    public void open() {
        // Mode 1 is used with a reply, while the comment-only menu actions pass 0 and null.
        activity.showActionMenu(1, comment, reply).show();
    }
}
