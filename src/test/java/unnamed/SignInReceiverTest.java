package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syteria.R;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A submitted sign-in ("SignInSbumited") marks the home page that registered its sign-in receiver
 * (HomePageSignInReceiver; SignInReceiver and MoodListSignInReceiver are its twins on the friend feed and mood list).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInReceiverTest {

    @After
    public void signOut() {
        com.syteria.homepage.ui.activity.UserHomes.signOut();
    }

    @Test
    public void signInSubmittedMarksTheHomePage() throws Exception {
        com.syteria.common.TestAccount.signIn(20001L);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), QZoneUserHomeActivity.class);
        start.putExtra("qqid", 20001L);
        ActivityController<QZoneUserHomeActivity> controller = Robolectric.buildActivity(QZoneUserHomeActivity.class, start).setup();
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        QZoneUserHomeFragment fragment = (QZoneUserHomeFragment) controller.get().getFragmentManager().findFragmentById(R.id.fragment_container);
        // The receiver is registered from the "Normal_HandlerThread" worker after the first focus.
        com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
        controller.get().sendBroadcast(new Intent("SignInSbumited"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.signInSubmitted);
    }
}
