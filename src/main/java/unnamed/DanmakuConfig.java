/*
 * Global, mutable static settings: animation and start durations, the tick catch-up threshold, a
 * line count, and the on/off and debug switches.
 */
package unnamed;

/**
 * 功能描述
 * <pre>
 *   弹幕配置信息
 * </pre>
 */

public class DanmakuConfig {

    public static long START_DELAY              = 3000L;
    public static long MOVE_DURATION            = 760L;
    public static long PAUSE_DURATION           = 480L;
    public static long FADE_DURATION            = 760L;
    public static long UPDATE_INTERVAL_THRESHOLD = 0L;      // 两次递归更新的偏差容忍时间
    public static int MAX_LINES                 = 1;
    public static boolean ENABLED               = true;     // 是否启用弹幕功能
    public static boolean DEBUG                 = false;
}
