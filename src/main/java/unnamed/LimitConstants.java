/*
 * Shared integer limits, a one-hour duration in seconds and one second beyond it, and an empty
 * code.
 */
package unnamed;

public abstract interface LimitConstants
{
  public static final int LIMIT_9 = 9;
  public static final int LIMIT_10 = 10;
  public static final int DURATION_HOUR_SECONDS = 3600;
  public static final int DURATION_HOUR_PLUS_ONE_SECONDS = 3601;
  public static final int CODE_NONE = 0;
}
