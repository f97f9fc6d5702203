package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Counts shown on the tug-of-war game and the feed bottom bar switch to 万 units from 10000. */
public class CountFormatterTest {

    @Test
    public void countsFromTenThousandAreRoundedToTenthsOfWan() {
        assertEquals("9999", CountFormatter.formatCount(9999L));
        assertEquals("1万", CountFormatter.formatCount(10499L));
        assertEquals("1.2万", CountFormatter.formatCount(12345L));
        assertEquals("1.3万", CountFormatter.formatCount(12550L));
        assertEquals("2万", CountFormatter.formatCount(20400L));
        assertEquals("9999+", CountFormatter.formatCapped(10000L));
    }
}
