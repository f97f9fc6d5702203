package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.syteria.common.account.LoginData;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.module.feedcomponent.ui.CellCommentView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.User;
import com.tencent.common.app.BaseApplicationImpl;

import NS_MOBILE_FEEDS.cell_comm;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedListCommentDeleteTest {

    @After
    public void signOut() {
        LoginData.getInstance().setUin(0L);
    }

    /** The user taps their own comment in a row and deletes it; once the server takes it, the row drops it. */
    @Test
    public void ownCommentDeletedFromARowLeavesItOnceTaken() throws Exception {
        LoginData.getInstance().setUin(10086L);
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        cell_comm comm = new cell_comm();
        comm.feedskey = "k1";
        comm.ugckey = "u1";
        comm.appid = 311;
        BusinessFeedData feed = FriendFeeds.answer(activity, FriendFeeds.bobs(comm));
        Comment mine = new Comment();
        mine.commentid = "c1";
        mine.comment = "mine";
        mine.user = new User();
        mine.user.set(10086L, "Me");
        feed.getCommentInfo().comments = new ArrayList<Comment>();
        feed.getCommentInfo().comments.add(mine);
        feed.getCommentInfo().commentNum = 1;
        feed.getLocalInfo().canDelComment = true;
        CellCommentView comments = (CellCommentView) FriendFeeds.row(activity, 0).findViewById(0x7f0a29d8);
        ArrayList<SubAreaShell> shells = ReflectionHelpers.getField(comments, "subAreaShells");
        float x = shells.get(0).getLeft() + shells.get(0).getWidth() - 2, y = shells.get(0).getTop() + shells.get(0).getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        comments.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        comments.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        FeedRequests requests = new FeedRequests();
        try {
            ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            sheet.getChildAt(0).performClick();
            requests.take("delComment").complete(0, null);
        } finally {
            requests.restore();
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, feed.getCommentInfo().comments.size());
        assertEquals(0, feed.getCommentInfo().commentNum);
        CellCommentView shown = (CellCommentView) FriendFeeds.row(activity, 0).findViewById(0x7f0a29d8);
        assertTrue(((ArrayList<?>) ReflectionHelpers.getField(shown, "subAreaShells")).isEmpty());
    }
}
