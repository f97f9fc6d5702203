package com.syteria.misc.localphoto.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.component.banner.LocalPhotoEventGuideBanner;
import com.syteria.component.banner.manager.HotBannerManager;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.widget.FadeInOutImagerSwitcher;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.LocalMultiProcConfig;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import unnamed.LocalPhotoGuideManager;

/** The photo on a page of the friend feed's local photo banner. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class PhotoEventPhotoTapTest {

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** A tap on the photo a group's page shows previews the group's photos from it; the ones picked there go to upload. */
    @Test
    public void tappedPhotoOpensThePreviewOnIt() throws Exception {
        ReflectionHelpers.setField(LocalPhotoGuideManager.getInstance(), "mIsChecking", false);
        ReflectionHelpers.setStaticField(HotBannerManager.class, "friendVideoData", null);
        LocalMultiProcConfig.putLong(LocalPhotoEventGuideBanner.lastCloseTimeKey, 0L);
        LocalMultiProcConfig.putLong(LocalPhotoEventGuideBanner.hideEndTimeKey, 0L);
        LocalPhotoGuideManager.setLastCheckPhotoTime(System.currentTimeMillis());
        LocalPhotoEventGroupCacheData group = new LocalPhotoEventGroupCacheData();
        group.mUniKey = "tap";
        group.mGroupType = 1;
        group.mListLocalPhotoDatas = new ArrayList();
        for (int i = 0; i < 3; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tap" + i + ".jpg");
            file.createNewFile();
            LocalPhotoData photo = new LocalPhotoData();
            photo.mFilePath = file.getPath();
            group.mListLocalPhotoDatas.add(photo);
        }
        LocalPhotoGuideManager.getInstance().getGroups().add(group);
        try {
            QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            activity.friendFeedFragment.scanLocalPhotos();
            for (int i = 0; i < 100 && !activity.friendFeedFragment.mBannerManager.hasLocalPhotoBanner(); i++) {
                Thread.sleep(20);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            LocalPhotoEventGuideBanner banner = (LocalPhotoEventGuideBanner) activity.friendFeedFragment.mBannerManager.getBanner(6);
            FadeInOutImagerSwitcher photo = (FadeInOutImagerSwitcher) find(LocalPhotoEventGuideBanner.getViewPager(banner), FadeInOutImagerSwitcher.class);

            photo.performClick();

            Intent preview = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(3, preview.getStringArrayListExtra("PhotoConst.PHOTO_PATHS").size());
            assertEquals(photo.getCurrentIndex(), preview.getIntExtra("PhotoConst.CURRENT_SELECTED_INDEX", -1));

            // The photos picked in the preview go to the upload page.
            ArrayList<String> picked = new ArrayList<String>();
            picked.add(((LocalPhotoData) group.mListLocalPhotoDatas.get(1)).mFilePath);
            Shadows.shadowOf(activity).receiveResult(preview, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra("img_list", picked));
            Intent upload = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(picked, upload.getStringArrayListExtra("QZoneUploadPhotoActivity.key_selected_image_path"));
        } finally {
            LocalPhotoGuideManager.getInstance().getGroups().remove(group);
            LocalMultiProcConfig.putLong(LocalPhotoEventGuideBanner.hideEndTimeKey, 0L);
        }
    }
}
