package com.syteria.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syteria.album.AlbumEnvInitializer;
import com.syteria.album.business.model.CachePhotoInfo;
import com.syteria.album.data.model.PhotoCategorySinglePicInfo;
import com.syteria.album.data.model.PhotoCategorySummaryInfo;
import com.syteria.album.protocol.QZoneCategoryOpReq;
import com.syteria.album.protocol.QZoneGetCategoryDetailReq;
import com.syteria.album.protocol.QZoneListAllCategoryReq;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.preview.QzonePictureViewer;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.ui.widget.PopupMenu;
import com.syteria.proxy.albumcomponent.ui.widget.PopupMenu$ListItem;
import com.syteria.widget.QZonePullToRefreshListView;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryController;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import com.tencent.component.app.common.ParcelableWrapper;

import java.util.ArrayList;
import java.util.List;

import unnamed.PhotoCategoryClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The category list page and a category's details page, opened the way the album pages open
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class QzonePhotoCategoryPagesTest {

    @Test
    public void categoryListPageStartsWithItsController() {
        QzonePhotoCategoryActivity activity = Robolectric.buildActivity(QzonePhotoCategoryActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.photoController instanceof PhotoCategoryController);
    }

    private static QzonePhotoCategoryDetailsActivity openDetails(String categoryId) {
        PhotoCategorySummaryInfo info = new PhotoCategorySummaryInfo();
        info.categoryType = 1;
        info.categoryId = categoryId;
        Intent intent = new Intent();
        ParcelableWrapper.putExtra(intent, "categoryBusiType", info);
        QzonePhotoCategoryDetailsActivity activity = Robolectric.buildActivity(QzonePhotoCategoryDetailsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void detailsPageReadsTheCategoryItWasOpenedWith() {
        PhotoCategoryDetailsController controller = (PhotoCategoryDetailsController) openDetails("c1").controller;
        assertEquals("c1", PhotoCategoryDetailsController.getCategory(controller).categoryId);
    }

    @Test
    public void backLeavesPhotoManagingFirstAndThenThePage() {
        QzonePhotoCategoryDetailsActivity activity = openDetails("c2");
        PhotoCategoryDetailsController controller = (PhotoCategoryDetailsController) activity.controller;
        View back = new View(activity);
        back.setId(2131362939);
        PhotoCategoryDetailsController.setMode(controller, 1);
        PhotoCategoryDetailsController.setEditing(controller, true);
        new PhotoCategoryClickListener(controller).onClick(back);
        assertEquals(0, PhotoCategoryDetailsController.getMode(controller));
        assertFalse(PhotoCategoryDetailsController.isEditing(controller));
        assertFalse(activity.isFinishing());
        new PhotoCategoryClickListener(controller).onClick(back);
        assertTrue(activity.isFinishing());
    }

    /** Keeps the album requests that leave through the business looper, read by the given kind; restore() puts the looper back. */
    private static class Requests extends FeedRequests {
        final Class<?> kind;

        Requests(Class<?> kind) throws Exception {
            this.kind = kind;
        }

        /** The pages work on the album's background thread and post back to the main one. */
        static void settle() throws InterruptedException {
            for (int i = 0; i < 30; i++) {
                com.syteria.common.WorkerLoopers.idle(AlbumEnvCommon.getInstance().getBackgroundHandler().getLooper());
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
        }

        /** The pages read their cache on the background thread, then ask the server. */
        QZoneTask last() throws InterruptedException {
            for (int i = 0; i < 10 && (i == 0 || sent(kind).isEmpty()); i++) {
                settle();
            }
            List<QZoneTask> sent = sent(kind);
            return sent.get(sent.size() - 1);
        }
    }

    /** A category with nothing cached asks the server for its photos; they come back as a row, and a tapped one opens the viewer on it. */
    @Test
    public void answeredPhotosShowAndATappedOneOpensTheViewer() throws Exception {
        Requests requests = new Requests(QZoneGetCategoryDetailReq.class);
        try {
            AlbumEnvInitializer.initEnvironments();
            QzonePhotoCategoryDetailsActivity activity = openDetails("c3");
            ArrayList<PhotoCategorySinglePicInfo> page = new ArrayList<PhotoCategorySinglePicInfo>();
            for (int i = 0; i < 2; i++) {
                PhotoCategorySinglePicInfo pic = new PhotoCategorySinglePicInfo();
                pic.lloc = "lloc" + i;
                pic.singlePicInfo = new CachePhotoInfo();
                pic.singlePicInfo.currentUrl = "https://pic.example/" + i + "/s";
                pic.singlePicInfo.bigUrl = "https://pic.example/" + i + "/b";
                page.add(pic);
            }
            Bundle data = new Bundle();
            ParcelableWrapper.putArrayListToBundle(data, "photocategorysinglepicinfo", page);
            FeedRequests.answerAlbum(requests.last(), data);

            PhotoCategoryDetailsController controller = (PhotoCategoryDetailsController) activity.controller;
            assertEquals(1, PhotoCategoryDetailsController.getAdapter(controller).getCount());
            View row = PhotoCategoryDetailsController.getAdapter(controller).getView(0, null, new FrameLayout(activity));
            // The row's second photo cell (the adapter numbers its cells from 400).
            row.findViewById(401).performClick();
            Requests.settle();

            Intent open = shadowOf(activity).getNextStartedActivity();
            QzonePictureViewer viewer = Robolectric.buildActivity(QzonePictureViewer.class, open).setup().get();
            assertEquals("2/2", ((TextView) QzonePictureViewer.getTopView(viewer)).getText().toString());
        } finally {
            requests.restore();
        }
    }

    /** A tapped category in the list opens that category's details page. */
    @Test
    public void tappedCategoryOpensItsDetails() throws Exception {
        Requests requests = new Requests(QZoneListAllCategoryReq.class);
        try {
            AlbumEnvInitializer.initEnvironments();
            QzonePhotoCategoryActivity list = Robolectric.buildActivity(QzonePhotoCategoryActivity.class).setup().get();
            ArrayList<PhotoCategorySummaryInfo> categories = new ArrayList<PhotoCategorySummaryInfo>();
            for (int i = 0; i < 2; i++) {
                PhotoCategorySummaryInfo info = new PhotoCategorySummaryInfo();
                info.categoryType = 1;
                info.categoryId = "face" + i;
                categories.add(info);
            }
            FeedRequests.answerAlbum(requests.last(), categories);

            QZonePullToRefreshListView listView = PhotoCategoryController.getListView((PhotoCategoryController) list.photoController);
            listView.performItemClick(null, listView.getHeaderViewsCount() + 1, 1);

            Intent open = shadowOf(list).getNextStartedActivity();
            assertEquals(QzonePhotoCategoryDetailsActivity.class.getName(), open.getComponent().getClassName());
            QzonePhotoCategoryDetailsActivity details = Robolectric.buildActivity(QzonePhotoCategoryDetailsActivity.class, open).create().get();
            assertEquals("face1", PhotoCategoryDetailsController.getCategory((PhotoCategoryDetailsController) details.controller).categoryId);
        } finally {
            requests.restore();
        }
    }

    /** On the list page, a tap on a person's name picks a friend; the pick goes to the server for that person's category. */
    @Test
    public void listPageNameTapNamesThatCategoryWithThePickedFriend() throws Exception {
        Requests requests = new Requests(QZoneListAllCategoryReq.class);
        try {
            AlbumEnvInitializer.initEnvironments();
            QzonePhotoCategoryActivity list = Robolectric.buildActivity(QzonePhotoCategoryActivity.class).setup().get();
            ArrayList<PhotoCategorySummaryInfo> categories = new ArrayList<PhotoCategorySummaryInfo>();
            for (int i = 0; i < 2; i++) {
                PhotoCategorySummaryInfo info = new PhotoCategorySummaryInfo();
                info.categoryType = 1;
                info.categoryId = "person" + i;
                categories.add(info);
            }
            FeedRequests.answerAlbum(requests.last(), categories);

            // The name of the second person's row, still unnamed.
            View row = PhotoCategoryController.getAdapter((PhotoCategoryController) list.photoController).getView(1, null, new FrameLayout(list));
            row.findViewById(2131371715).performClick();
            ShadowActivity.IntentForResult picker = shadowOf(list).getNextStartedActivityForResult();
            shadowOf(list).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("extra_choose_friend_uin", "30002").putExtra("extra_choose_friend_name", "Bo"));

            QZoneCategoryOpReq request = (QZoneCategoryOpReq) requests.sent(QZoneCategoryOpReq.class).get(0).mRequest;
            assertEquals(1, request.getOpType());
            assertEquals(categories.get(1), request.getParam("categorySummaryInfo"));
            assertEquals("30002", request.getParam("friendUin"));
            assertEquals("Bo", request.getParam("nick"));
        } finally {
            requests.restore();
        }
    }

    /** A tap on a person's name picks the friend it is from the friend list; the pick goes to the server as that person. */
    @Test
    public void tappedNameNamesThePersonWithThePickedFriend() throws Exception {
        Requests requests = new Requests(QZoneCategoryOpReq.class);
        try {
            AlbumEnvInitializer.initEnvironments();
            QzonePhotoCategoryDetailsActivity activity = openDetails("face9");
            QZonePullToRefreshListView list = PhotoCategoryDetailsController.getRefreshListView((PhotoCategoryDetailsController) activity.controller);
            // The page's own header comes after the pull-to-refresh one.
            View header = list.getAdapter().getView(list.getHeaderViewsCount() - 1, null, list);

            // The name in the page's header.
            header.findViewById(2131371858).performClick();
            ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("extra_choose_friend_uin", "30001").putExtra("extra_choose_friend_name", "Ann"));

            QZoneCategoryOpReq request = (QZoneCategoryOpReq) requests.last().mRequest;
            assertEquals(1, request.getOpType());
            assertEquals("30001", request.getParam("friendUin"));
            assertEquals("Ann", request.getParam("nick"));
        } finally {
            requests.restore();
        }
    }

    /** The bottom bar's remove button asks before it removes the selected photos from the category. */
    @Test
    public void removeButtonAsksBeforeRemovingPhotos() {
        QzonePhotoCategoryDetailsActivity activity = openDetails("face10");

        activity.findViewById(2131371864).performClick();

        assertEquals("移除照片", ((TextView) ShadowDialog.getLatestDialog().findViewById(2131363780)).getText().toString());
    }

    /** A person's page opens its menu from the title bar's right button: manage photos, remove the person. */
    @Test
    public void titleBarButtonOpensThePersonsMenu() {
        QzonePhotoCategoryDetailsActivity activity = openDetails("face11");

        activity.getRightTextView().performClick();

        PopupMenu menu = PhotoCategoryDetailsController.getPopupMenu((PhotoCategoryDetailsController) activity.controller);
        assertEquals("管理照片", ((PopupMenu$ListItem) menu.items.get(0)).getLabel());
        assertEquals("移除此人", ((PopupMenu$ListItem) menu.items.get(1)).getLabel());
    }
}
