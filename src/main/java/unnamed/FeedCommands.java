/*
 * Thirteen distinct integer command codes: twelve fill the run 1911 to 1922 with no gap, and
 * CMD_SECONDARY stands apart at 2183, so any new code placed inside that run would collide with an
 * existing one.
 */
package unnamed;

public class FeedCommands
{
    public static final int CMD_COMMENT = 1915;
    public static final int CMD_DELETE = 1917;
    public static final int CMD_DETAIL = 1913;
    public static final int CMD_EXTRA = 1922;
    public static final int CMD_FAVORITE = 1920;
    public static final int CMD_FORWARD = 1919;
    public static final int CMD_LIKE = 1914;
    public static final int CMD_LIST = 1912;
    public static final int CMD_PRAISE = 1921;
    public static final int CMD_PRIMARY = 1911;
    public static final int CMD_REPORT = 1918;
    public static final int CMD_SECONDARY = 2183;
    public static final int CMD_SHARE = 1916;
}
