/*
 * Opens the activity's action menu with mode 0 for the stored comment and no reply, and shows it
 * at once.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.Comment;

public class ShowCommentMenuAction implements MenuAction {
    final QzoneDetailActivity activity;
    final Comment comment;

    public ShowCommentMenuAction(QzoneDetailActivity activity, Comment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void open() {
        // The menu is built and shown each time open() runs.
        activity.showActionMenu(0, comment, null).show();
    }
}
