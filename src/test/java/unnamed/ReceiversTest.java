package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syteria.album.business.albumlist.activity.QzonePhotoVideoMemoryListActivity;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.homepage.ui.activity.QzoneMoodListActivity;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Broadcasts reach the screens that register their receivers the way the program does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class ReceiversTest {

    /** A tap on a memory group registers the publish receiver; the group's published mood drops it from the list. */
    @Test
    public void publishedMemoryGroupLeavesTheListAfterItWasTapped() {
        QzonePhotoVideoMemoryListActivity activity = Robolectric.buildActivity(QzonePhotoVideoMemoryListActivity.class).setup().get();
        LocalPhotoVideoMemoryFragment fragment = (LocalPhotoVideoMemoryFragment) activity.getFragmentManager().findFragmentByTag("PhotoVideoMemoryFragment");
        LocalPhotoEventGroupCacheData first = new LocalPhotoEventGroupCacheData();
        LocalPhotoEventGroupCacheData second = new LocalPhotoEventGroupCacheData();
        ArrayList groups = new ArrayList();
        groups.add(first);
        groups.add(second);
        LocalPhotoVideoMemoryFragment.getAdapter(fragment).setData(groups);

        // A tap on the first group's row, below the list's pull-to-refresh header.
        int row = LocalPhotoVideoMemoryFragment.getListView(fragment).getHeaderViewsCount();
        LocalPhotoVideoMemoryFragment.getListView(fragment).performItemClick(null, row, row);
        activity.sendBroadcast(new Intent("sendMoodFinish").putExtra("param.entranceSource", 18));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, LocalPhotoVideoMemoryFragment.getAdapter(fragment).getCount());
        assertSame(second, LocalPhotoVideoMemoryFragment.getAdapter(fragment).getItem(0));
    }

    /** After its first finished refresh the friend feed hears "sendMoodFinish" and marks itself for a refresh. */
    @Test
    public void publishedMoodMarksTheFriendFeedForRefresh() throws Exception {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        FriendFeedFragment fragment = activity.friendFeedFragment;
        fragment.refresh(0L);
        FriendFeeds.answer(activity);
        FriendFeedFragment.setNeedRefresh(fragment, false);

        for (int i = 0; i < 500 && !FriendFeedFragment.isNeedRefresh(fragment); i++) {
            activity.sendBroadcast(new Intent("sendMoodFinish"));
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(FriendFeedFragment.isNeedRefresh(fragment));
    }

    /** The mood list registers its sign-in receiver when it opens. */
    @Test
    public void signInSubmittedMarksTheMoodList() {
        QzoneMoodListActivity activity = Robolectric.buildActivity(QzoneMoodListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MoodListFragment fragment = (MoodListFragment) activity.getFragmentManager().findFragmentByTag("QzoneMoodListFragment");
        assertFalse(fragment.signInSubmitted);

        activity.sendBroadcast(new Intent("SignInSbumited"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.signInSubmitted);
    }
}
