package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.syteria.album.business.albumlist.activity.QzonePhotoVideoMemoryListActivity;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class EntranceReceiverTest {

    private LocalPhotoVideoMemoryFragment openFragmentWithTwoGroups(LocalPhotoEventGroupCacheData first, LocalPhotoEventGroupCacheData second) {
        QzonePhotoVideoMemoryListActivity activity = Robolectric.buildActivity(QzonePhotoVideoMemoryListActivity.class).setup().get();
        LocalPhotoVideoMemoryFragment fragment = (LocalPhotoVideoMemoryFragment) activity.getFragmentManager().findFragmentByTag("PhotoVideoMemoryFragment");
        ArrayList groups = new ArrayList();
        groups.add(first);
        groups.add(second);
        LocalPhotoVideoMemoryFragment.getAdapter(fragment).setData(groups);
        return fragment;
    }

    /** Once the tapped group has been published ("sendMoodFinish" from source 18), it leaves the list. */
    @Test
    public void publishedGroupLeavesList() {
        LocalPhotoEventGroupCacheData first = new LocalPhotoEventGroupCacheData();
        LocalPhotoEventGroupCacheData second = new LocalPhotoEventGroupCacheData();
        LocalPhotoVideoMemoryFragment fragment = openFragmentWithTwoGroups(first, second);
        fragment.selectedIndex = 0;

        fragment.entranceReceiver.onReceive(fragment.getActivity(), new Intent("sendMoodFinish").putExtra("param.entranceSource", 18));

        assertEquals(1, LocalPhotoVideoMemoryFragment.getAdapter(fragment).getCount());
        assertSame(second, LocalPhotoVideoMemoryFragment.getAdapter(fragment).getItem(0));
        assertEquals(-1, fragment.selectedIndex);
    }

    /** A publish from another entrance leaves the list alone but forgets the tapped position. */
    @Test
    public void otherSourceKeepsList() {
        LocalPhotoVideoMemoryFragment fragment = openFragmentWithTwoGroups(new LocalPhotoEventGroupCacheData(), new LocalPhotoEventGroupCacheData());
        fragment.selectedIndex = 1;

        fragment.entranceReceiver.onReceive(fragment.getActivity(), new Intent("sendMoodFinish").putExtra("param.entranceSource", 3));

        assertEquals(2, LocalPhotoVideoMemoryFragment.getAdapter(fragment).getCount());
        assertEquals(-1, fragment.selectedIndex);
    }
}
