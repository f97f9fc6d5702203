/*
 * Like toggle for a comment. It sends the like change through the processor and reports which way
 * it went; isLiked reads the comment's current flag.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class LikeToggleCallback implements LikeCallback {
    @Override
    public void toggleLike() {
        processor.sendCommentLike(feed, comment);

        // isliked is read after sendCommentLike. The report's last argument is 2 when it reads
        // false and 1 when it reads true.
        if (comment != null) {
            if (!comment.isliked) {
                LpReportInfo_pf00064.allReport(720, 2, 2);
            } else {
                LpReportInfo_pf00064.allReport(720, 2, 1);
            }
        }
    }

    LikeToggleCallback(FeedClickProcessor processor, BusinessFeedData businessFeedData, Comment comment) {
        this.processor = processor;
        feed = businessFeedData;
        this.comment = comment;
    }

    @Override
    public boolean isLiked() {
        // comment is not null-checked here, unlike in toggleLike.
        return comment.isliked;
    }

    final FeedClickProcessor processor;
    final BusinessFeedData feed;
    final Comment comment;
}
