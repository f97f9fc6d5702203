package com.syteria.album.business.albumlist.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syteria.album.AlbumEnvInitializer;
import com.syteria.album.protocol.QZoneGetVideoListRequest;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AlbumUtil;
import unnamed.ViewerBroadcastReceiver;

/**
 * The viewer's "refresh photo list" broadcast posts album event 17; the friend video page hears it
 * and asks for its current tab's videos again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneFriendVideoRefreshEventTest {
    private FeedRequests requests;

    @Before
    public void catchRequests() throws Exception {
        requests = new FeedRequests();
    }

    @After
    public void restore() throws Exception {
        requests.restore();
    }

    private static void settle() {
        for (int i = 0; i < 5; i++) {
            com.syteria.common.WorkerLoopers.idle(AlbumEnvCommon.getInstance().getHandler().getLooper());
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void viewerRefreshBroadcastReloadsTheVideoTab() {
        AlbumEnvInitializer.initEnvironments();
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumUtil.openVideoList(feed, 20001L, "", "getActiveFeeds");
        QzoneFriendVideoActivity page = Robolectric.buildActivity(QzoneFriendVideoActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        settle();
        int before = requests.sent(QZoneGetVideoListRequest.class).size();

        new ViewerBroadcastReceiver(new ViewerModelController(page)).onReceive(page, new Intent("broadcastActionRefreshPhotoList"));
        settle();

        // pages of earlier tests in this run still hear the event too
        assertTrue(requests.sent(QZoneGetVideoListRequest.class).size() > before);
    }
}
