package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.homepage.business.model.BusinessUserInfoData;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The home pages the tests open as a jump to a user's home opens them, signed in as 20001, and the answers they get. */
public class UserHomes {

    /**
     * Waits for the pages' work on their worker threads (their late answers would lay out a page of this test while the next
     * test sets up), then signs out and forgets the open home pages, which count toward a static limit.
     */
    public static void signOut() {
        com.syteria.common.WorkerLoopers.idleHandlerThreads();
        shadowOf(Looper.getMainLooper()).idle();
        com.syteria.common.TestAccount.signOut();
        unnamed.UserHomeDepthHelper.reset();
    }

    /** The home page of uin as a jump starts it, signed in as 20001 (not yet set up). */
    public static ActivityController<QZoneUserHomeActivity> start(long uin) {
        com.syteria.common.TestAccount.signIn(20001L);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(unnamed.QZoneJumpHelper.jumpToUserHome(from, uin, 0));
        return Robolectric.buildActivity(QZoneUserHomeActivity.class, shadowOf(from).getNextStartedActivity());
    }

    /** The home page of uin shown, once its cache load (on its worker thread) has handed its empty list and space info on. */
    public static QZoneUserHomeActivity open(long uin) {
        QZoneUserHomeActivity home = start(uin).setup().visible().get();
        com.syteria.common.WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"));
        shadowOf(Looper.getMainLooper()).idle();
        // the server's answer to the first load is in before a test answers its own
        com.syteria.common.WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The same, then the host's space info answered. */
    public static QZoneUserHomeActivity open(BusinessUserInfoData info) {
        QZoneUserHomeActivity home = open(info.uin);
        answerSpace(home, info);
        return home;
    }

    /** Hands the page the host's space info, as the space request answers. */
    public static void answerSpace(QZoneUserHomeActivity home, BusinessUserInfoData info) {
        QZoneResult space = new QZoneResult(999924);
        space.setSucceed(true);
        space.setData(info);
        space.sendToHandler(home.fragment.getHandler());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the page's feed load with one feed per key. */
    public static void answerFeeds(QZoneUserHomeActivity home, String... keys) {
        // the server answers the load the page sent first
        com.syteria.common.WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
        FeedRequests.answer(new QZoneTask(new QZoneRequest("getMainPage"), null, home.fragment.feedLoader, 1), keys);
    }
}
