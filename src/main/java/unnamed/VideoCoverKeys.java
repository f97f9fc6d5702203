/*
 * Supplies string keys for a video cover's captions, cover and button URLs, and for the video's
 * play URL, id, duration, cover size and size. Each key's text is its field name in lower case
 * without the _KEY suffix, for example VIDEO_COVER_WIDTH_KEY is "video_cover_width".
 */
package unnamed;

/**
 * 视频封面数据键
 */
public class VideoCoverKeys {
    public static final String TOP_COVER_URL_KEY = "top_cover_url";
    public static final String FIRST_ONE_CAPTION_KEY = "first_one_caption";
    public static final String YEAR_NUM_KEY = "year_num";
    public static final String FIRST_TWO_CAPTION_KEY = "first_two_caption";
    public static final String PLAY_BUTTON_URL_KEY = "play_button_url";
    public static final String BOTTOM_COVER_URL_KEY = "bottom_cover_url";
    public static final String SECOND_CAPTION_KEY = "second_caption";
    public static final String OPERATE_BUTTON_URL_KEY = "operate_button_url";
    public static final String OPERATE_BUTTON_TEXT_KEY = "operate_button_text";
    public static final String BALLOON_URL_KEY = "balloon_url";
    /**
     * VIDEO_PLAY_URL_KEY and VIDEO_URL_KEY have different text, so a value stored under one is not
     * found under the other.
     */
    public static final String VIDEO_PLAY_URL_KEY = "video_play_url";
    public static final String VIDEO_DURATION_KEY = "video_duration";
    public static final String VIDEO_VID_KEY = "video_vid";
    public static final String VIDEO_URL_KEY = "video_url";
    public static final String VIDEO_COVER_URL_KEY = "video_cover_url";
    public static final String VIDEO_COVER_WIDTH_KEY = "video_cover_width";
    public static final String VIDEO_COVER_HEIGHT_KEY = "video_cover_height";
    public static final String VIDEO_SIZE_KEY = "video_size";
}
