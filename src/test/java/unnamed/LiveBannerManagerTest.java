package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import NS_MOBILE_AD_BANNER.MultiBanner;

import android.content.Context;

import com.syteria.common.account.LoginData;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The live banner shows while one of its rooms was not seen in the last day, and always with more than two rooms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.tencent.common.app.BaseApplicationImpl.class)
public class LiveBannerManagerTest {

    private static ArrayList rooms(String... ids) {
        ArrayList list = new ArrayList();
        for (String id : ids) {
            MultiBanner banner = new MultiBanner();
            banner.roomid = id;
            list.add(banner);
        }
        return list;
    }

    @Test
    public void roomsSeenWithinADayKeepTheBannerHidden() {
        long now = System.currentTimeMillis();
        RuntimeEnvironment.getApplication().getSharedPreferences("QZONE_LIVE_BANNER", Context.MODE_MULTI_PROCESS).edit()
                .putString(LoginData.getInstance().getUinString() + "&room_info",
                        "r1=" + (now - 60000L) + "&r2=" + (now - 3600000L) + "&old=" + (now - 2L * 86400000L))
                .commit();
        LiveBannerManager manager = LiveBannerManager.getInstance();

        assertFalse(manager.isLiveBannerCanShow(rooms("r1", "r2")));
        assertTrue(manager.isLiveBannerCanShow(rooms("r1", "old")));
        assertTrue(manager.isLiveBannerCanShow(rooms("r1", "new")));
        assertTrue(manager.isLiveBannerCanShow(rooms("r1", "r2", "r1")));
        assertFalse(manager.isLiveBannerCanShow(null));
    }
}
