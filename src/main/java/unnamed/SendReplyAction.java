/*
 * Send callback for a reply. It records the send click, builds the target key from the feed's
 * ugckey plus the comment id, clears the reply on the comment item and publishes the reply text
 * through clickContext.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;

class SendReplyAction implements SendCallback {
    @Override
    public void onSend() {
        ClickReport.reportTripleFlag("431", "10", "1", true);

        // With no clickContext, nothing beyond the report happens and the item keeps its reply.
        if (processor.clickContext != null) {
            String key = feed.getFeedCommInfo().ugckey;
            // An empty comment id leaves the bare ugckey. With ugckey "u1" and commentid "c9" the
            // key becomes "u1_c9".
            if (!TextUtils.isEmpty(comment.commentid)) {
                key = key + "_" + comment.commentid;
            }
            // The reply is cleared before publishing, so the item handed to publishComment carries
            // no reply.
            commentItem.setReply(null);
            processor.clickContext.publishComment(
                    reply.content,
                    index,
                    commentItem,
                    "",
                    key,
                    false,
                    false,
                    null,
                    null,
                    feed.getFeedCommInfo().feedskey,
                    processor.isAsyncSend(feed, reply.content));
        }
    }

    SendReplyAction(FeedClickProcessor processor, BusinessFeedData businessFeedData, Comment comment, CopyableText copyableText, Reply reply, int i) {
        this.processor = processor;
        feed = businessFeedData;
        this.comment = comment;
        commentItem = copyableText;
        this.reply = reply;
        index = i;
    }

    final FeedClickProcessor processor;
    final BusinessFeedData feed;
    final Comment comment;
    final CopyableText commentItem;
    final Reply reply;
    final int index;
}
