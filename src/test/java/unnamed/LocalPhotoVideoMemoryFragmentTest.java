package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;

import com.syteria.R;
import com.syteria.album.business.albumlist.activity.QzonePhotoVideoMemoryListActivity;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.tencent.common.app.BaseApplicationImpl;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class LocalPhotoVideoMemoryFragmentTest {

    /**
     * A check an earlier test left unfinished (its answer or queued finish never came) would hold this list's check back;
     * one still queued on the local photo thread would replace the groups this test shows, and groups an earlier test's
     * check kept would show beside them.
     */
    @Before
    public void noCheckRunning() {
        // the check's photo scan runs on the background thread and its group request on the business looper, in turn
        for (int i = 0; i < 3; i++) {
            com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("QZone_LocalPhotoThread"));
            com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("BackGround_HandlerThread"));
            com.syteria.common.WorkerLoopers.idleBusiness();
        }
        ReflectionHelpers.setField(LocalPhotoGuideManager.getInstance(), "mIsChecking", false);
        LocalPhotoGuideManager.getInstance().getGroups().clear();
    }

    /** Opening the memory list asks the guide manager for its groups and shows them. */
    @Test
    public void openingTheListShowsTheGuideManagersGroups() throws Exception {
        LocalPhotoRecommendUtil.setLocalPhotoSwitcher(true);
        LocalPhotoGuideManager.setLastCheckPhotoTime(System.currentTimeMillis());
        LocalPhotoEventGroupCacheData group = new LocalPhotoEventGroupCacheData();
        group.mUniKey = "g1";
        group.mSummery = "海边";
        LocalPhotoGuideManager.getInstance().getGroups().add(group);
        try {
            QzonePhotoVideoMemoryListActivity activity = Robolectric.buildActivity(QzonePhotoVideoMemoryListActivity.class).setup().get();
            LocalPhotoVideoMemoryFragment fragment = (LocalPhotoVideoMemoryFragment) activity.getFragmentManager().findFragmentByTag("PhotoVideoMemoryFragment");
            // the manager hands its groups over on the local photo thread, and the list takes them on the main thread
            com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("QZone_LocalPhotoThread"));
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertEquals(1, LocalPhotoVideoMemoryFragment.getAdapter(fragment).getCount());
            assertEquals("海边", LocalPhotoVideoMemoryFragment.getAdapter(fragment).getItem(0).mSummery);
            assertEquals(View.VISIBLE, LocalPhotoVideoMemoryFragment.getListView(fragment).getVisibility());
        } finally {
            LocalPhotoGuideManager.getInstance().getGroups().remove(group);
            LocalPhotoRecommendUtil.setLocalPhotoSwitcher(false);
        }
    }

    /** With none held, the list shows the groups an earlier check saved, with their photos. */
    @Test
    public void openingTheListShowsSavedGroupsWithTheirPhotos() throws Exception {
        LocalPhotoRecommendUtil.setLocalPhotoSwitcher(true);
        LocalPhotoEventGroupCacheData saved = new LocalPhotoEventGroupCacheData();
        saved.mUniKey = "saved";
        saved.mGroupType = 1;
        saved.mSource = 1;
        saved.mListLocalPhotoDatas = new ArrayList();
        for (int i = 0; i < 3; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved" + i + ".jpg");
            file.createNewFile();
            LocalPhotoData photo = new LocalPhotoData();
            photo.mID = i + 1;
            photo.mFilePath = file.getPath();
            saved.mListLocalPhotoDatas.add(photo);
        }
        saved.mPhotoCnt = 3;
        saved.save();
        LocalPhotoGuideManager.setLastCheckPhotoTime(0);
        try {
            QzonePhotoVideoMemoryListActivity activity = Robolectric.buildActivity(QzonePhotoVideoMemoryListActivity.class).setup().get();
            LocalPhotoVideoMemoryFragment fragment = (LocalPhotoVideoMemoryFragment) activity.getFragmentManager().findFragmentByTag("PhotoVideoMemoryFragment");
            // the check asks for the day's config on the business looper and reads the saved groups on the local photo
            // thread, in turn; the list takes them on the main thread
            for (int i = 0; i < 3 && LocalPhotoVideoMemoryFragment.getAdapter(fragment).getCount() == 0; i++) {
                com.syteria.common.WorkerLoopers.idleBusiness();
                com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("QZone_LocalPhotoThread"));
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(1, LocalPhotoVideoMemoryFragment.getAdapter(fragment).getCount());
            assertEquals(saved.mListLocalPhotoDatas.get(0).mFilePath, LocalPhotoVideoMemoryFragment.getAdapter(fragment).getItem(0).mListLocalPhotoDatas.get(0).mFilePath);
        } finally {
            LocalPhotoGuideManager.getInstance().getGroups().clear();
            LocalPhotoRecommendUtil.setLocalPhotoSwitcher(false);
        }
    }

    /** With no group found before, the list's check scans the phone's photos: four taken within an hour show as one group. */
    @Test
    public void openingTheListShowsTheGroupOfThePhonesPhotos() throws Exception {
        LocalPhotoRecommendUtil.setLocalPhotoSwitcher(true);
        String[] paths = new String[4];
        long[] times = new long[4];
        long time = System.currentTimeMillis() / 1000L - 86400L;
        for (int i = 0; i < 4; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "phone" + i + ".jpg");
            file.createNewFile();
            paths[i] = file.getPath();
            times[i] = time - i * 600L;
        }
        com.syteria.common.PhoneMedia.photos(paths, times);
        LocalPhotoGuideManager.setLastCheckPhotoTime(0);
        try {
            QzonePhotoVideoMemoryListActivity activity = Robolectric.buildActivity(QzonePhotoVideoMemoryListActivity.class).setup().get();
            LocalPhotoVideoMemoryFragment fragment = (LocalPhotoVideoMemoryFragment) activity.getFragmentManager().findFragmentByTag("PhotoVideoMemoryFragment");
            // the photo scan runs on the background thread, the day's config on the business looper and the grouping on
            // the local photo thread
            for (int i = 0; i < 3 && LocalPhotoVideoMemoryFragment.getAdapter(fragment).getCount() == 0; i++) {
                com.syteria.common.WorkerLoopers.idleBusiness();
                com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("BackGround_HandlerThread"));
                com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("QZone_LocalPhotoThread"));
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(1, LocalPhotoVideoMemoryFragment.getAdapter(fragment).getCount());
            assertEquals(4, LocalPhotoVideoMemoryFragment.getAdapter(fragment).getItem(0).mListLocalPhotoDatas.size());
        } finally {
            LocalPhotoGuideManager.getInstance().getGroups().clear();
            LocalPhotoRecommendUtil.setLocalPhotoSwitcher(false);
        }
    }

    /** A group tapped, the list left for another page and come back to, then left again: the list's second leaving goes through. */
    @Test
    public void listLeftTwiceAfterATapClosesWithoutACrash() throws Exception {
        LocalPhotoRecommendUtil.setLocalPhotoSwitcher(true);
        LocalPhotoGuideManager.setLastCheckPhotoTime(System.currentTimeMillis());
        LocalPhotoEventGroupCacheData group = new LocalPhotoEventGroupCacheData();
        group.mUniKey = "g1";
        group.mSummery = "海边";
        group.mListLocalPhotoDatas = new ArrayList();
        LocalPhotoGuideManager.getInstance().getGroups().add(group);
        try {
            QzonePhotoVideoMemoryListActivity activity = Robolectric.buildActivity(QzonePhotoVideoMemoryListActivity.class).setup().get();
            LocalPhotoVideoMemoryFragment fragment = (LocalPhotoVideoMemoryFragment) activity.getFragmentManager().findFragmentByTag("PhotoVideoMemoryFragment");
            com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("QZone_LocalPhotoThread"));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            LocalPhotoVideoMemoryFragment.getListView(fragment).performItemClick(null, LocalPhotoVideoMemoryFragment.getListView(fragment).getHeaderViewsCount(), 0);

            for (int i = 0; i < 2; i++) {
                activity.getFragmentManager().beginTransaction().replace(R.id.f_qz_photo_session, new Fragment()).addToBackStack(null).commit();
                activity.getFragmentManager().executePendingTransactions();
                activity.getFragmentManager().popBackStackImmediate();
                com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("QZone_LocalPhotoThread"));
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(View.VISIBLE, LocalPhotoVideoMemoryFragment.getListView(fragment).getVisibility());
        } finally {
            LocalPhotoGuideManager.getInstance().getGroups().remove(group);
            LocalPhotoRecommendUtil.setLocalPhotoSwitcher(false);
        }
    }
}
