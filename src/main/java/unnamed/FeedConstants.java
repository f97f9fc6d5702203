/*
 * Groups the int codes and string keys that feed code compares against, with no logic of its own.
 * Every field is a compile-time constant, so the compiler copies its value into each class that
 * reads it, and a changed value reaches those classes only after they are recompiled.
 */
package unnamed;

/**
 * 动态流业务全局常量集合
 */
public class FeedConstants {
    /**
     * Each FEED_CODE name ends in the decimal form of its hex value, for example 0x1000014 is
     * 16777236, so the name and the value have to be edited together.
     */
    public static final int FEED_CODE_16777236 = 0x1000014;
    public static final int FEED_CODE_16777237 = 0x1000015;
    public static final int FEED_CODE_16777238 = 0x1000016;
    public static final int FEED_CODE_16777239 = 0x1000017;
    public static final int FEED_CODE_589825 = 0x90001;
    public static final int FEED_CODE_589826 = 0x90002;
    public static final int FEED_CODE_500 = 0x1F4;

    public static final int FEED_STATE_NONE = 0x00;
    public static final int FEED_STATE_2 = 0x02;
    public static final int FEED_STATE_3 = 0x03;
    public static final int FEED_STATE_4 = 0x04;
    public static final int FEED_STATE_5 = 0x05;
    /**
     * FEED_LIMIT_10000 and FEED_ACTION_REQUEST_BASE below both hold 0x2710, which is 10000, so a
     * comparison by value cannot tell them apart.
     */
    public static final int FEED_LIMIT_10000 = 0x2710;

    public static final int FEED_MODE_NONE = 0x00;
    public static final int FEED_MODE_1 = 0x01;
    public static final int FEED_MODE_2 = 0x02;
    public static final int FEED_MODE_3 = 0x03;

    /**
     * Action request codes are counted from this base: detail is base + 1 (0x2711), the video URL
     * check is base + 3 (0x2713) and the picture viewer is base + 4 (0x2714).
     */
    public static final int FEED_ACTION_REQUEST_BASE = 0x2710;
    public static final String FEED_DETAIL_ACTION = "getDetail";
    public static final int FEED_ACTION_REQUEST_DETAIL = 0x2711;

    /**
     * Holds the same "getDetail" text as FEED_DETAIL_ACTION, so equals() against either one gives
     * the same answer.
     */
    public static final String FEED_DETAIL_ACTION_ALT = "getDetail";
    public static final int FEED_ACTION_OPEN_PICTURE_VIEWER = 0x2714;
    public static final String FEED_PICTURE_VIEWER_FROM_COMMENT_KEY = "OPENOPEN_PICTURE_VIEWER_FROM_COMMENT";
    public static final int FEED_ACTION_IS_VIDEO_URL = 0x2713;
    public static final String FEED_IS_VIDEO_URL_KEY = "isVideoUrl";
    public static final int VIDEO_TYPE_CODE = 0x05;
    public static final String VIDEO_TYPE_KEY = "videoType";
    public static final int FEED_ACTION_REDIRECT_CODE = 0x0A;
    public static final String REDIRECT_URL_KEY = "redirectUrl";
    public static final int MUSIC_ARGS_CODE = 0x06;
    public static final String MUSIC_ARGS_KEY = "music_args";
    public static final int REPLY_POSITION_CODE = 0x07;
    public static final String REPLY_POS_KEY = "REPLY_POS";

    public static final int FEED_TYPE_CODE_5 = 0x05;
    public static final int FEED_TYPE_CODE_6 = 0x06;
    public static final int FEED_TYPE_CODE_8 = 0x08;
    public static final int FEED_TYPE_CODE_9 = 0x09;

    public static final int FEED_FLAG_16 = 0x10;
    public static final int FEED_FLAG_17 = 0x11;
    /**
     * 0x1000012 is one below FEED_CODE_16777235 (0x1000013), far from the small FEED_FLAG values
     * listed around it.
     */
    public static final int FEED_PERMISSION_CODE = 0x1000012;
    public static final int FEED_FLAG_19 = 0x13;
    public static final int FEED_FLAG_20 = 0x14;
    public static final int FEED_FLAG_21 = 0x15;
    public static final int FEED_FLAG_22 = 0x16;
    public static final int FEED_CODE_532 = 0x214;
    public static final int FEED_FLAG_4096 = 0x1000;
    public static final int FEED_FLAG_8192 = 0x2000;
    public static final int FEED_FLAG_8193 = 0x2001;
    public static final int FEED_FLAG_8194 = 0x2002;
    public static final int FEED_CODE_589824 = 0x90000;
    public static final int FEED_CODE_16777235 = 0x1000013;
}
