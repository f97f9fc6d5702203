package com.syteria.album.business.albumlist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.syteria.album.AlbumEnvInitializer;
import com.syteria.album.business.albumlist.fragment.AlbumVideoTabFragment;
import com.syteria.album.business.model.CachePhotoInfo;
import com.syteria.album.protocol.QZoneGetVideoListRequest;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.preview.QzonePictureViewer;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AlbumUtil;

/**
 * The friend video page, opened the way the feed's video entry opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneFriendVideoActivityTest {
    private FeedRequests requests;

    @Before
    public void catchRequests() throws Exception {
        requests = new FeedRequests();
    }

    @After
    public void restore() throws Exception {
        requests.restore();
    }

    private List<QZoneTask> sent() {
        return requests.sent(QZoneGetVideoListRequest.class);
    }

    private QzoneFriendVideoActivity open() {
        AlbumEnvInitializer.initEnvironments();
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumUtil.openVideoList(feed, 20001L, "", "getActiveFeeds");
        Intent intent = shadowOf(feed).getNextStartedActivity();
        QzoneFriendVideoActivity page = Robolectric.buildActivity(QzoneFriendVideoActivity.class, intent).setup().get();
        settle();
        return page;
    }

    private static void settle() {
        for (int i = 0; i < 5; i++) {
            com.syteria.common.WorkerLoopers.idle(AlbumEnvCommon.getInstance().getHandler().getLooper());
            ShadowLooper.idleMainLooper();
        }
    }

    /** Each of the two video tabs asks for the owner's video list once; switching tabs asks again only after a change. */
    @Test
    public void opensOnTheVideoTabsAndAsksForTheVideos() {
        QzoneFriendVideoActivity page = open();

        assertEquals(2, page.viewController.fragments.size());
        assertNotNull(((AlbumVideoTabFragment) page.viewController.fragments.get(0)).listView);
        assertEquals(2, sent().size());
        assertTrue(sent().get(0).mRequest instanceof QZoneGetVideoListRequest);
        assertEquals(20001L, ((Long) ((QZoneGetVideoListRequest) sent().get(0).mRequest).getParam("uin")).longValue());

        ((RadioGroup) page.findViewById(0x7f0b12b2)).getChildAt(1).performClick();
        assertEquals(2, sent().size());
        page.viewController.onActivityResult(page, 0, Activity.RESULT_OK, null);
        ((RadioGroup) page.findViewById(0x7f0b12b2)).getChildAt(0).performClick();
        assertEquals(3, sent().size());
    }

    /** The video album's "mine" tab, opened without an owner, asks for the signed-in user's videos. */
    @Test
    public void mineTabAsksForTheSignedInUsersVideos() {
        com.syteria.common.TestAccount.signIn(30077L);
        try {
            AlbumEnvInitializer.initEnvironments();
            // The intent AlbumVideoDataLoadTask gives QzoneAlbumVideoTabActivity's "mine" tab.
            Intent mine = new Intent().putExtra("key_selected_tab", 0);
            Robolectric.buildActivity(QzoneFriendVideoActivity.class, mine).setup();
            settle();

            assertEquals(30077L, ((Long) ((QZoneGetVideoListRequest) sent().get(0).mRequest).getParam("uin")).longValue());
        } finally {
            com.syteria.common.TestAccount.signOut();
        }
    }

    /** A tapped video opens the picture viewer on it. */
    @Test
    public void tappedVideoOpensTheViewer() {
        QzoneFriendVideoActivity page = open();
        AlbumVideoTabFragment tab = (AlbumVideoTabFragment) page.viewController.fragments.get(0);
        CachePhotoInfo video = new CachePhotoInfo();
        video.videoflag = 1;
        ArrayList<CachePhotoInfo> videos = new ArrayList<CachePhotoInfo>();
        videos.add(new CachePhotoInfo());
        videos.add(video);

        QZonePersonalAlbumRecentAdapter.getOnClickImageViewListener((QZonePersonalAlbumRecentAdapter) tab.adapter).onImageClick(new View(page), videos, 1);
        settle();

        Intent viewer = shadowOf(page).getNextStartedActivity();
        assertEquals(QzonePictureViewer.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("curindex", -1));
    }
}
