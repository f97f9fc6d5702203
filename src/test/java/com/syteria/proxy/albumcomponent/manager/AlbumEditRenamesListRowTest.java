package com.syteria.proxy.albumcomponent.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;

import com.syteria.R;
import com.syteria.album.AlbumEnvInitializer;
import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.ui.activity.QZonePersonalAlbumListTab;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * An album renamed on its edit page: once the server takes the edit, the open album list redraws
 * the album's row with the new name.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumEditRenamesListRowTest {

    @Test
    public void answeredEditRedrawsTheAlbumListRow() throws Exception {
        AlbumEnvInitializer.initEnvironments();
        // an account no other test keeps albums for, whose album list holds this one album alone
        com.syteria.common.TestAccount.signIn(10009L);
        long self = AlbumEnvCommon.getInstance().getLoginUin();
        AlbumCacheData trip = new AlbumCacheData();
        trip.ownerUin = self;
        trip.albumid = "10095";
        trip.albumname = "Trip";
        ArrayList<AlbumCacheData> albums = new ArrayList<AlbumCacheData>();
        albums.add(trip);
        AlbumManager.getInstance().albumCache.saveAlbumList(self, albums, false);
        QZonePersonalAlbumListTab tab = Robolectric.buildActivity(QZonePersonalAlbumListTab.class,
                new Intent().putExtra("key_album_owner_uin", self)).setup().get();
        ShadowLooper.idleMainLooper();
        AlbumListTabSpecViewController list = (AlbumListTabSpecViewController) tab.viewController;
        final int[] redrawn = new int[1];
        list.adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                redrawn[0]++;
            }
        });

        FeedRequests requests = new FeedRequests();
        try {
            Intent intent = new Intent(tab, QZoneNewAlbumActivity.class);
            intent.putExtra("albumId", "10095");
            intent.putExtra("albumName", "Trip");
            intent.putExtra("key_album_owner_id", self);
            QZoneNewAlbumActivity edit = Robolectric.buildActivity(QZoneNewAlbumActivity.class, intent).setup().get();
            // The page loads its album on the business thread, then fills its views on the UI thread.
            com.syteria.common.WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("Business_HandlerThread"));
            ShadowLooper.idleMainLooper();
            QZoneNewAlbumActivity.getTitleEdit(edit).setText("Tokyo");
            edit.findViewById(R.id.new_album_save).performClick();
            QZoneTask sent = requests.take("editAlbum");
            redrawn[0] = 0;

            sent.complete(0, null);
            ShadowLooper.idleMainLooper();

            assertEquals(1, redrawn[0]);
            String shown = null;
            for (AlbumCacheData cell : (AlbumCacheData[]) list.adapter.getItem(0))
                if (cell != null && "10095".equals(cell.albumid))
                    shown = cell.albumname;
            assertEquals("Tokyo", shown);
        } finally {
            requests.restore();
            com.syteria.common.TestAccount.signOut();
        }
    }
}
