package unnamed;

import static org.junit.Assert.assertEquals;

import ADV_REPORT.mobile_adv_report_req;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.debug.DebugToolActivity;
import com.syteria.debug.DebugToolActivityTest;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class TestDataFactoryTest {

    /** With the debug tools' ad report cache on, an ad report is kept under its case key, where the ad unit test reads it. */
    @Test
    public void adReportIsKeptForTheUnitTestWhenTheDebugSwitchIsOn() {
        DebugToolActivity tools = Robolectric.buildActivity(DebugToolActivity.class).setup().get();
        // the switch reads as off until first written, as the report cache reads it, so one tap turns it on
        DebugToolActivityTest.row(tools, 32).performClick();

        Map<Integer, String> cookie = new HashMap<Integer, String>();
        cookie.put(1000, "feed-1_1700000000000");
        QZoneWriteOperationService.getInstance().reportAdv(cookie, 5001, 0, 2, 0, 0, false, false, null, null, 0L, false, false, null, false, null);

        mobile_adv_report_req kept = (mobile_adv_report_req) TestDataStore.load("feed-1_1700000000000");
        assertEquals(5001, kept.report_posi);
        assertEquals(2, kept.feed_index);
    }
}
