package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syteria.R;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.activity.QZoneFamousActivePageActivity;
import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A follow pushed from the famous space's H5 page ("JsCallNativeAction", isconcern=1) marks the host followed. */
@RunWith(RobolectricTestRunner.class)
public class FamousFollowReceiverTest {

    @After
    public void signOut() {
        com.syteria.homepage.ui.activity.UserHomes.signOut();
    }

    @Test
    public void followFromH5MarksTheHostFollowed() {
        com.syteria.common.TestAccount.signIn(20001L);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), QZoneFamousActivePageActivity.class);
        start.putExtra("qqid", 30001L);
        QZoneFamousActivePageActivity page = Robolectric.buildActivity(QZoneFamousActivePageActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        QZoneFamousSpaceHomePageFragment fragment = (QZoneFamousSpaceHomePageFragment) page.getFragmentManager().findFragmentById(R.id.fragment_container);
        // The space info as loaded for the host.
        fragment.hostInfo = new BusinessUserInfoData();

        Intent follow = new Intent("JsCallNativeAction");
        follow.putExtra("isconcern", 1);
        page.sendBroadcast(follow);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.hostInfo.isFollowed);
    }
}
