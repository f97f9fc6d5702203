package com.syteria.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.album.business.model.LocalPhotoEventGroupCacheData$DataManager;
import com.syteria.common.PhoneMedia;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.syteria.util.LocalPhotoGuideManager;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.ViewUtils;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.R;

import cooperation.qzone.QzonePluginProxyActivity;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.AlbumUtil;

/**
 * The recommended photo groups page, opened from the friend feed's top bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneHistoryPhotoGroupActivityTest {

    /**
     * Each test gets its own manager: one made in an earlier test keeps that test's settings, and
     * may still be marked as running a check, while which this page starts none.
     */
    @Before
    public void newManager() {
        org.robolectric.util.ReflectionHelpers.setStaticField(LocalPhotoGuideManager.class, "instance", null);
    }

    /** A shown row saves its group on the background thread; that save ends first, or the group would be saved again after. */
    @After
    public void forgetGroups() {
        com.syteria.common.WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("BackGround_HandlerThread"));
        LocalPhotoGuideManager.getInstance().resetGroupDb();
        LocalPhotoGuideManager.accessSetGroupList(LocalPhotoGuideManager.getInstance(), new ArrayList<LocalPhotoEventGroupCacheData>());
    }

    private static LocalPhotoEventGroupCacheData group(String summary, int photos) {
        LocalPhotoEventGroupCacheData group = new LocalPhotoEventGroupCacheData();
        group.mSummery = summary;
        group.mGroupType = 1;
        group.mListLocalPhotoDatas = new ArrayList();
        for (int i = 0; i < photos; i++) {
            LocalPhotoRecommendUtil.LocalPhotoData photo = new LocalPhotoRecommendUtil.LocalPhotoData();
            photo.mFilePath = "/sdcard/DCIM/" + summary + i + ".jpg";
            group.mListLocalPhotoDatas.add(photo);
        }
        return group;
    }

    /**
     * The groups the local photo check found show as rows; a row opens its group, its upload text
     * the upload page, its close mark drops it.
     */
    @Test
    public void showsFoundGroupsAndTheirTapsOpenGroupAndUpload() {
        ArrayList<LocalPhotoEventGroupCacheData> groups = new ArrayList<LocalPhotoEventGroupCacheData>();
        groups.add(group("Lake", 4));
        groups.add(group("Two", 2));
        LocalPhotoGuideManager.accessSetGroupList(LocalPhotoGuideManager.getInstance(), groups);
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumUtil.openPhotoList(feed, 10001L, "getActiveFeeds");
        QzoneHistoryPhotoGroupActivity page = Robolectric.buildActivity(QzoneHistoryPhotoGroupActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        QZonePullToRefreshListView list = (QZonePullToRefreshListView) page.findViewById(2131371677);
        // One row: a group of fewer than 3 photos is not offered.
        assertEquals(1, QzoneHistoryPhotoGroupActivity.getAdapter(page).getCount());
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("Lake", ((TextView) row.findViewById(R.id.hig_title)).getText().toString());
        assertEquals("4", ((TextView) row.findViewById(R.id.hig_count)).getText().toString());

        row.performClick();
        assertEquals(QzonePhotoGroupDetailActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        row.findViewById(R.id.hig_upload).performClick();
        QzonePluginProxyActivity proxy = Robolectric.buildActivity(QzonePluginProxyActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        Intent upload = shadowOf(proxy).getNextStartedActivity();
        assertEquals(QZoneUploadPhotoActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(4, upload.getStringArrayListExtra("QZoneUploadPhotoActivity.key_selected_image_path").size());
        assertEquals("qzone_album_banner_guide", upload.getStringExtra("qzone_album_beacon_source"));

        // The close mark drops the group from the page.
        row.findViewById(R.id.hig_badge).performClick();
        assertEquals(0, QzoneHistoryPhotoGroupActivity.getAdapter(page).getCount());
        assertFalse(page.isFinishing());
    }

    /** A group's cover is decoded at the width of one of the row's two cells, so narrower than the screen. */
    @Test
    public void coverIsDecodedNarrowerThanTheScreen() {
        LocalPhotoEventGroupCacheData cloud = group("Cloud", 3);
        cloud.mGroupType = 2;
        cloud.mCloudGroupCoverWidth = 800;
        cloud.mCloudGroupCoverHeight = 600;
        ArrayList<LocalPhotoEventGroupCacheData> groups = new ArrayList<LocalPhotoEventGroupCacheData>();
        groups.add(cloud);
        LocalPhotoGuideManager.accessSetGroupList(LocalPhotoGuideManager.getInstance(), groups);
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumUtil.openPhotoList(feed, 10001L, "getActiveFeeds");
        QzoneHistoryPhotoGroupActivity page = Robolectric.buildActivity(QzoneHistoryPhotoGroupActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        QZonePullToRefreshListView list = (QZonePullToRefreshListView) page.findViewById(2131371677);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        int clipWidth = ((AsyncImageView) row.findViewById(R.id.hig_cover)).getAsyncImageable().getOptions().clipWidth;
        assertTrue(clipWidth > 0 && clipWidth < ViewUtils.getScreenWidth());
    }

    /** With no groups held, the page shows the groups an earlier check saved. */
    @Test
    public void showsGroupsSavedByAnEarlierCheck() throws Exception {
        LocalPhotoEventGroupCacheData saved = group("Saved", 3);
        for (int i = 0; i < 3; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved" + i + ".jpg");
            file.createNewFile();
            ((LocalPhotoRecommendUtil.LocalPhotoData) saved.mListLocalPhotoDatas.get(i)).mFilePath = file.getPath();
        }
        saved.mUniKey = "saved";
        saved.mSource = 1;
        saved.mPhotoCnt = 3;
        saved.save();
        LocalPhotoGuideManager.setLastCheckPhotoTime(System.currentTimeMillis());
        LocalPhotoGuideManager.accessSetGroupList(LocalPhotoGuideManager.getInstance(), new ArrayList<LocalPhotoEventGroupCacheData>());

        QzoneHistoryPhotoGroupActivity page = Robolectric.buildActivity(QzoneHistoryPhotoGroupActivity.class).setup().get();
        for (int i = 0; i < 500 && QzoneHistoryPhotoGroupActivity.getAdapter(page).getCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(1, QzoneHistoryPhotoGroupActivity.getAdapter(page).getCount());
        assertEquals("Saved", ((LocalPhotoEventGroupCacheData) QzoneHistoryPhotoGroupActivity.getAdapter(page).getItem(0)).mSummery);
    }

    /** On Wi-Fi with no groups held, the page scans the phone's photos: 7 photos of two days show as 2 groups, a tap opens one. */
    @Test
    public void scannedPhotosOfTwoDaysShowAsTwoGroups() throws Exception {
        String[] paths = new String[7];
        long[] times = new long[7];
        long now = System.currentTimeMillis() / 1000L;
        for (int i = 0; i < 7; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan" + i + ".jpg");
            file.createNewFile();
            paths[i] = file.getPath();
            // four photos a day ago, three two days ago, ten minutes apart
            times[i] = now - (i < 4 ? 1 : 2) * 86400L - i * 600L;
        }
        PhoneMedia.photos(paths, times);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        LocalPhotoGuideManager.setLastCheckPhotoTime(0L);

        QzoneHistoryPhotoGroupActivity page = Robolectric.buildActivity(QzoneHistoryPhotoGroupActivity.class).setup().get();
        com.syteria.common.WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("BackGround_HandlerThread"));
        ShadowLooper.idleMainLooper();

        assertEquals(2, QzoneHistoryPhotoGroupActivity.getAdapter(page).getCount());
        QZonePullToRefreshListView list = (QZonePullToRefreshListView) page.findViewById(2131371677);
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
        assertEquals(QzonePhotoGroupDetailActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** A stored group no longer valid is dropped from the store; a valid one stored the same moment stays for the next load. */
    @Test
    public void droppedGroupLeavesTheGroupStoredTheSameMoment() {
        LocalPhotoEventGroupCacheData$DataManager store = LocalPhotoGuideManager.accessCacheManager(LocalPhotoGuideManager.getInstance());
        LocalPhotoEventGroupCacheData kept = group("kept", 0);
        kept.mUniKey = "kept";
        kept.mGroupType = 2;
        LocalPhotoEventGroupCacheData dropped = group("dropped", 0);
        dropped.mUniKey = "dropped";
        kept.mSource = dropped.mSource = 1;
        kept.mGroupCreateDayStartTime = dropped.mGroupCreateDayStartTime = 1000L;
        store.saveGroup(kept);
        store.saveGroup(dropped);

        store.loadValidGroups(1);

        ArrayList valid = store.loadValidGroups(1);
        assertEquals(1, valid.size());
        assertEquals("kept", ((LocalPhotoEventGroupCacheData) valid.get(0)).mUniKey);
    }
}
