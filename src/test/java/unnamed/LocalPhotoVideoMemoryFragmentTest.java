package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;

import com.syteria.album.business.albumlist.activity.QzonePhotoVideoMemoryListActivity;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class LocalPhotoVideoMemoryFragmentTest {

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
            for (int i = 0; i < 100 && LocalPhotoVideoMemoryFragment.getAdapter(fragment).getCount() == 0; i++) {
                Thread.sleep(20);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(1, LocalPhotoVideoMemoryFragment.getAdapter(fragment).getCount());
            assertEquals("海边", LocalPhotoVideoMemoryFragment.getAdapter(fragment).getItem(0).mSummery);
            assertEquals(View.VISIBLE, LocalPhotoVideoMemoryFragment.getListView(fragment).getVisibility());
        } finally {
            LocalPhotoGuideManager.getInstance().getGroups().remove(group);
            LocalPhotoRecommendUtil.setLocalPhotoSwitcher(false);
        }
    }
}
