package com.syteria.proxy.albumcomponent.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;

import com.syteria.R;
import com.syteria.album.AlbumEnvInitializer;
import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.ui.activity.QZonePersonalAlbumListTab;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;

import NS_MOBILE_PHOTO.create_album_rsp;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * An album made from one's own album list's create cell: once the server takes it, the list shows
 * it when the new-album page returns.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumCreateAddsListRowTest {

    @Test
    public void createdAlbumShowsInTheListThatOpenedTheNewAlbumPage() throws Exception {
        AlbumEnvInitializer.initEnvironments();
        com.syteria.common.TestAccount.signIn(10001L);
        long self = AlbumEnvCommon.getInstance().getLoginUin();
        AlbumCacheData trip = new AlbumCacheData();
        trip.albumid = "10096";
        ArrayList<AlbumCacheData> albums = new ArrayList<AlbumCacheData>();
        albums.add(trip);
        AlbumManager.getInstance().albumCache.saveAlbumList(self, albums, false);
        QZonePersonalAlbumListTab tab = Robolectric.buildActivity(QZonePersonalAlbumListTab.class,
                new android.content.Intent().putExtra("key_album_owner_uin", self)).setup().get();
        ShadowLooper.idleMainLooper();
        AlbumListTabSpecViewController list = (AlbumListTabSpecViewController) tab.viewController;
        // The first row's create-album cell.
        list.adapter.getView(0, null, new FrameLayout(tab)).findViewById(2131371767).performClick();
        ShadowActivity.IntentForResult open = shadowOf(tab).getNextStartedActivityForResult();

        FeedRequests requests = new FeedRequests();
        try {
            QZoneNewAlbumActivity create = Robolectric.buildActivity(QZoneNewAlbumActivity.class, open.intent).setup().get();
            QZoneNewAlbumActivity.getTitleEdit(create).setText("Tokyo");
            create.findViewById(R.id.new_album_save).performClick();
            QZoneTask sent = requests.take("createAlbum");
            create_album_rsp rsp = new create_album_rsp();
            rsp.albumid = "10200";
            sent.mRequest.rsp = rsp;
            sent.complete(0, null);
            ShadowLooper.idleMainLooper();
            assertTrue(create.isFinishing());

            shadowOf(tab).receiveResult(open.intent, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
            ShadowLooper.idleMainLooper();

            String shown = null;
            for (int i = 0; i < list.adapter.getCount(); i++)
                for (AlbumCacheData cell : (AlbumCacheData[]) list.adapter.getItem(i))
                    if (cell != null && "10200".equals(cell.albumid))
                        shown = cell.albumname;
            assertEquals("Tokyo", shown);
            assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        } finally {
            requests.restore();
            com.syteria.common.TestAccount.signOut();
        }
    }
}
