package com.syteria.detail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.util.jump.JumpDetailUtil;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The detail page opened from a feed's "more comments" link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneDetailMoreCommentsTest {

    /** A comment tapped under a feed's "more comments" link opens the page with that comment at the top of the list. */
    @Test
    public void moreCommentsLinkOpensThePageAtTheTappedComment() {
        BusinessFeedData feed = new BusinessFeedData();
        feed.getUser().uin = 10086L;
        feed.getFeedCommInfo().appid = 311;
        feed.getFeedCommInfo().ugckey = "ugc_more";
        feed.getIdInfo().cellId = "cell_more";
        feed.getCommentInfo().comments = new ArrayList<Comment>();
        for (int i = 0; i < 30; i++) {
            Comment comment = new Comment();
            comment.commentid = "c" + i;
            comment.comment = "text" + i;
            comment.user = new User();
            feed.getCommentInfo().comments.add(comment);
        }
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // what the feed's click processor does for the link (OPEN_MORE_COMMENT)
        TextCellLayout.setJumpCmtId("c10");
        JumpDetailUtil.markFromMoreComment();
        try {
            JumpDetailUtil.startFeedDetailForResult(list, feed, 0L, 0);
        } finally {
            TextCellLayout.setJumpCmtId(null);
        }

        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, Shadows.shadowOf(list).getNextStartedActivityForResult().intent).setup().visible().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        QZonePullToRefreshListView rows = QzoneDetailActivity.getFeedListView(activity);
        Object top = rows.getItemAtPosition(rows.getFirstVisiblePosition());
        assertTrue(top instanceof Comment);
        assertEquals("c10", ((Comment) top).commentid);
    }
}
