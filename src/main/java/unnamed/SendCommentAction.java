/*
 * Send callback for a new comment. It records the send click, strips one trailing emoticon tag
 * from the text and publishes it through clickContext for the feed at the captured position.
 */
package unnamed;

import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;

class SendCommentAction implements SendCallback {
    @Override
    public void onSend() {
        ClickReport.reportTripleFlag("431", "10", "1", true);

        // With no clickContext, only the click report is sent.
        if (processor.clickContext != null) {
            // Only a tag at the very end is removed, and only once, so "hi[em]e10011[/em]" becomes
            // "hi". The comment object itself is changed, so the trimmed text stays.
            if (comment.comment.endsWith("[em]e10011[/em]")) {
                comment.comment = comment.comment.substring(0, comment.comment.lastIndexOf("[em]e10011[/em]"));
            }
            // Published under the feed's ugckey and feedskey; isAsyncSend receives the already
            // trimmed text.
            processor.clickContext.publishComment(
                    comment.comment,
                    position,
                    null,
                    "",
                    feed.getFeedCommInfo().ugckey,
                    false,
                    false,
                    null,
                    null,
                    feed.getFeedCommInfo().feedskey,
                    processor.isAsyncSend(feed, comment.comment));
        }
    }

    SendCommentAction(FeedClickProcessor processor, Comment comment, int i, BusinessFeedData businessFeedData) {
        this.processor = processor;
        this.comment = comment;
        position = i;
        feed = businessFeedData;
    }

    final FeedClickProcessor processor;
    final Comment comment;
    final int position;
    final BusinessFeedData feed;
}
