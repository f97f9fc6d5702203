/*
 * Builds the activity's action menu with mode 0 for the stored comment and a null reply, then
 * shows it immediately when open() runs.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.Comment;

public class ShowCommentOptionsAction implements MenuAction {
    final QzoneDetailActivity activity;
    final Comment comment;

    public ShowCommentOptionsAction(QzoneDetailActivity activity, Comment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void open() {
        activity.showActionMenu(0, comment, null).show();
    }
}
