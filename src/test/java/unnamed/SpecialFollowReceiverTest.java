package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syteria.R;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "updateIsSpecialFollow" with isSpecialFollow=1 sets the special-care flags of the open user home. */
@RunWith(RobolectricTestRunner.class)
public class SpecialFollowReceiverTest {

    @After
    public void signOut() {
        com.syteria.homepage.ui.activity.UserHomes.signOut();
    }

    @Test
    public void specialFollowBroadcastSetsTheFlags() {
        com.syteria.common.TestAccount.signIn(20001L);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), QZoneUserHomeActivity.class);
        start.putExtra("qqid", 20001L);
        QZoneUserHomeActivity home = Robolectric.buildActivity(QZoneUserHomeActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        QZoneUserHomeFragment fragment = (QZoneUserHomeFragment) home.getFragmentManager().findFragmentById(R.id.fragment_container);
        // The space info as loaded for the host.
        fragment.hostInfo = new BusinessUserInfoData();

        Intent update = new Intent("updateIsSpecialFollow");
        update.putExtra("isSpecialFollow", 1);
        home.sendBroadcast(update);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.hostInfo.isSpecialFollowed);
        assertTrue(fragment.hostInfo.isSpecialFollowedPush);
    }
}
