package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The publish screens' "sendMoodFinish" marks the friend feed for a refresh. */
@RunWith(RobolectricTestRunner.class)
public class RefreshReceiverTest {

    @Test
    public void moodPublishedMarksFriendFeedForRefresh() {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        FriendFeedFragment fragment = activity.friendFeedFragment;
        shadowOf(Looper.getMainLooper()).idle();
        FriendFeedFragment.setNeedRefresh(fragment, false);

        new RefreshReceiver(fragment).onReceive(activity, new Intent("sendMoodFinish"));
        assertTrue(FriendFeedFragment.isNeedRefresh(fragment));
    }
}
