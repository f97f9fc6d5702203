package com.syteria.proxy.albumcomponent.controller.photopage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.syteria.widget.QZonePullToRefreshListView;

import com.syteria.album.AlbumEnvInitializer;
import com.syteria.album.business.model.CachePhotoInfo;
import com.syteria.album.data.AlbumCacheDataManager;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.PhotoCategorySinglePicInfo;
import com.syteria.album.data.model.PhotoCategorySummaryInfo;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.album.protocol.QZoneGetCategoryDetailReq;
import com.syteria.album.ui.activity.QzonePhotoCategoryDetailsActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.detail.ui.component.FeedDetailCommentTips;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.tencent.component.app.common.ParcelableWrapper;

import cooperation.qzone.model.PhotoParam;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.NetResponse;
import unnamed.AlbumRequestCallback;

/** A category's details page: its "more" footer and the viewer its photos open. */
@RunWith(RobolectricTestRunner.class)
public class PhotoCategoryDetailsPagingTest {

    private FeedRequests requests;

    @Before
    public void catchRequests() throws Exception {
        requests = new FeedRequests();
        AlbumEnvInitializer.initEnvironments();
    }

    @After
    public void restore() throws Exception {
        requests.restore();
    }

    private List<QZoneTask> sent() {
        return requests.sent(QZoneGetCategoryDetailReq.class);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            com.syteria.common.WorkerLoopers.idle(AlbumEnvCommon.getInstance().getBackgroundHandler().getLooper());
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** Opens a person's page and answers its first request with two photos of album "a1"; more pages are left. */
    private QzonePhotoCategoryDetailsActivity openWithFirstPage() throws Exception {
        PhotoCategorySummaryInfo info = new PhotoCategorySummaryInfo();
        info.categoryType = 1;
        info.categoryId = "face1";
        Intent intent = new Intent();
        ParcelableWrapper.putExtra(intent, "categoryBusiType", info);
        QzonePhotoCategoryDetailsActivity activity = Robolectric.buildActivity(QzonePhotoCategoryDetailsActivity.class, intent).setup().get();
        for (int i = 0; i < 10 && sent().isEmpty(); i++) {
            settle();
        }
        ArrayList<PhotoCategorySinglePicInfo> page = new ArrayList<PhotoCategorySinglePicInfo>();
        for (int i = 0; i < 2; i++) {
            PhotoCategorySinglePicInfo pic = new PhotoCategorySinglePicInfo();
            pic.lloc = "lloc" + i;
            pic.albumId = "a1";
            pic.hasMore = 1;
            pic.singlePicInfo = new CachePhotoInfo();
            pic.singlePicInfo.albumId = "a1";
            pic.singlePicInfo.bigUrl = "https://pic.example/" + i + "/b";
            page.add(pic);
        }
        Bundle data = new Bundle();
        ParcelableWrapper.putArrayListToBundle(data, "photocategorysinglepicinfo", page);
        FeedRequests.answerAlbum(sent().get(sent().size() - 1), data);
        settle();
        return activity;
    }

    /** The footer offers more while pages are left; a tap on it asks for the next page and keeps the photos shown. */
    @Test
    public void footerTapAsksForTheNextPage() throws Exception {
        QzonePhotoCategoryDetailsActivity activity = openWithFirstPage();
        PhotoCategoryDetailsController controller = (PhotoCategoryDetailsController) activity.controller;
        QZonePullToRefreshListView list = PhotoCategoryDetailsController.getRefreshListView(controller);
        FeedDetailCommentTips tips = (FeedDetailCommentTips) ((ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)).getChildAt(0);
        assertTrue(tips.isLookUp());
        int before = sent().size();

        tips.getContainer().performClick();
        settle();

        assertEquals(before + 1, sent().size());
        assertTrue(((AbsCompatRequest) sent().get(before).mRequest).isGetMore());
        assertEquals(1, PhotoCategoryDetailsController.getAdapter(controller).getCount());
        assertTrue(tips.isLoading());
    }

    /** A next page the server refuses leaves the footer offering more, and a tap asks again. */
    @Test
    public void refusedNextPageCanBeAskedAgain() throws Exception {
        QzonePhotoCategoryDetailsActivity activity = openWithFirstPage();
        QZonePullToRefreshListView list = PhotoCategoryDetailsController.getRefreshListView((PhotoCategoryDetailsController) activity.controller);
        FeedDetailCommentTips tips = (FeedDetailCommentTips) ((ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)).getChildAt(0);
        tips.getContainer().performClick();
        settle();
        QZoneTask task = sent().get(sent().size() - 1);
        QZoneResult refused = new QZoneResult(0);
        refused.setSucceed(false);
        ((AlbumRequestCallback) task.getParameter("callback")).onResponse((AbsCompatRequest) task.mRequest, NetResponse.wrap(refused), 0, null);
        settle();

        assertTrue(tips.isLookUp());
        int before = sent().size();
        tips.getContainer().performClick();
        settle();
        assertEquals(before + 1, sent().size());
    }

    /** A tapped photo opens the viewer with the album it is in. */
    @Test
    public void tappedPhotoOpensTheViewerWithItsAlbum() throws Exception {
        AlbumCacheData album = new AlbumCacheData();
        album.albumid = "a1";
        album.albumname = "Trip";
        album.ownerUin = AlbumEnvCommon.getInstance().getUin();
        AlbumCacheDataManager.getInstance().saveAlbumCache(album);
        QzonePhotoCategoryDetailsActivity activity = openWithFirstPage();
        PhotoCategoryDetailsController controller = (PhotoCategoryDetailsController) activity.controller;

        View row = PhotoCategoryDetailsController.getAdapter(controller).getView(0, null, new FrameLayout(activity));
        row.findViewById(401).performClick();
        settle();

        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("a1", ((PhotoParam) open.getParcelableExtra("photo_param")).albumId);
    }
}
