package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Home page counts (fans, visitors) stay exact below 100000, then drop to whole 万 and to 亿 with one decimal. */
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
}
