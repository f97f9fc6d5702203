package com.syteria.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;

import cooperation.qzone.QzonePluginProxyActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzonePhotoGroupDetailActivityTest {
    /** The pages a test opens: a page left open lays its rows out again when a photo it asked for comes after the test, in a later test or in its set-up, before there is an app for a ticked box's animation. */
    private final List<ActivityController<?>> pages = new ArrayList<ActivityController<?>>();

    @After
    public void closePages() {
        for (ActivityController<?> page : pages) {
            page.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(ActivityController<T> page) {
        pages.add(page);
        return page.setup().get();
    }

    /** A photo group opened from the history list shows its summary and photo count. */
    @Test
    public void showsGroupSummaryAndCount() {
        LocalPhotoEventGroupCacheData group = new LocalPhotoEventGroupCacheData();
        group.mSummery = "Trip to the lake";
        group.mSubTitle = "Sunday";
        group.mListLocalPhotoDatas = new ArrayList();
        for (int i = 0; i < 3; i++) {
            LocalPhotoRecommendUtil.LocalPhotoData photo = new LocalPhotoRecommendUtil.LocalPhotoData();
            photo.mFilePath = "/sdcard/DCIM/p" + i + ".jpg";
            group.mListLocalPhotoDatas.add(photo);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzonePhotoGroupDetailActivity.class);
        ParcelableWrapper.putExtra(intent, "photoGroupData", group);

        QzonePhotoGroupDetailActivity activity = Robolectric.buildActivity(QzonePhotoGroupDetailActivity.class, intent).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals("Trip to the lake", ((TextView) activity.findViewById(com.syteria.R.id.summary)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(com.syteria.R.id.count)).getText().toString());
    }

    /** Without a group the page cannot show anything and closes. */
    @Test
    public void closesWithoutGroup() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzonePhotoGroupDetailActivity.class);
        QzonePhotoGroupDetailActivity activity = Robolectric.buildActivity(QzonePhotoGroupDetailActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
    }

    /** Uploading the group's photos closes the group page once the upload page has queued them. */
    @Test
    public void uploadedGroupClosesItsPage() throws Exception {
        LocalPhotoEventGroupCacheData group = new LocalPhotoEventGroupCacheData();
        group.mSummery = "Trip to the lake";
        group.mListLocalPhotoDatas = new ArrayList();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p0.jpg");
        file.createNewFile();
        LocalPhotoRecommendUtil.LocalPhotoData photo = new LocalPhotoRecommendUtil.LocalPhotoData();
        photo.mFilePath = file.getPath();
        group.mListLocalPhotoDatas.add(photo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzonePhotoGroupDetailActivity.class);
        ParcelableWrapper.putExtra(intent, "photoGroupData", group);
        QzonePhotoGroupDetailActivity detail = open(Robolectric.buildActivity(QzonePhotoGroupDetailActivity.class, intent));

        detail.findViewById(com.syteria.R.id.upload).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(detail).getNextStartedActivityForResult();
        QzonePluginProxyActivity proxy = Robolectric.buildActivity(QzonePluginProxyActivity.class, forResult.intent).setup().get();
        QZoneUploadPhotoActivity upload = open(Robolectric.buildActivity(QZoneUploadPhotoActivity.class, shadowOf(proxy).getNextStartedActivity()));
        ((EditText) upload.findViewById(com.syteria.R.id.upload_photo_album_name)).setText("Trip");
        upload.findViewById(com.syteria.R.id.upload_photo_send).performClick();
        shadowOf(detail).receiveResult(forResult.intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());

        assertTrue(upload.isFinishing());
        assertTrue(detail.isFinishing());
    }

    /** A tap on a photo's check area unticks it, and the upload leaves that photo out. */
    @Test
    public void checkAreaTapLeavesThePhotoOutOfTheUpload() throws Exception {
        LocalPhotoEventGroupCacheData group = new LocalPhotoEventGroupCacheData();
        group.mSummery = "Trip";
        group.mListLocalPhotoDatas = new ArrayList();
        for (int i = 0; i < 2; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c" + i + ".jpg");
            file.createNewFile();
            LocalPhotoRecommendUtil.LocalPhotoData photo = new LocalPhotoRecommendUtil.LocalPhotoData();
            photo.mFilePath = file.getPath();
            group.mListLocalPhotoDatas.add(photo);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzonePhotoGroupDetailActivity.class);
        ParcelableWrapper.putExtra(intent, "photoGroupData", group);
        QzonePhotoGroupDetailActivity detail = open(Robolectric.buildActivity(QzonePhotoGroupDetailActivity.class, intent));

        // The row's first cell: the check area around the first photo's box.
        detail.findViewById(2131371869).performClick();
        detail.findViewById(com.syteria.R.id.upload).performClick();

        ArrayList<String> sent = shadowOf(detail).getNextStartedActivityForResult().intent.getStringArrayListExtra("QZoneUploadPhotoActivity.key_selected_image_path");
        assertEquals(1, sent.size());
        assertEquals(((LocalPhotoRecommendUtil.LocalPhotoData) group.mListLocalPhotoDatas.get(1)).mFilePath, sent.get(0));
    }
}
