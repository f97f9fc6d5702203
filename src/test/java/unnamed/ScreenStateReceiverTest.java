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

/** The system's SCREEN_OFF reaches the friend feed's registered receiver: the screen was switched off. */
@RunWith(RobolectricTestRunner.class)
public class ScreenStateReceiverTest {

    @Test
    public void screenOffIsRecordedOnTheFriendFeed() {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        FriendFeedFragment fragment = activity.friendFeedFragment;
        shadowOf(Looper.getMainLooper()).idle();

        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.mPressScreenOff);
    }
}
