package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.syteria.R;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.tencent.common.app.BaseApplicationImpl;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Home page counts (fans, visitors) stay exact below 100000, then drop to whole 万 and to 亿 with one decimal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class SummaryInfoPanelTest {

    @Test
    public void largeCountsUseWanThenYi() {
        assertEquals("0", SummaryInfoPanel.formatCount(-5L));
        assertEquals("99999", SummaryInfoPanel.formatCount(99999L));
        assertEquals("10万", SummaryInfoPanel.formatCount(100000L));
        assertEquals("12万", SummaryInfoPanel.formatCount(123456L));
        assertEquals("9999万", SummaryInfoPanel.formatCount(99999999L));
        assertEquals("1.0亿", SummaryInfoPanel.formatCount(100000000L));
        assertEquals("1.5亿", SummaryInfoPanel.formatCount(150000000L));
    }

    /** New visitors arriving while the badge shows, then the visitor entry read: the next ones show the badge again. */
    @Test
    public void visitorBadgeComesBackAfterItWasRead() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View bar = LayoutInflater.from(activity).inflate(R.layout.qz_view_feed_header_summary_bar, null);
        activity.setContentView(bar);
        SummaryInfoPanel panel = new SummaryInfoPanel(activity, 10001L);
        panel.bindView(bar, null);
        View badge = SummaryInfoPanel.getVisitorNewText(panel);

        panel.updateSummary(visitors(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, badge.getVisibility());
        panel.updateSummary(visitors(5));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        panel.handleEntryAction(5);

        panel.updateSummary(visitors(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    private static BusinessUserInfoData visitors(int newCount) {
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 10001L;
        info.relationShip = 0;
        info.needShowSummaryInfo = true;
        info.visitorNewCount = newCount;
        return info;
    }
}
