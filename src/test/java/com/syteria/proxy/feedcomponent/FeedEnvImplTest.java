package com.syteria.proxy.feedcomponent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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
import NS_MOBILE_FEEDS.s_commment;
import NS_MOBILE_FEEDS.s_user;
import NS_MOBILE_FEEDS.single_feed;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FriendFeeds;

/** The feed environment as the friend feed's rows use it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedEnvImplTest {

    /** A friend's feed whose comment holds a picture: a tap on it opens the picture viewer at it. */
    @Test
    public void tapOnACommentsPictureOpensTheViewerAtIt() {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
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
        single_feed item = FriendFeeds.feed(comm);
        item.singlefeed.put(1, userinfo.toByteArray());
        item.singlefeed.put(10, comments.toByteArray());
        BusinessFeedData feed = FriendFeeds.answer(activity, item);
        ArrayList<PictureItem> pictures = new ArrayList<PictureItem>();
        for (int i = 0; i < 1; i++) {
            PictureItem picture = new PictureItem();
            picture.currentUrl = new PictureUrl("http://p.example/" + i + ".jpg", 100, 100);
            picture.bigUrl = new PictureUrl("http://p.example/big" + i + ".jpg", 100, 100);
            pictures.add(picture);
        }
        feed.getCommentInfo().comments.get(0).pictureItems = pictures;

        View row = FriendFeeds.row(activity, 0);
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
