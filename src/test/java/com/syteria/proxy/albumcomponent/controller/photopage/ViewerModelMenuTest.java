package com.syteria.proxy.albumcomponent.controller.photopage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import NS_MOBILE_PHOTO.Album;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.album.protocol.QZonePhotoListRequest;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.album.ui.activity.QZonePersonalPhotoListActivity;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnvPhotoListSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import unnamed.AlbumPopupMenuItem;
import unnamed.NormalPhotoHolder;

/** The title bar's more button of an album's photo list opens the album's menu, whose rows act on the album. */
@RunWith(RobolectricTestRunner.class)
public class ViewerModelMenuTest {

    private static ViewerModelController openAlbum(Long ownerUin) {
        AlbumEnvCommon.setInstance(new AlbumEnvCommonImpl());
        AlbumEnvPhotoListSection.setInstance(new AlbumEnv());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZonePersonalPhotoListActivity.class);
        intent.putExtra("key_personal_album_enter_model", 0);
        intent.putExtra("key_album_id", "10086");
        if (ownerUin != null) {
            intent.putExtra("key_album_owner_uin", ownerUin.longValue());
        }
        QZonePersonalPhotoListActivity list = Robolectric.buildActivity(QZonePersonalPhotoListActivity.class, intent).setup().get();
        return (ViewerModelController) list.albumViewController;
    }

    private static void tapRow(ViewerModelController controller, String title) {
        for (int i = 0; i < controller.popupMenu.items.size(); i++) {
            if (title.equals(((AlbumPopupMenuItem) controller.popupMenu.items.get(i)).getTitle())) {
                controller.popupMenu.listView.performItemClick(null, i, 0L);
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** On one's own album: "edit album" opens the album editor on this album, "manage photos" enters the manage mode. */
    @Test
    public void ownAlbumMenuEditsTheAlbumAndManagesItsPhotos() {
        ViewerModelController controller = openAlbum(null);
        QZonePersonalPhotoListActivity list = (QZonePersonalPhotoListActivity) controller.activity;

        assertNotNull(list.getRightMoreButton().getDrawable());
        list.getRightMoreButton().performClick();
        tapRow(controller, "编辑相册");
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("com.syteria.album.business.editalbum.QZoneNewAlbumActivity", open.getComponent().getClassName());
        assertEquals("10086", open.getStringExtra("albumId"));

        list.getRightMoreButton().performClick();
        tapRow(controller, "管理照片");
        assertTrue(controller.isInEditMode());
    }

    /** On a friend's album, "batch repost" enters the repost pick mode only when the album's answer allows reposting. */
    @Test
    public void friendAlbumBatchRepostOnlyWhenTheAlbumAllowsIt() {
        ViewerModelController controller = openAlbum(Long.valueOf(20001L));
        QZonePersonalPhotoListActivity list = (QZonePersonalPhotoListActivity) controller.activity;
        Album album = new Album();
        album.albumid = "10086";
        controller.applyPhotoList(new ArrayList(), true, AlbumCacheData.createFromResponse(album));

        list.getRightMoreButton().performClick();
        tapRow(controller, "批量转载");
        assertEquals(0, controller.mode);
        assertNotNull(ShadowToast.getLatestToast());

        album.allow_share = 1;
        controller.applyPhotoList(new ArrayList(), true, AlbumCacheData.createFromResponse(album));
        list.getRightMoreButton().performClick();
        tapRow(controller, "批量转载");
        assertEquals(1, controller.mode);
    }

    /** In the batch repost mode a tapped photo is picked (and a second tap puts it back) instead of opening the viewer. */
    @Test
    public void batchRepostModePicksTappedPhotos() {
        ViewerModelController controller = openAlbum(Long.valueOf(20001L));
        QZonePersonalPhotoListActivity list = (QZonePersonalPhotoListActivity) controller.activity;
        Album album = new Album();
        album.albumid = "10086";
        album.allow_share = 1;
        // The album's photos as the server's answer converts them.
        ArrayList<PhotoCacheData> photos = new ArrayList<PhotoCacheData>();
        for (int i = 0; i < 2; i++) {
            NS_MOBILE_FEEDS.s_picdata pic = new NS_MOBILE_FEEDS.s_picdata();
            pic.lloc = "lloc" + i;
            photos.add(PhotoCacheData.createFromResponse(pic, album));
        }
        controller.applyPhotoList(new ArrayList(), true, AlbumCacheData.createFromResponse(album));
        controller.updatePhotos(photos);
        list.getRightMoreButton().performClick();
        tapRow(controller, "批量转载");

        View row = controller.getAdapter().getView(0, null, new FrameLayout(list));
        ((NormalPhotoHolder) row.getTag()).photoViews[1].performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(1, controller.selectedPhotos.size());
        assertTrue(photos.get(1).isChecked);

        row = controller.getAdapter().getView(0, row, new FrameLayout(list));
        ((NormalPhotoHolder) row.getTag()).photoViews[1].performClick();
        assertEquals(0, controller.selectedPhotos.size());
    }

    /** "Decorate album" opens the skin store; the skin it sends back marks the album, which reloads its photos when it is shown again. */
    @Test
    public void skinChosenInTheSkinStoreReloadsTheAlbum() throws Exception {
        FeedRequests requests = new FeedRequests();
        try {
            openAlbum(null);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZonePersonalPhotoListActivity.class);
            intent.putExtra("key_personal_album_enter_model", 0);
            intent.putExtra("key_album_id", "10086");
            ActivityController<QZonePersonalPhotoListActivity> page = Robolectric.buildActivity(QZonePersonalPhotoListActivity.class, intent).setup();
            ViewerModelController controller = (ViewerModelController) page.get().albumViewController;
            page.get().getRightMoreButton().performClick();
            tapRow(controller, "装扮相册");
            page.pause();
            int sent = requests.sent(QZonePhotoListRequest.class).size();

            page.get().sendBroadcast(new Intent("action_album_skin_js_to_qzone"));
            ShadowLooper.idleMainLooper();
            page.resume();
            ShadowLooper.idleMainLooper();

            assertEquals(sent + 1, requests.sent(QZonePhotoListRequest.class).size());
        } finally {
            requests.restore();
        }
    }
}
