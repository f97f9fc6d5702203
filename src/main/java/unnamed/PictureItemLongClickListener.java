/*
 * Reports a long press on a comment picture as COMMENT_PIC_LONG_CLICK, only when the comment has
 * an adapter. The report is made against the comment's content view, not the pressed item.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.detail.FeedDetailComment;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class PictureItemLongClickListener
        implements AdapterView.OnItemLongClickListener
{
    final FeedDetailComment comment;

    public PictureItemLongClickListener(FeedDetailComment comment)
    {
        this.comment = comment;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id)
    {
        if (this.comment.adapter != null)
            this.comment.elementClickListener.onClick(this.comment.contentView, FeedElement.COMMENT_PIC_LONG_CLICK, 0, null);
        // The press is always reported as consumed, even when there is no adapter and nothing was
        // sent.
        return true;
    }
}
