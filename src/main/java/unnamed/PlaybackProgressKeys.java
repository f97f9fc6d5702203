/*
 * Supplies string keys for playback position and total duration, each in a millisecond and a
 * second form, plus one int state value.
 */
package unnamed;

/**
 * 播放进度相关参数键常量
 */
public class PlaybackProgressKeys {
    public static final int PLAYBACK_STATE_1 = 0x01;
    /** 当前播放位置（毫秒）键 */
    public static final String KEY_CURRENT_POSITION_MS = "key_current_position_ms";
    /** 当前播放位置（秒）键 */
    public static final String KEY_CURRENT_POSITION_S = "key_current_position_s";
    /** 总时长（毫秒）键 */
    public static final String KEY_TOTAL_DURATION_MS = "key_total_duration_ms";
    /** 总时长（秒）键 */
    public static final String KEY_TOTAL_DURATION_S = "key_total_duration_s";
}
