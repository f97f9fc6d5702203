/*
 * Builds the activity's action menu with mode 1 for the stored reply and its parent comment, and
 * shows it whenever open() is called.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;

public class ShowReplyOptionsAction implements MenuAction {
    final QzoneDetailActivity activity;
    final Comment comment;
    final Reply reply;

    public ShowReplyOptionsAction(QzoneDetailActivity activity, Comment comment, Reply reply) {
        this.activity = activity;
        this.comment = comment;
        this.reply = reply;
    }

    @Override
    public void open() {
        // Both comment and reply are passed because the menu call takes the parent comment
        // alongside the reply.
        activity.showActionMenu(1, comment, reply).show();
    }
}
