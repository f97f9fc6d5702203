package com.syteria.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import BOSSStrategyCenter.tAdvDesc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.album.AlbumEnvInitializer;
import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.EventCenter;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumRecentTabSpecViewController;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.proxy.albumcomponent.widget.QZonepersonalAlbumOpRightManager;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.widget.QZonePullToRefreshListView;

import NS_MOBILE_PHOTO.get_photo_list_2_req;
import NS_MOBILE_PHOTO.get_photo_list_2_rsp;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AlbumUtil;

/**
 * The album home's two tabs, opened with the album owner the way the program opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class QZonePersonalAlbumTabsTest {

    /** A friend's album list opened from a feed shows that friend's cached albums. */
    @Test
    public void albumListTabOpensOnTheOwnersAlbums() {
        AlbumEnvInitializer.initEnvironments();
        AlbumCacheData trip = new AlbumCacheData();
        trip.albumid = "10086";
        trip.albumname = "Trip";
        ArrayList<AlbumCacheData> albums = new ArrayList<AlbumCacheData>();
        albums.add(trip);
        AlbumManager.getInstance().albumCache.saveAlbumList(20001L, albums, false);
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumUtil.openAlbum(feed, 20001L, "getActiveFeeds");
        Intent open = shadowOf(feed).getNextStartedActivity();

        QZonePersonalAlbumListTab tab = Robolectric.buildActivity(QZonePersonalAlbumListTab.class, open).setup().get();
        ShadowLooper.idleMainLooper();

        AlbumListTabSpecViewController controller = (AlbumListTabSpecViewController) tab.viewController;
        assertEquals(20001L, controller.ownerUin.longValue());
        assertEquals(1, controller.adapter.getCount());
        assertSame(trip, ((AlbumCacheData[]) controller.adapter.getItem(0))[0]);
    }

    /** A friend's list has no create cell, and its albums' cells are not hidden along with it. */
    @Test
    public void friendsAlbumCellsShowWithoutTheCreateCell() {
        AlbumEnvInitializer.initEnvironments();
        ArrayList<AlbumCacheData> albums = new ArrayList<AlbumCacheData>();
        for (int i = 0; i < 2; i++) {
            AlbumCacheData album = new AlbumCacheData();
            album.albumid = "1011" + i;
            albums.add(album);
        }
        AlbumManager.getInstance().albumCache.saveAlbumList(20012L, albums, false);
        QZonePersonalAlbumListTab tab = Robolectric.buildActivity(QZonePersonalAlbumListTab.class,
                new Intent().putExtra("key_album_owner_uin", 20012L)).setup().get();
        ShadowLooper.idleMainLooper();
        View row = ((AlbumListTabSpecViewController) tab.viewController).adapter.getView(0, null, new FrameLayout(tab));

        assertEquals(View.GONE, row.findViewById(2131371767).getVisibility());
        // The row's two album cells and every view holding them.
        for (int id : new int[]{2131371769, 2131371780}) {
            for (View view = row.findViewById(id); view != row; view = (View) view.getParent()) {
                assertEquals(View.VISIBLE, view.getVisibility());
            }
        }
    }

    /** The recent tab opens on the owner's recent photos; with none loaded it shows its empty view. */
    @Test
    public void recentTabOpensOnTheOwnersRecentPhotos() {
        AlbumEnvInitializer.initEnvironments();
        Intent open = new Intent().putExtra("key_album_owner_uin", 20001L);

        QZonePersonalAlbumRecentTab tab = Robolectric.buildActivity(QZonePersonalAlbumRecentTab.class, open).setup().get();
        ShadowLooper.idleMainLooper();

        AlbumRecentTabSpecViewController controller = (AlbumRecentTabSpecViewController) tab.viewController;
        assertEquals(5, controller.pageType);
        assertEquals(20001L, controller.ownerUin.longValue());
        assertEquals(0, controller.adapter.getCount());
    }

    /** The recent tab's place card, in the list's header, opens the photo category page. */
    @Test
    public void recentTabsPlaceCardOpensTheCategoryPage() {
        AlbumEnvInitializer.initEnvironments();
        QZonePersonalAlbumRecentTab tab = Robolectric.buildActivity(QZonePersonalAlbumRecentTab.class,
                new Intent().putExtra("key_album_owner_uin", 20001L)).setup().get();
        ShadowLooper.idleMainLooper();
        QZonePullToRefreshListView list = ((AlbumRecentTabSpecViewController) tab.viewController).listView.getListView();
        View header = list.getAdapter().getView(list.getHeaderViewsCount() - 1, null, list);

        header.findViewById(com.syteria.R.id.location_card).performClick();

        Intent open = shadowOf(tab).getNextStartedActivity();
        assertEquals(QzonePhotoCategoryActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(QzonePhotoCategoryActivity.class, open).setup().get().photoController instanceof PhotoCategoryController);
    }

    /** A failed first load of the recent tab says so in the tab's empty view, and its spinner stops. */
    @Test
    public void recentTabShowsTheFailedLoadTip() {
        AlbumEnvInitializer.initEnvironments();
        QZonePersonalAlbumRecentTab tab = Robolectric.buildActivity(QZonePersonalAlbumRecentTab.class,
                new Intent().putExtra("key_album_owner_uin", 20001L)).setup().get();
        ShadowLooper.idleMainLooper();

        // The recent-photos answer (1000080) arriving without a result.
        tab.viewController.handleResult(null, 1000080);

        assertEquals(tab.getString(2131432670), ((TextView) tab.findViewById(0x7f0a24d2)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(0x7f0a24d1).getVisibility());
        assertTrue(tab.findViewById(0x7f0a24d2).isShown());
    }

    /** A photo uploaded into an album still showing the no-photo cover becomes its cover, cropped square. */
    @Test
    public void uploadIntoEmptyAlbumReplacesItsNoPhotoCover() throws Exception {
        AlbumEnvInitializer.initEnvironments();
        AlbumCacheData empty = new AlbumCacheData();
        empty.albumid = "10087";
        empty.coverUrl.url = "https://pic.example/no_photo.png";
        ArrayList<AlbumCacheData> albums = new ArrayList<AlbumCacheData>();
        albums.add(empty);
        AlbumManager.getInstance().albumCache.saveAlbumList(20002L, albums, false);
        QZonePersonalAlbumListTab tab = Robolectric.buildActivity(QZonePersonalAlbumListTab.class,
                new Intent().putExtra("key_album_owner_uin", 20002L)).setup().get();
        ShadowLooper.idleMainLooper();
        File photo = new File(tab.getCacheDir(), "upload.png");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        // As the album service announces a photo sent into the album (event 10: album id, local path).
        AlbumManager.getInstance().notifyEvent(10, new Object[] { "10087", photo.getPath() });
        ShadowLooper.idleMainLooper();

        String cover = AlbumManager.getInstance().getAlbumData(20002L, "10087").coverUrl.url;
        assertTrue(cover.startsWith(tab.getCacheDir().getPath()));
        assertEquals(20, BitmapFactory.decodeFile(cover).getWidth());
    }

    /** The recent tab hears a changed album cover and puts it on the owner's cached album. */
    @Test
    public void recentTabAppliesAChangedAlbumCover() {
        AlbumEnvInitializer.initEnvironments();
        AlbumCacheData album = new AlbumCacheData();
        album.albumid = "10088";
        ArrayList<AlbumCacheData> albums = new ArrayList<AlbumCacheData>();
        albums.add(album);
        AlbumManager.getInstance().albumCache.saveAlbumList(20003L, albums, false);
        Robolectric.buildActivity(QZonePersonalAlbumRecentTab.class, new Intent().putExtra("key_album_owner_uin", 20003L)).setup();

        // A write operation on the album's cover (18: album id, new cover url).
        EventCenter.getInstance().post("WriteOperation", 18, new Object[] { "10088", "https://pic.example/c.jpg" });
        ShadowLooper.idleMainLooper();

        assertEquals("https://pic.example/c.jpg", AlbumManager.getInstance().getAlbumData(20003L, "10088").coverUrl.url);
    }

    /** An album whose photos were just added from this app carries the marker on its cell in the list. */
    @Test
    public void albumWithPhotosJustAddedShowsTheMarker() {
        AlbumEnvInitializer.initEnvironments();
        AlbumCacheData added = new AlbumCacheData();
        added.albumid = "10089";
        ArrayList<AlbumCacheData> albums = new ArrayList<AlbumCacheData>();
        albums.add(added);
        AlbumManager.getInstance().albumCache.saveAlbumList(20004L, albums, false);
        // As AlbumPhotoAddCallback marks the album once its photo-add task succeeded.
        AlbumManager.getInstance().setAlbumUpdated("10089", true);

        QZonePersonalAlbumListTab tab = Robolectric.buildActivity(QZonePersonalAlbumListTab.class,
                new Intent().putExtra("key_album_owner_uin", 20004L)).setup().get();
        ShadowLooper.idleMainLooper();

        // The first cell's marker (the list adapter's badge view of column 0).
        assertEquals(View.VISIBLE, tab.findViewById(2131371774).getVisibility());
    }

    /** One's own album list leads with the create-album cell; a tap on it opens the new-album page to create one. */
    @Test
    public void ownListsCreateCellOpensTheNewAlbumPage() {
        AlbumEnvInitializer.initEnvironments();
        long self = AlbumEnvCommon.getInstance().getLoginUin();
        AlbumCacheData trip = new AlbumCacheData();
        trip.albumid = "10090";
        ArrayList<AlbumCacheData> albums = new ArrayList<AlbumCacheData>();
        albums.add(trip);
        AlbumManager.getInstance().albumCache.saveAlbumList(self, albums, false);
        QZonePersonalAlbumListTab tab = Robolectric.buildActivity(QZonePersonalAlbumListTab.class,
                new Intent().putExtra("key_album_owner_uin", self)).setup().get();
        ShadowLooper.idleMainLooper();
        AlbumListTabSpecViewController controller = (AlbumListTabSpecViewController) tab.viewController;
        View row = controller.adapter.getView(0, null, new FrameLayout(tab));

        // The first row's create-album cell (the adapter's row view).
        row.findViewById(2131371767).performClick();

        Intent open = shadowOf(tab).getNextStartedActivity();
        assertEquals(QZoneNewAlbumActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, QZoneNewAlbumActivity.getMode(Robolectric.buildActivity(QZoneNewAlbumActivity.class, open).setup().get()));
    }
    /** A friend's question-protected album tapped in the album list opens its answer page on the album's question. */
    @Test
    public void friendsProtectedAlbumOpensItsAnswerPage() {
        QZonePersonalAlbumListTab tab = tapProtectedAlbum("10091", 20005L);

        Intent open = shadowOf(tab).getNextStartedActivity();
        assertEquals(QZonePersonalAlbumAnswerActivity.class.getName(), open.getComponent().getClassName());
        QZonePersonalAlbumAnswerActivity page = Robolectric.buildActivity(QZonePersonalAlbumAnswerActivity.class, open).setup().get();
        assertEquals("Where did we meet?", ((TextView) page.findViewById(2131432982)).getText().toString());
        assertEquals("10091", QZonePersonalAlbumAnswerActivity.getAlbumId(page));
        assertEquals(20005L, QZonePersonalAlbumAnswerActivity.getAlbumOwnerUin(page).longValue());
    }

    /** An album answered right before is checked with the saved answer under the waiting dialog; the server letting it through opens it. */
    @Test
    public void savedAnswerIsCheckedAndOpensTheAlbum() throws Exception {
        FeedRequests requests = new FeedRequests();
        try {
            // As the answer page keeps a right answer (AnswerSubmitCallback, through the album launcher).
            QZonepersonalAlbumOpRightManager.getInstance().saveAnswer("10093", 20007L, "Paris");
            QZonePersonalAlbumListTab tab = tapProtectedAlbum("10093", 20007L);

            QZoneTask check = requests.take("getPhotoList2");
            assertEquals("Paris", ((get_photo_list_2_req) check.mRequest.req).password);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            check.mRequest.rsp = new get_photo_list_2_rsp();
            check.complete(0, null);
            ShadowLooper.idleMainLooper();

            assertTrue(!ShadowDialog.getLatestDialog().isShowing());
            Intent open = shadowOf(tab).getNextStartedActivity();
            assertEquals(QZonePersonalPhotoListActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("10093", open.getStringExtra("key_album_id"));
        } finally {
            requests.restore();
        }
    }

    /** A saved answer the server turns down (-11545) brings the question back with the server's message. */
    @Test
    public void refusedSavedAnswerAsksTheQuestionAgain() throws Exception {
        FeedRequests requests = new FeedRequests();
        try {
            QZonepersonalAlbumOpRightManager.getInstance().saveAnswer("10094", 20008L, "Rome");
            QZonePersonalAlbumListTab tab = tapProtectedAlbum("10094", 20008L);

            requests.take("getPhotoList2").complete(-11545, "wrong answer");
            ShadowLooper.idleMainLooper();

            Intent open = shadowOf(tab).getNextStartedActivity();
            assertEquals(QZonePersonalAlbumAnswerActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(0, open.getIntExtra("key_answer_page_content_flag", -1));
            assertEquals("wrong answer", open.getStringExtra("key_answer_page_error_msg"));
        } finally {
            requests.restore();
        }
    }

    /** Opens the owner's album list on one question-protected album and taps it. */
    private static QZonePersonalAlbumListTab tapProtectedAlbum(String albumId, long owner) {
        AlbumEnvInitializer.initEnvironments();
        // As an earlier page's stop does: its waiting dialog is not reused.
        QZonepersonalAlbumOpRightManager.getInstance().clearDialog();
        AlbumCacheData secret = new AlbumCacheData();
        secret.albumid = albumId;
        secret.albumname = "Secret";
        secret.albumrights = 5;
        secret.albumquestion = "Where did we meet?";
        ArrayList<AlbumCacheData> albums = new ArrayList<AlbumCacheData>();
        albums.add(secret);
        AlbumManager.getInstance().albumCache.saveAlbumList(owner, albums, false);
        QZonePersonalAlbumListTab tab = Robolectric.buildActivity(QZonePersonalAlbumListTab.class,
                new Intent().putExtra("key_album_owner_uin", owner)).setup().get();
        ShadowLooper.idleMainLooper();
        AlbumListTabSpecViewController controller = (AlbumListTabSpecViewController) tab.viewController;
        // A friend's list has no create cell: the album is the first cell.
        controller.adapter.getView(0, null, new FrameLayout(tab)).findViewById(2131371769).performClick();
        return tab;
    }

    /** The album promotion answer (1000148) shows its guide dialog with the ad's title; its button without a link closes it. */
    @Test
    public void promotionAnswerShowsItsGuideDialog() {
        AlbumEnvInitializer.initEnvironments();
        QZonePersonalAlbumListTab tab = Robolectric.buildActivity(QZonePersonalAlbumListTab.class,
                new Intent().putExtra("key_album_owner_uin", 20006L)).setup().get();
        ShadowLooper.idleMainLooper();
        tAdvDesc ad = new tAdvDesc();
        ad.res_data = "{\"title\":\"Photo book\",\"des\":\"Print your trip\",\"buttonText\":\"OK\"}";
        ArrayList<tAdvDesc> ads = new ArrayList<tAdvDesc>();
        ads.add(ad);
        HashMap<Integer, ArrayList<tAdvDesc>> data = new HashMap<Integer, ArrayList<tAdvDesc>>();
        data.put(2534, ads);
        QZoneResult answer = new QZoneResult(1000148);
        answer.setSucceed(true);
        answer.setData(data);

        tab.viewController.handleResult(ResultWrapper.wrap(answer), 1000148);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's own title and message views (AlbumShowDialog's layout).
        assertEquals("Photo book", ((TextView) dialog.findViewById(2131363780)).getText().toString());
        assertEquals("Print your trip", ((TextView) dialog.findViewById(2131362563)).getText().toString());
        dialog.findViewById(2131363783).performClick();
        assertTrue(!dialog.isShowing());
    }
}
