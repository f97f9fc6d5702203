/*
 * Like toggle for a reply on a comment. It sends the like change through the processor and reports
 * its direction; isLiked reads the reply's current flag.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class ReplyLikeCallback implements LikeCallback {
    @Override
    public void toggleLike() {
        processor.sendReplyLike(feed, comment, reply);

        if (reply != null) {
            // isliked is read after sendReplyLike. False reports 1 and true reports 2, the reverse
            // of the comment like callback's last argument.
            LpReportInfo_pf00064.allReport(210, 2, !reply.isliked ? 1 : 2);
        }
    }

    ReplyLikeCallback(FeedClickProcessor processor, BusinessFeedData businessFeedData, Comment comment, Reply reply) {
        this.processor = processor;
        feed = businessFeedData;
        this.comment = comment;
        this.reply = reply;
    }

    @Override
    public boolean isLiked() {
        // reply is not null-checked here, unlike in toggleLike.
        return reply.isliked;
    }

    final FeedClickProcessor processor;
    final BusinessFeedData feed;
    final Comment comment;
    final Reply reply;
}
