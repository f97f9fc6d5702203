/*
 * Click handler for the comment detail page's reply button. It passes the click to the page's
 * action handler as a reply-button element, with position 0 and the page's comment type, then logs
 * a report event. With no action handler the click is ignored.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syteria.detail.ui.activity.QzoneCommentDetailActivity;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class ReplyClickListener
        implements View.OnClickListener
{
    final QzoneCommentDetailActivity activity;

    public ReplyClickListener(QzoneCommentDetailActivity paramQzoneCommentDetailActivity)
    {
        this.activity = paramQzoneCommentDetailActivity;
    }

    @Override
    public void onClick(View view)
    {
        if (this.activity.actionHandler != null)
        {
            Bundle localBundle = new Bundle();
            localBundle.putInt("position", 0);
            localBundle.putInt("commenttype", this.activity.commentType);
            this.activity.actionHandler.onFeedElementClick(view, FeedElement.REPLY_BUTTON, 0, localBundle);
            LpReportInfo_pf00064.allReport(209, 3, 12);
        }
    }
}
