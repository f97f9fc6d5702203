/*
 * Names video report events as compile-time string constants, each value starting with video_;
 * callers get the strings inlined, so changing one requires recompiling them. Several constant
 * names are shorter than their values, so search the code by value when tracing an event.
 */
package unnamed;

public class VideoEventKeys {
    public static final String BUFFER_PERCENT = "video_buffer_percent";
    /**
     * Every constant named with TIME except TOTAL_TIME has a value ending in time_consuming or
     * timecost, e.g. DOWNLOAD_DNS_TIME is video_download_dns_resolve_timecost.
     */
    public static final String BUFFER_TIME = "video_buffer_time_consuming";
    public static final String DOWNLOAD_CONNECT_TIME = "video_download_connect_timecost";
    public static final String DOWNLOAD_DNS_TIME = "video_download_dns_resolve_timecost";
    public static final String DOWNLOAD_RECV_FIRST_TIME = "video_download_recv_first_timecost";
    public static final String DOWNLOAD_RET = "video_download_ret";
    public static final String DOWNLOAD_SIZE = "video_download_size";
    public static final String DOWNLOAD_SPEED = "video_download_speed";
    public static final String FIRST_BUFFER_OCCURRED = "video_first_buffer_occurred";
    public static final String FIRST_BUFFER_TIME = "video_first_buffer_time_consuming";
    public static final String FIRST_PLAY = "video_first_play";
    public static final String FIRST_RENDER = "video_first_render";
    public static final String HABO_REPORT_RESULT = "video_habo_report_result";
    public static final String HOTLINK_PROTECTION = "video_hotlink_protection";
    public static final String LINK_REDIRECT = "video_link_redirect";
    public static final String LINK_REDIRECT_TIMES = "video_link_redirect_occur_times";
    public static final String PLAY_BUFFER_TIMES = "video_play_occur_buffer_times";
    public static final String PLAY_COMPLETE_RATE = "video_play_complete_rate";
    public static final String PLAY_RET = "video_play_ret";
    public static final String PLAY_TIME_DURATION = "video_play_time_duration";
    /**
     * PRELOAD_OCCURRED and PRELOAD_OCCURRED_NEW are distinct keys, so data stored under one is not
     * found under the other.
     */
    public static final String PRELOAD_OCCURRED = "video_preload_occurred";
    public static final String PRELOAD_OCCURRED_NEW = "video_preload_occurred_new";
    public static final String PRELOAD_TIME = "video_preload_time_consuming";
    public static final String REAL_START = "video_real_start";
    /**
     * Same string as ReportParamKeys.RESOLUTION_PARAM.
     */
    public static final String RESOLUTION = "video_resolution";
    public static final String SEEK_TIMES = "video_seek_occur_times";
    public static final String TOTAL_TIME = "video_total_time";
    public static final String UPDATE_VKEY = "video_update_vkey";
    public static final String VIDEO_START_PLAY = "video_start_play";
}
