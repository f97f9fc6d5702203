/*
 * Formats counts for display: values below 10000 as plain digits, larger ones in units of ten
 * thousand with one rounded decimal, or capped at 9999+.
 */
package unnamed;

public class CountFormatter
{
    private static final String WAN_UNIT = "万";

    public static String formatCount(long count)
    {
        if (count < 10000L)
            return Long.toString(count);
        if (count < 10500L)
            return "1" + "万";
        // Rounds to whole thousands: 12345 gives (500 + 12345) / 1000 = 12, so i = 2, l1 = 1 and
        // the result is "1.2万".
        long l = (500L + count) / 1000L;
        int i = (int)(l % 10L);
        long l1 = l / 10L;
        if (i == 0)
            return l1 + "万";
        return l1 + "." + i + "万";
    }

    public static String formatCapped(long count)
    {
        if (count < 10000L)
            return Long.toString(count);
        return "9999+";
    }
}
