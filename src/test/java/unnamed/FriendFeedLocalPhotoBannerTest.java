package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.component.banner.LocalPhotoEventGuideBanner;
import com.syteria.component.banner.manager.HotBannerManager;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.localphoto.ui.PhotoEventLinearLayout;
import com.syteria.widget.FadeInOutImagerSwitcher;
import com.syteria.common.Views;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.LocalMultiProcConfig;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The friend feed's scan for local photos on return: the groups found show on its photo banner. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FriendFeedLocalPhotoBannerTest {

    private LocalPhotoEventGroupCacheData group;

    @Before
    public void groupFoundByAnEarlierCheck() throws Exception {
        // An earlier test's check still running would replace the groups this test adds: it runs on the local photo thread,
        // its photo scan on the background thread and its group request on the business looper, in turn.
        for (int i = 0; i < 3; i++) {
            com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("QZone_LocalPhotoThread"));
            com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("BackGround_HandlerThread"));
            com.syteria.common.WorkerLoopers.idleBusiness();
        }
        ReflectionHelpers.setField(LocalPhotoGuideManager.getInstance(), "mIsChecking", false);
        // A friend video banner an earlier feed kept (replayed on open) would take the banner place.
        ReflectionHelpers.setStaticField(HotBannerManager.class, "friendVideoData", null);
        LocalMultiProcConfig.putLong(LocalPhotoEventGuideBanner.lastCloseTimeKey, 0L);
        LocalMultiProcConfig.putLong(LocalPhotoEventGuideBanner.hideEndTimeKey, 0L);
        // Checked a moment ago: the scan hands on the groups the manager holds.
        LocalPhotoGuideManager.setLastCheckPhotoTime(System.currentTimeMillis());
        group = new LocalPhotoEventGroupCacheData();
        group.mUniKey = "g1";
        group.mGroupType = 1;
        group.mListLocalPhotoDatas = new ArrayList();
        for (int i = 0; i < 3; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "banner" + i + ".jpg");
            file.createNewFile();
            LocalPhotoData photo = new LocalPhotoData();
            photo.mFilePath = file.getPath();
            group.mListLocalPhotoDatas.add(photo);
        }
        LocalPhotoGuideManager.getInstance().getGroups().add(group);
    }

    @After
    public void forgetGroup() {
        LocalPhotoGuideManager.getInstance().getGroups().remove(group);
        LocalMultiProcConfig.putLong(LocalPhotoEventGuideBanner.hideEndTimeKey, 0L);
    }

    private static QZoneFriendFeedActivity scanOnReturn() throws Exception {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.friendFeedFragment.scanLocalPhotos();
        for (int i = 0; i < 500 && !activity.friendFeedFragment.mBannerManager.hasLocalPhotoBanner(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static View findPage(View view) {
        if (view instanceof PhotoEventLinearLayout) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findPage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The group shows as a page of the banner; a tap on it sends its photos to the upload page. */
    @Test
    public void foundGroupShowsOnTheBannerAndATapSendsItsPhotosToUpload() throws Exception {
        QZoneFriendFeedActivity activity = scanOnReturn();
        LocalPhotoEventGuideBanner banner = (LocalPhotoEventGuideBanner) activity.friendFeedFragment.mBannerManager.getBanner(6);
        assertTrue(banner.isBannerVisible());

        findPage(LocalPhotoEventGuideBanner.getViewPager(banner)).performClick();

        Intent upload = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(3, upload.getStringArrayListExtra("QZoneUploadPhotoActivity.key_selected_image_path").size());
    }

    /** A tap on the photo a group's page shows previews the group's photos from it; the ones picked there go to upload. */
    @Test
    public void tappedPhotoOpensThePreviewOnIt() throws Exception {
        QZoneFriendFeedActivity activity = scanOnReturn();
        LocalPhotoEventGuideBanner banner = (LocalPhotoEventGuideBanner) activity.friendFeedFragment.mBannerManager.getBanner(6);
        FadeInOutImagerSwitcher photo = Views.find(LocalPhotoEventGuideBanner.getViewPager(banner), FadeInOutImagerSwitcher.class);

        photo.performClick();

        Intent preview = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(3, preview.getStringArrayListExtra("PhotoConst.PHOTO_PATHS").size());
        assertEquals(photo.getCurrentIndex(), preview.getIntExtra("PhotoConst.CURRENT_SELECTED_INDEX", -1));
        ArrayList<String> picked = new ArrayList<String>();
        picked.add(((LocalPhotoData) group.mListLocalPhotoDatas.get(1)).mFilePath);
        Shadows.shadowOf(activity).receiveResult(preview, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra("img_list", picked));
        Intent upload = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(picked, upload.getStringArrayListExtra("QZoneUploadPhotoActivity.key_selected_image_path"));
    }

    /** A banner closed by its user stays away on the next return, even on a new friend feed. */
    @Test
    public void closedBannerStaysHiddenOnReturn() throws Exception {
        LocalPhotoEventGuideBanner banner = (LocalPhotoEventGuideBanner) scanOnReturn().friendFeedFragment.mBannerManager.getBanner(6);
        new PhotoEventCloseClickListener(banner).onClick(null);

        assertFalse(scanOnReturn().friendFeedFragment.mBannerManager.hasLocalPhotoBanner());
    }
}
