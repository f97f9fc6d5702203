/*
 * Holds string keys for report parameters as compile-time constants, so their values are copied
 * into any class that uses them and a changed value only takes effect once those classes are
 * recompiled. The string value, not the field name, is what lands in any map keyed by these
 * constants.
 */
package unnamed;

public class ReportParamKeys {
    public static final String ADV_START_POSITION = "adv_start_position";
    public static final String ADV_STOP_POSITION = "adv_stop_position";
    public static final String ADV_VIDEO_COMPLETE_STATE = "adv_video_complete_state";
    public static final String APP_ID = "appid";
    public static final String ATTACH_INFO = "attach_info";
    public static final String BOSS = "boss";
    public static final String BUFFER_COUNT = "buffer_count";
    public static final String BUFFER_OCCURRED = "buffer_occurred";
    public static final String CELL_ID = "cellid";
    public static final String CLIENT_CACHE_STATE = "client_cache_state";
    public static final String CLIENT_IP = "client_ip";
    public static final String CLIENT_TIME = "client_time";
    public static final String CLIENT_VIDEO_STREAM = "client_video_stream";
    public static final String CLIENT_VIDEO_TYPE = "client_video_type";
    public static final String EVENT_ID = "event_id";
    public static final String EXTEND_INFO = "extendinfo";
    /**
     * HOST_UIN and HOST_UIN_LEGACY are separate keys differing in spelling, so a lookup under one
     * never sees a value stored under the other.
     */
    public static final String HOST_UIN = "host_uin";
    public static final String HOST_UIN_LEGACY = "hostUIN";
    public static final String KEY_DOWNLOAD_RET = "key_download_ret";
    public static final String KEY_MANUFACTURER = "key_manufacturer";
    public static final String KEY_MODEL = "key_model";
    public static final String KEY_PLAYER_TYPE = "key_player_type";
    public static final String LINK_REDIRECT_COUNT = "link_redirect_count";
    public static final String NETWORK_TYPE = "network_type";
    /**
     * Unlike VideoEventKeys.PRELOAD_OCCURRED, this value has no video_ prefix, so the two are
     * distinct keys.
     */
    public static final String PRELOAD_OCCURRED_PARAM = "preload_occurred";
    public static final String QUA = "qua";
    public static final String RATE = "rate";
    public static final String REFER = "refer";
    public static final String REPORT_TYPE = "report_type";
    /**
     * Holds the same string as VideoEventKeys.RESOLUTION, so both constants address one entry when
     * used on the same map.
     */
    public static final String RESOLUTION_PARAM = "video_resolution";
    public static final String RET_CODE = "ret_code";
    public static final String SEEK_COUNT = "seek_count";
    public static final String SERVER_IP = "server_ip";
    public static final String TIME_COST = "time_cost";
    public static final String TOTAL_TIME_PARAM = "total_time";
    public static final String VIDEO_ENCODE_TYPE = "video_encode_type";
    public static final String VIDEO_PLAY_ID = "video_play_id";
    public static final String VIDEO_URL = "video_url";
    public static final String WRITE_FROM = "write_from";
}
