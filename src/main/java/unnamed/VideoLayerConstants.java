/*
 * Shared constants for the video overlay. They include float ratios from 0 to 1, and string keys
 * that name video, feed, search, position and duration values. There are also integer state,
 * count, size and duration values, and three mutable static ints.
 */
package unnamed;

/**
 * 一些常量
 */

public class VideoLayerConstants {

    public static final float ALPHA_ZERO = 0f;

    public static final float RATIO_ZERO = 0f;

    public static final float RATIO_0_2 = 0.2f;

    public static final float RATIO_0_3 = 0.3f;

    public static final float RATIO_0_45 = 0.45f;

    public static final float RATIO_0_6 = 0.6f;

    public static final float RATIO_0_9 = 0.9f;

    public static final float RATIO_0_95 = 0.95f;
    public static final float RATIO_ONE = 1.0f;

    /**
     * Same value as RATIO_ZERO, 0.
     */
    public static final float MIN_RATIO = RATIO_ZERO;

    /** 视频播放源 */
    public static final String KEY_VIDEO_LIST = "key_videolist";
    public static final String KEY_BUSI_PARAM = "key_busiparam";
    public static final String KEY_TOPIC_DATA = "key_topicdata";
    public static final String KEY_BYPASS_PARAM = "key_bypassparam";
    public static final String KEY_CURRENT_ITEM_POSITION = "key_current_item_position";
    /**
     * The key spells keyt_topicvideo_url, unlike the key_ prefix of its neighbours, so lookups
     * must use this constant rather than a retyped string.
     */
    public static final String KEY_TOPIC_VIDEO_URL = "keyt_topicvideo_url";
    public static final String KEY_FEED_DATA = "key_feeddata";
    public static final String KEY_YYTAG_DATA = "key_yytagdata";
    public static final String KEY_YYTAG_TITLE = "key_yytagtitle";
    /**
     * Camel case and without the key_ prefix, unlike the other keys here.
     */
    public static final String KEY_FEEDS_KEY = "feedsKey";

    public static final String KEY_RECOMMEND_UUID = "key_recommend_uuid";

    /** 搜索页面 */
    public static final String KEY_SEARCH_KEY_WORD = "key_video_search_bar_key_word";
    public static final String KEY_JUMP_SEARCH_PAGE = "key_video_jump_search_page";

    public static final String KEY_HIDE_HISTORY_ICON = "key_video_hide_history_icon";  // 是否隐藏历史记录图标

    /**
     * The plain, _S and _MS position keys are separate strings, so a value stored under one is not
     * found under another; the same holds for the two duration keys.
     */
    public static final String KEY_VIDEO_ID = "key_video_id";
    public static final String KEY_CURRENT_POSITION = "key_current_position";
    public static final String KEY_CURRENT_POSITION_S = "key_current_position_s";
    public static final String KEY_CURRENT_POSITION_MS = "key_current_position_ms";
    public static final String KEY_TOTAL_DURATION_S = "key_total_duration_s";
    public static final String KEY_TOTAL_DURATION_MS = "key_total_duration_ms";

    public static final String KEY_FROM_TRANSLUCENT = "key_is_from_translucent_activity";  // 是否来自半透明页面



    /** index */
    public static final int INDEX_ZERO = 0;


    /** state */
    public static final int STATE_ZERO = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;
    public static final int STATE_FIVE = 5;

    /**
     * There is no STATE_SIX; the values jump from 5 to 7.
     */
    public static final int STATE_SEVEN = 7;
    public static final int STATE_EIGHT = 8;

    /** counts */
    public static final int COUNT_15 = 15;
    public static final int COUNT_18 = 18;
    public static final int COUNT_3 = 3;
    public static final int COUNT_2 = 2;


    /** mode */
    public static final int MODE_ONE = 1;

    public static final String KEY_MODE = "mode";        // 模式标识

    /** refer */
    public static final String KEY_ENTER_REFER = "enter_refer";  // 进入页面

    /** constants */
    public static final int SIZE_200 = 200;
    /**
     * DISTANCE_SMALL is SIZE_200, 200, and DISTANCE_LARGE doubles it to 400.
     */
    public static final int DISTANCE_SMALL = SIZE_200;
    public static final int DISTANCE_LARGE = DISTANCE_SMALL*2;

    public static final int SIZE_20 = 20;
    public static final int SIZE_18 = 18;
    /**
     * The _ALT names alias the same values, 18 and 70, so changing SIZE_18 or SIZE_70 changes them
     * too.
     */
    public static final int SIZE_18_ALT = SIZE_18;
    public static final int SIZE_70 = 70;
    public static final int SIZE_70_ALT = SIZE_70;
    public static final int SIZE_15 = 15;

    public static final int SIZE_50 = 50;

    public static final int DURATION_60 = 60;
    public static final int DURATION_15 = 15;
    /**
     * SECONDS_60 aliases DURATION_60, 60.
     */
    public static final int SECONDS_60 = DURATION_60;
    public static final int DURATION_3000 = 3000;
    public static final int DURATION_1000 = 1000;


    /**
     * Unlike the rest, these three are not final: they start at 0, 51 and 5, and any code can
     * change them at runtime for the whole process.
     */
    public static int sIndex = 0;
    public static int sRequestCode = 51;
    public static int sMaxCount = 5;

}
