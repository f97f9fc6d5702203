package com.syteria.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import NS_MOBILE_PHOTO.get_photo_list_2_req;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.album.data.model.RecomAlbumList;
import com.syteria.album.protocol.QZonePhotoListRequest;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.preview.QzonePictureViewer;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;
import com.tencent.mobileqq.R;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnvPhotoListSection;
import com.syteria.proxy.albumcomponent.ui.adapter.DynamicPhotoListAdapter;
import com.syteria.proxy.albumcomponent.widget.AlbumRecomView;
import com.syteria.util.jump.QZoneJumpInternalManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QZonePersonalPhotoListActivityTest {

    /** A friend's album opened from the feed, as a tap on the feed's album does. */
    private static QZonePersonalPhotoListActivity openAlbumFromFeed() {
        // As AlbumEnvInitializer.initEnvironments does at plugin start.
        AlbumEnvCommon.setInstance(new AlbumEnvCommonImpl());
        AlbumEnvPhotoListSection.setInstance(new AlbumEnv());
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        QZoneJumpInternalManager.jumpToAlbum(feed, "10086", Long.valueOf(20001L), "Trip", 0, false);
        return Robolectric.buildActivity(QZonePersonalPhotoListActivity.class, shadowOf(feed).getNextStartedActivity()).create().get();
    }

    /** An album in a friend's feed opens the photo list of that friend's album, not the viewer's own. */
    @Test
    public void feedAlbumOpensTheOwnersPhotoList() {
        QZonePersonalPhotoListActivity list = openAlbumFromFeed();

        assertEquals(20001L, ((ViewerModelController) list.albumViewController).ownerUin.longValue());
    }

    /** The page lays its photo list in its content container, and a tap on the title bar's right container opens the publish queue. */
    @Test
    public void titleBarRightContainerOpensThePublishQueue() {
        QZonePersonalPhotoListActivity list = openAlbumFromFeed();

        assertSame(list.findViewById(R.id.album_photo_list_content_container), ((ViewerModelController) list.albumViewController).listContainer.getParent());
        list.getRightContainer().performClick();
        assertEquals(QZonePublishQueueAcitvity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** An opened album's photo list ends with the footer tip row (loading / no more photos). */
    @Test
    public void openedAlbumListEndsWithTheFooterTipRow() {
        QZonePersonalPhotoListActivity list = openAlbumFromFeed();
        com.syteria.widget.QZonePullToRefreshListView rows = ((ViewerModelController) list.albumViewController).getListView();

        assertEquals(1, rows.getFooterViewsCount());
        View last = rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows);
        assertTrue(((android.view.ViewGroup) last).getChildAt(0) instanceof com.syteria.detail.ui.component.FeedDetailCommentTips);
    }

    /** A photo tapped in the album opens the picture viewer on the album's photos, with the album's id. */
    @Test
    public void albumPhotoOpensViewerOnTheAlbumsPhotos() {
        QZonePersonalPhotoListActivity list = openAlbumFromFeed();
        ArrayList<PhotoCacheData> photos = new ArrayList<PhotoCacheData>();
        for (int i = 0; i < 2; i++) {
            PhotoCacheData photo = new PhotoCacheData();
            photo.picItem = new PictureItem();
            photo.picItem.currentUrl = new PictureUrl("https://pic.example/" + i + "/s", 100, 100);
            photo.picItem.bigUrl = new PictureUrl("https://pic.example/" + i + "/b", 800, 800);
            photos.add(photo);
        }

        // As ViewerPendingPreviewClickListener opens the tapped photo.
        ViewerModelController.openPhotoPreview((ViewerModelController) list.albumViewController, 1, photos.get(1), photos, false);
        Intent open = shadowOf(list).getNextStartedActivity();

        assertEquals("10086", open.getStringExtra("albumId"));
        QzonePictureViewer viewer = Robolectric.buildActivity(QzonePictureViewer.class, open).setup().get();
        assertEquals("2/2", ((TextView) QzonePictureViewer.getTopView(viewer)).getText().toString());
    }

    /** Shows the photos in the album's list, taps the one at index in its first row and returns the page that tap starts. */
    private static Intent tapPhoto(QZonePersonalPhotoListActivity list, ArrayList<PhotoCacheData> photos, int index) {
        ViewerModelController controller = (ViewerModelController) list.albumViewController;
        controller.updatePhotos(photos);
        View row = controller.getAdapter().getView(0, null, new android.widget.FrameLayout(list));
        ((unnamed.NormalPhotoHolder) row.getTag()).photoViews[index].performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    /** A tap on the album's second photo in the list opens the viewer on that photo. */
    @Test
    public void tapOnAPhotoOpensViewerOnThatPhoto() {
        ArrayList<PhotoCacheData> photos = new ArrayList<PhotoCacheData>();
        for (int i = 0; i < 2; i++) {
            PhotoCacheData photo = new PhotoCacheData();
            photo.picItem = new PictureItem();
            photo.picItem.currentUrl = new PictureUrl("https://pic.example/" + i + "/s", 100, 100);
            photo.picItem.bigUrl = new PictureUrl("https://pic.example/" + i + "/b", 800, 800);
            photos.add(photo);
        }
        Intent open = tapPhoto(openAlbumFromFeed(), photos, 1);
        assertEquals(QzonePictureViewer.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("curindex", -1));
    }

    /** A photo that has its big picture but no current one (as a cached video row takes the video's) still opens the viewer on a tap. */
    @Test
    public void tapOnAPhotoWithoutItsCurrentUrlOpensViewer() {
        PhotoCacheData photo = new PhotoCacheData();
        photo.picItem = new PictureItem();
        photo.picItem.bigUrl = new PictureUrl("https://pic.example/0/b", 800, 800);
        ArrayList<PhotoCacheData> photos = new ArrayList<PhotoCacheData>();
        photos.add(photo);
        Intent open = tapPhoto(openAlbumFromFeed(), photos, 0);
        ArrayList shown = (ArrayList) open.getSerializableExtra("picturelist");
        assertEquals("https://pic.example/0/b", ((cooperation.qzone.model.PhotoInfo) shown.get(0)).bigUrl);
    }

    /** A list cell that showed a video and is reused for a photo shows no video duration icon. */
    @Test
    public void reusedVideoCellShowsNoDurationIconOnAPhoto() {
        ViewerModelController controller = (ViewerModelController) openAlbumFromFeed().albumViewController;
        PhotoCacheData video = new PhotoCacheData();
        video.videoflag = 1;
        PhotoCacheData photo = new PhotoCacheData();
        photo.picItem = new PictureItem();
        ArrayList<PhotoCacheData> photos = new ArrayList<PhotoCacheData>();
        photos.add(video);
        controller.updatePhotos(photos);
        View row = controller.getAdapter().getView(0, null, new android.widget.FrameLayout(controller.getListView().getContext()));
        photos.set(0, photo);
        controller.updatePhotos(photos);
        row = controller.getAdapter().getView(0, row, new android.widget.FrameLayout(row.getContext()));

        assertEquals(View.GONE, ((unnamed.NormalPhotoHolder) row.getTag()).photoViews[0].findViewById(2131371351).getVisibility());
    }

    /** A web page's "refresh the photo list" broadcast reaches the open album and marks it for reloading. */
    @Test
    public void refreshBroadcastMarksTheOpenAlbumForReload() {
        QZonePersonalPhotoListActivity list = openAlbumFromFeed();

        list.sendBroadcast(new Intent("broadcastActionRefreshPhotoList"));
        ShadowLooper.idleMainLooper();

        assertTrue(((ViewerModelController) list.albumViewController).needRefresh);
    }

    /** An opened album asks the server for that album's photos, and the photos it answers with fill the list. */
    @Test
    public void openedAlbumRequestsItsPhotosAndListsTheAnswer() throws Exception {
        // The request engine stand-in keeps the tasks it is given instead of finishing them as not sent.
        FeedRequests requests = new FeedRequests();
        try {
            QZonePersonalPhotoListActivity list = openAlbumFromFeed();

            QZoneTask request = null;
            for (QZoneTask task : requests.sent(QZonePhotoListRequest.class)) {
                request = task;
            }
            assertNotNull(request);
            assertEquals("10086", ((get_photo_list_2_req) request.mRequest.req).albumid);
            assertEquals(20001L, ((get_photo_list_2_req) request.mRequest.req).uin);

            ArrayList<PhotoCacheData> photos = new ArrayList<PhotoCacheData>();
            for (int i = 0; i < 2; i++) {
                photos.add(new PhotoCacheData());
            }
            FeedRequests.answerAlbum(request, photos);

            BaseAdapter adapter = ((ViewerModelController) list.albumViewController).getAdapter();
            assertEquals(1, adapter.getCount());
            assertSame(photos.get(1), ((PhotoCacheData[]) adapter.getItem(0))[1]);
        } finally {
            requests.restore();
        }
    }

    /** Once the album's first page is answered, scrolling the shown list to its end asks for the photos after those listed. */
    @Test
    public void scrollToTheEndAfterTheFirstPageAsksForTheNextPage() throws Exception {
        FeedRequests requests = new FeedRequests();
        try {
            AlbumEnvCommon.setInstance(new AlbumEnvCommonImpl());
            AlbumEnvPhotoListSection.setInstance(new AlbumEnv());
            Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
            QZoneJumpInternalManager.jumpToAlbum(feed, "10086", Long.valueOf(20001L), "Trip", 0, false);
            QZonePersonalPhotoListActivity list = Robolectric.buildActivity(QZonePersonalPhotoListActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
            ArrayList<PhotoCacheData> photos = new ArrayList<PhotoCacheData>();
            for (int i = 0; i < 2; i++) {
                photos.add(new PhotoCacheData());
            }
            List<QZoneTask> sent = requests.sent(QZonePhotoListRequest.class);
            FeedRequests.answerAlbum(sent.get(sent.size() - 1), photos);
            requests.clear();

            // the photo list scrolls to its end and comes to rest there
            ((ViewerModelController) list.albumViewController).getListView().smoothScrollBy(10000, 200);
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }

            sent = requests.sent(QZonePhotoListRequest.class);
            assertEquals(1, sent.size());
            assertEquals(2, ((get_photo_list_2_req) sent.get(0).mRequest.req).begin);
        } finally {
            requests.restore();
        }
    }
    /** A friend's album recommended under the album's photos opens that album's photo list when tapped. */
    @Test
    public void recommendedAlbumTapOpensItsPhotoList() {
        QZonePersonalPhotoListActivity list = openAlbumFromFeed();
        ViewerModelController controller = (ViewerModelController) list.albumViewController;
        ArrayList<PhotoCacheData> photos = new ArrayList<PhotoCacheData>();
        photos.add(new PhotoCacheData());
        controller.updatePhotos(photos);
        RecomAlbumList recommended = new RecomAlbumList();
        AlbumCacheData album = new AlbumCacheData();
        album.albumid = "888";
        album.albumname = "Beach";
        album.ownerUin = 20003L;
        recommended.albumList.add(album);
        DynamicPhotoListAdapter adapter = (DynamicPhotoListAdapter) controller.getAdapter();
        adapter.setRecomAlbumList(recommended);
        View row = adapter.getView(adapter.getPhotoCount(), null, new android.widget.FrameLayout(list));

        ((AlbumRecomView) row.getTag()).getItemViews().get(0).performClick();

        QZonePersonalPhotoListActivity opened = Robolectric.buildActivity(QZonePersonalPhotoListActivity.class, shadowOf(list).getNextStartedActivity()).create().get();
        assertEquals(20003L, ((ViewerModelController) opened.albumViewController).ownerUin.longValue());
        assertEquals(888L, ((ViewerModelController) opened.albumViewController).albumId.longValue());
    }
}
