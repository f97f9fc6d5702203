package com.syteria.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import com.syteria.album.AlbumEnvInitializer;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.proxy.albumcomponent.widget.QZonepersonalAlbumOpRightManager;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A friend's protected album whose saved answer the server refuses, tapped in the album list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZonePersonalAlbumAnswerRefusedTest {

    /** The question page that comes back tells the user why: the server's message. */
    @Test
    public void questionPageShowsTheServersRefusal() throws Exception {
        FeedRequests requests = new FeedRequests();
        try {
            AlbumEnvInitializer.initEnvironments();
            QZonepersonalAlbumOpRightManager.getInstance().clearDialog();
            QZonepersonalAlbumOpRightManager.getInstance().saveAnswer("10401", 20401L, "Oslo");
            AlbumCacheData secret = new AlbumCacheData();
            secret.albumid = "10401";
            secret.albumrights = 5;
            secret.albumquestion = "Where did we meet?";
            ArrayList<AlbumCacheData> albums = new ArrayList<AlbumCacheData>();
            albums.add(secret);
            AlbumManager.getInstance().albumCache.saveAlbumList(20401L, albums, false);
            QZonePersonalAlbumListTab tab = Robolectric.buildActivity(QZonePersonalAlbumListTab.class,
                    new Intent().putExtra("key_album_owner_uin", 20401L)).setup().get();
            ShadowLooper.idleMainLooper();
            ((AlbumListTabSpecViewController) tab.viewController).adapter.getView(0, null, new FrameLayout(tab)).findViewById(2131371769).performClick();
            requests.take("getPhotoList2").complete(-11545, "wrong answer");
            ShadowLooper.idleMainLooper();
            ShadowToast.reset();

            Robolectric.buildActivity(QZonePersonalAlbumAnswerActivity.class, shadowOf(tab).getNextStartedActivity()).setup();
            ShadowLooper.idleMainLooper();

            assertEquals("wrong answer", ShadowToast.getTextOfLatestToast());
        } finally {
            requests.restore();
        }
    }
}
