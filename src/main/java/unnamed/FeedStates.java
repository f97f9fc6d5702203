/*
 * Two int state codes, with idle as 0 and active as 1.
 */
package unnamed;

public class FeedStates
{
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_IDLE = 0;
}
