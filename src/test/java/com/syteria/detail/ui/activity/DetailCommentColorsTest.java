package com.syteria.detail.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.module.feedcomponent.detail.FeedDetailComment;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.ColorTextCell;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The detail page's comment rows draw in the feed's colours, not in numbers that are resource ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class DetailCommentColorsTest {

    @Test
    public void commentTextReplyPrefixAndLinkTakeTheFeedColours() {
        BusinessFeedData feed = new BusinessFeedData();
        feed.getUser().uin = 10086L;
        feed.getUser().nickName = "owner";
        feed.getFeedCommInfo().appid = 311;
        feed.getFeedCommInfo().ugckey = "ugc_1";
        feed.getIdInfo().cellId = "cell_1";
        Comment comment = new Comment();
        comment.commentid = "c0";
        comment.comment = "see {url:http://a.b/c,text:link}";
        comment.user = new User();
        comment.user.uin = 20000L;
        comment.user.nickName = "friend";
        Reply reply = new Reply();
        reply.user = feed.getUser();
        reply.targetUser = comment.user;
        reply.content = "thanks";
        comment.replies = new ArrayList<Reply>();
        comment.replies.add(reply);
        feed.getCommentInfo().comments = new ArrayList<Comment>();
        feed.getCommentInfo().comments.add(comment);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("uin", feed.getUser().uin);
        bundle.putInt("appid", feed.getFeedCommInfo().appid);
        bundle.putString("cellid", feed.getIdInfo().cellId);
        ParcelableWrapper.putDataToBundle(bundle, BusinessFeedData.STORE_KEY, feed);
        intent.putExtras(bundle);
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        QZonePullToRefreshListView list = QzoneDetailActivity.getFeedListView(activity);

        FeedDetailComment row = (FeedDetailComment) QzoneDetailActivity.getHelper(activity).getCommentAdapter().getView(0, null, list).getTag();
        assertEquals("see link", row.contentView.getText().toString());
        assertEquals(FeedResources.getColor(1), ((Paint) ReflectionHelpers.getField(row.contentView, "paint")).getColor());

        CellTextView replyView = (CellTextView) ((android.view.ViewGroup) row.getView().findViewById(FeedResources.getViewId(2254))).getChildAt(0);
        int prefixColor = 0;
        for (TextCell cell : (ArrayList<TextCell>) ReflectionHelpers.getField(replyView, "shownCells")) {
            if (" 回复 ".equals(cell.getText())) {
                prefixColor = ((ColorTextCell) cell).getTextColor();
            }
        }
        assertEquals(FeedResources.getColor(23), prefixColor);
    }
}
