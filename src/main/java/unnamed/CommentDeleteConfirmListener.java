/*
 * Confirm callback for a comment-delete dialog. On confirmation it asks the processor to delete
 * the captured comment at its position, passing whether the processor's context is a
 * QZoneMyFeedActivity.
 */
package unnamed;

import com.syteria.common.logic.clickprocessor.BaseFeedClickProcessor;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneMyFeedActivity;
import com.syteria.proxy.feedcomponent.model.ClickedComment;
import com.syteria.widget.util.DialogUtils$OnDelComfirm;

import mqq.app.MobileQQ;

public class CommentDeleteConfirmListener
        implements DialogUtils$OnDelComfirm
{
    final BaseFeedClickProcessor processor;
    final ClickedComment comment;
    final int position;

    public CommentDeleteConfirmListener(BaseFeedClickProcessor processor, ClickedComment comment, int position)
    {
        this.processor = processor;
        this.comment = comment;
        this.position = position;
        // class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
        {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onConfirm()
    {
        // The flag is computed when the user confirms, from the processor's current context, not
        // when the listener is built.
        processor.deleteComment(this.comment, position, processor.context instanceof QZoneMyFeedActivity);
    }
}
