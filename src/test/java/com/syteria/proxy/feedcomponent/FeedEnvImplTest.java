package com.syteria.proxy.feedcomponent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.module.feedcomponent.ui.CommentPicArea;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.preview.QzonePictureViewer;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.tencent.common.app.BaseApplicationImpl;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_comment;
import NS_MOBILE_FEEDS.cell_userinfo;
import NS_MOBILE_FEEDS.mobile_feeds_rsp;
import NS_MOBILE_FEEDS.s_commment;
import NS_MOBILE_FEEDS.s_user;
import NS_MOBILE_FEEDS.single_feed;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FriendFeedAdapter;
import unnamed.FriendFeedDataManager;
import unnamed.FriendFeedFragment;

/** The feed environment as the friend feed's rows use it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedEnvImplTest {

    /** A friend's feed whose comment holds a picture: a tap on it opens the picture viewer at it. */
    @Test
    public void tapOnACommentsPictureOpensTheViewerAtIt() {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        FriendFeedFragment fragment = activity.friendFeedFragment;
        shadowOf(Looper.getMainLooper()).idle();
        cell_comm comm = new cell_comm();
        comm.feedskey = "k1";
        comm.appid = 311;
        cell_userinfo userinfo = new cell_userinfo();
        userinfo.user = new s_user();
        userinfo.user.uin = 20000001L;
        cell_comment comments = new cell_comment();
        comments.num = 1;
        comments.commments = new ArrayList<s_commment>();
        s_commment comment = new s_commment();
        comment.commentid = "c1";
        comment.content = "look";
        comment.user = userinfo.user;
        comments.commments.add(comment);
        single_feed item = new single_feed();
        item.singlefeed = new HashMap<Integer, byte[]>();
        item.singlefeed.put(0, comm.toByteArray());
        item.singlefeed.put(1, userinfo.toByteArray());
        item.singlefeed.put(10, comments.toByteArray());
        mobile_feeds_rsp rsp = new mobile_feeds_rsp();
        rsp.all_feeds_data = new ArrayList<single_feed>();
        rsp.all_feeds_data.add(item);
        QZoneRequest request = new QZoneRequest("getActiveFeeds");
        request.rsp = rsp;
        new QZoneTask(request, null, FriendFeedDataManager.getInstance(), 1).complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();
        BusinessFeedData feed = (BusinessFeedData) ((FriendFeedAdapter) FriendFeedFragment.getFeedListAdapter(fragment)).getFeedList().get(0);
        ArrayList<PictureItem> pictures = new ArrayList<PictureItem>();
        for (int i = 0; i < 1; i++) {
            PictureItem picture = new PictureItem();
            picture.currentUrl = new PictureUrl("http://p.example/" + i + ".jpg", 100, 100);
            picture.bigUrl = new PictureUrl("http://p.example/big" + i + ".jpg", 100, 100);
            pictures.add(picture);
        }
        feed.getCommentInfo().comments.get(0).pictureItems = pictures;

        View row = FriendFeedFragment.getFeedListAdapter(fragment).getView(0, null, fragment.pullView.getListView());
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        View commentView = row.findViewById(0x7f0a29d8);
        SubAreaShell pictureShell = null;
        for (SubAreaShell shell : ReflectionHelpers.<ArrayList<SubAreaShell>>getField(commentView, "subAreaShells")) {
            if (shell.getArea() instanceof CommentPicArea) {
                pictureShell = shell;
            }
        }
        float x = pictureShell.getLeft() + pictureShell.getWidth() / 2f;
        float y = pictureShell.getTop() + pictureShell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        commentView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        commentView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QzonePictureViewer.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("curindex", -1));
    }
}
