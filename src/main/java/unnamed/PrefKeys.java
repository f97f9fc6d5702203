/*
 * Defines string keys and two small int values as interface constants, which Java makes implicitly
 * public, static and final. Keys match by exact, case-sensitive string, so two constants with the
 * same value address one entry, and changing a value means anything already saved under the old
 * string is no longer reached through that constant. Any class implementing the interface can use
 * these names unqualified.
 */
package unnamed;

public interface PrefKeys {

	/**
	 * Plain int constants 1 and 2 with no logic attached here.
	 */
	public static final int VALUE_1 = 1;
	public static final int VALUE_2 = 2;
	/**
	 * This is the four-letter string "null", not a null reference; equals against it matches only
	 * that text, and a real null never equals it.
	 */
	public static final String NULL_VALUE = "null";

	/**
	 * Name and value match character for character here, as for most keys below, so searching the
	 * code for either spelling finds both.
	 */
	public static final String KEY_TRACE_LAST_TIME = "key_trace_last_time";

	public static final String PHOTO_RED_DOT_SP = "photo_red_dot_sp";
	public static final String PHOTO_STATUS = "photo_status";
	public static final String PHOTO_UPLOAD_SUCCESS = "photo_upload_success";
	/**
	 * The value keeps the name's spelling, shootinf, and so differs from the shootinfo keys that
	 * follow; a lookup with the longer spelling would not find this entry.
	 */
	public static final String KEY_SHUOSHUO_SHOOTINF_LBS = "key_shuoshuo_shootinf_lbs";
	public static final String KEY_SHUOSHUO_SHOOTINFO_TIME_AND_WEATHER = "key_shuoshuo_shootinfo_time_and_weather";
	public static final String KEY_SHUOSHUO_SHOOTINFO_POI_ID = "key_shuoshuo_shootinfo_poi_id";
	public static final String KEY_SHUOSHUO_SHOOTINFO_DIANPING_ID = "key_shuoshuo_shootinfo_dianping_id";
	public static final String LBSENABLE = "lbsenable";
	public static final String IS_CAMERA_NOTIFIED = "isCameraNotified";
	public static final String INIT_APP = "init_app";
	public static final String MYFEED_PAUSE_POS = "MyFeed_Pause_Pos";
	public static final String WATERMARK = "WaterMark";
	public static final String MOOD_STATUS = "mood_status";
	/**
	 * These video quality keys and the long-edge, bitrate, frame-rate and i-frame-interval keys
	 * further down share the key_video_quality_ prefix but are independent entries.
	 */
	public static final String KEY_VIDEO_QUALITY_PROFILE = "key_video_quality_profile";
	public static final String KEY_VIDEO_QUALITY_LEVEL = "key_video_quality_level";
	public static final String KEY_VIDEO_QUALITY_PRESET = "key_video_quality_preset";
	public static final String KEY_VIDEO_QUALITY_TUNE = "key_video_quality_tune";
	public static final String KEY_VIDEO_QUALITY_ONLY_CHANGE_ENCODE_MODE = "key_video_quality_only_change_encode_mode";
	public static final String KEY_VIDEO_QUALITY_ENCODE_MODE = "key_video_quality_encode_mode";
	public static final String KEY_SEAL_TAB_SELECT = "key_seal_tab_select";

	/**
	 * Fourteen keys sharing the _refresh_last_timestamp suffix; each is a separate string, so none
	 * shares an entry with another.
	 */
	public static final String KEY_ACTIVE_FEED_REFRESH_LAST_TIMESTAMP = "key_active_feed_refresh_last_timestamp";
	public static final String KEY_NEW_FRIEND_FEED_REFRESH_LAST_TIMESTAMP = "key_new_friend_feed_refresh_last_timestamp";
	public static final String KEY_RELATION_FEED_REFRESH_LAST_TIMESTAMP = "key_relation_feed_refresh_last_timestamp";
	public static final String KEY_SPECIAL_NEW_FRIEND_FEED_REFRESH_LAST_TIMESTAMP = "key_special_new_friend_feed_refresh_last_timestamp";
	public static final String KEY_RECOMMEND_REFRESH_LAST_TIMESTAMP = "key_recommend_refresh_last_timestamp";
	public static final String KEY_PASSIVE_FEED_REFRESH_LAST_TIMESTAMP = "key_passive_feed_refresh_last_timestamp";
	public static final String KEY_DETAIL_REFRESH_LAST_TIMESTAMP = "key_detail_refresh_last_timestamp";
	public static final String KEY_HOME_PAGE_REFRESH_LAST_TIMESTAMP = "key_home_page_refresh_last_timestamp";
	public static final String KEY_HOME_PAGE_MOOD_REFRESH_LAST_TIMESTAMP = "key_home_page_mood_refresh_last_timestamp";
	public static final String KEY_HOME_PAGE_MSGB_REFRESH_LAST_TIMESTAMP = "key_home_page_msgb_refresh_last_timestamp";
	public static final String KEY_HOME_PAGE_BLOG_REFRESH_LAST_TIMESTAMP = "key_home_page_blog_refresh_last_timestamp";
	public static final String KEY_EXTEND_FEED_REFRESH_LAST_TIMESTAMP = "key_extend_feed_refresh_last_timestamp";
	public static final String KEY_QUN_FEED_REFRESH_LAST_TIMESTAMP = "key_qun_feed_refresh_last_timestamp";
	public static final String KEY_QUN_MSG_LIST_REFRESH_LAST_TIMESTAMP = "key_qun_msg_list_refresh_last_timestamp";




	public static final String KEY_SEAL_MD5 = "key_seal_md5";
	public static final String KEY_SEAL_VIP_TYPE = "key_seal_vip_type";
	public static final String KEY_QUN_NEED_REFRESH_ALBUM_LIST_FLAG = "key_qun_need_refresh_album_list_flag";
	public static final String KEY_VIDEO_QUALITY_LONG_EDGE = "key_video_quality_long_edge";
	public static final String KEY_VIDEO_QUALITY_BITRATE = "key_video_quality_bitrate";
	public static final String KEY_VIDEO_QUALITY_FRAME_RATE = "key_video_quality_frame_rate";
	public static final String KEY_VIDEO_QUALITY_I_FRAME_INTERVAL = "key_video_quality_i_frame_interval";

	/**
	 * The draft, selection, upload map and timer keys each get their own string under the
	 * key_shuoshuo_ prefix.
	 */
	public static final String KEY_SHUOSHUO_DRAFT = "key_shuoshuo_draft";
	public static final String KEY_SHUOSHUO_SELECTED_IMAGES = "key_shuoshuo_selected_images";
	public static final String KEY_FRIEND_FEED_TYPE = "key_friend_feed_type";
	public static final String KEY_SHUOSHUO_SELECTED_VIDEO = "key_shuoshuo_selected_video";
	public static final String KEY_SHUOSHUO_SELECTED_MEDIA = "key_shuoshuo_selected_media";
	public static final String KEY_SHUOSHUO_SELECTED_QZONE_PHOTO = "key_shuoshuo_selected_qzone_photo";
	public static final String KEY_SHUOSHUO_RECORD_MEDIA = "key_shuoshuo_record_media";
	public static final String KEY_SHUOSHUO_SELECT_LIST_MEDIA = "key_shuoshuo_select_list_media";
	public static final String KEY_SHUOSHUO_UPLOAD_MAP = "key_shuoshuo_upload_map";
	public static final String KEY_SHUOSHUO_TIMER = "key_shuoshuo_timer";

	/**
	 * Declared final static instead of static final, which Java treats identically. The third
	 * value mixes case, markNeedShowFaceIconMap, and since matching is case-sensitive it must be
	 * used exactly as written.
	 */
	public final static String KEY_SHUOSHUO_MARKHASCHECKFACESMAP = "key_shuoshuo_markhascheckfacesmap";
	public final static String KEY_SHUOSHUO_MARKSFACEDATAMAP = "key_shuoshuo_marksfacedatamap";
	public final static String KEY_SHUOSHUO_MARKNEEDSHOWFACEICONMAP = "key_shuoshuo_markNeedShowFaceIconMap";

	/**
	 * Size, uin and name are three separate keys rather than one combined entry.
	 */
	public static final String KEY_AT_FRIENDS_SIZE = "key_at_friends_size";
	public static final String KEY_AT_FRIENDS_UIN = "key_at_friends_uin";
	public static final String KEY_AT_FRIENDS_NAME = "key_at_friends_name";
	/**
	 * Values keep the spelling albun from the names; the _QUN variants below are distinct keys
	 * with the same stems plus _qun.
	 */
	public static final String KEY_UPLOAD_PHOTO_ALBUN_ID = "key_upload_photo_albun_id";
	public static final String KEY_UPLOAD_PHOTO_ALBUN_NAME = "key_upload_photo_albun_name";
	public static final String KEY_UPLOAD_PHOTO_ALBUN_TYPE = "key_upload_photo_albun_type";
	public static final String KEY_UPLOAD_PHOTO_ALBUN_PRIVACY = "key_upload_photo_albun_privacy";
	public static final String KEY_UPLOAD_PHOTO_ALBUN_COVER = "key_upload_photo_albun_cover";

	public static final String KEY_UPLOAD_PHOTO_ALBUN_ID_QUN = "key_upload_photo_albun_id_qun";
	public static final String KEY_UPLOAD_PHOTO_ALBUN_NAME_QUN = "key_upload_photo_albun_name_qun";
	public static final String KEY_UPLOAD_PHOTO_ALBUN_COVER_QUN = "key_upload_photo_albun_cover_qun";
	public static final String KEY_IS_DYNAMICALBUM_NEED_PRELOAD = "key_is_dynamicalbum_need_preload";

	public static final String KEY_PERMISSION_SETTING_ACCESS = "key_permission_setting_access";
	public static final String KEY_FORCE_SOFTWARE_ENCODE = "key_force_software_encode";
	/**
	 * Same string as KEY_FORCE_SOFTWARE_ENCODE, so both constants read and write one entry.
	 */
	public static final String KEY_FORCE_SOFTWARE_ENCODE_ALT = "key_force_software_encode";

	public static final String KEY_PHOTO_UPLOAD_QUALITY = "key_photo_upload_quality";
	/**
	 * Same string as KEY_SHUOSHUO_TIMER declared earlier; both refer to one entry.
	 */
	public static final String KEY_SHUOSHUO_TIMER_ALT = "key_shuoshuo_timer";
	public static final String KEY_MACHINE_CONFIG = "key_machine_config";




	/**
	 * Five first-time keys, each a separate string.
	 */
	public static final String KEY_FIRST_TIME_ENTER_FRIEND_FEEDS = "key_first_time_enter_friend_feeds";
	public static final String KEY_FIRST_TIME_ENTER_PHOTO_GROUP = "key_first_time_enter_photo_group";
	public static final String KEY_FIRST_TIME_ENTER_ALBUM_PHOTO_LIST = "key_first_time_enter_album_photo_list";
	public static final String KEY_FIRST_TIME_CREATE_SHARE_ALBUM = "key_first_time_create_share_album";
	public static final String KEY_FIRST_TIME_ENTER_PICTURE_VIEWER = "key_first_time_enter_picture_viewer";
	public static final String KEY_SHOW_SLIDE_OUT_CAMERA_ANIM_URL = "key_show_slide_out_camera_anim_url";
	public static final String KEY_SHOW_SLIDE_OUT_CAMERA_ANIM_REQ_DATE = "key_show_slide_out_camera_anim_req_date";
	public static final String KEY_QUICK_CAMERA_ANIM_REQ_TIME_STAMP = "key_quick_camera_anim_req_time_stamp";


	public static final String KEY_DYNAMIC_SHARE_URL = "key_dynamic_share_url";
	public static final String KEY_DYNAMIC_MGZ_ID = "key_dynamic_mgz_id";
	/**
	 * The value keeps the name's spelling, client_ket.
	 */
	public static final String KEY_DYNAMIC_CLIENT_KET = "key_dynamic_client_ket";
	public static final String KEY_DYNAMIC_SHARE_COVER_URL = "key_dynamic_share_cover_url";
	public static final String KEY_DYNAMICALBUM_MUSIC_ID = "key_dynamicalbum_music_id";
	public static final String KEY_DYNAMICALBUM_LRC_ID = "key_dynamicalbum_lrc_id";
	public static final String KEY_DYNAMICALBUM_CLIMAX_START = "key_dynamicalbum_climax_start";
	public static final String KEY_DYNAMICALBUM_CLIMAX_ENDURE = "key_dynamicalbum_climax_endure";
	public static final String KEY_DYNAMICALBUM_HAS_CHECKED_PREVIEW = "key_dynamicalbum_has_checked_preview";
	public static final String KEY_FACE_CHECK_POPWINDOW_HAS_SHOW_TIMES = "key_face_check_popwindow_has_show_times";


	/**
	 * The right keys form one family, all starting with key_shuoshuo_right_: uin list size and uin
	 * list, tag, raw json, and tag list size, id, name and, further down, type.
	 */
	public static final String KEY_SHUOSHUO_RIGHT = "key_shuoshuo_right";
	/* 指定人可见的专用参数 指定用户列表的条数 */
	public static final String KEY_SHUOSHUO_RIGHT_UIN_LIST_SIZE = "key_shuoshuo_right_uin_list_size";
	/* 指定人可见的专用参数 指定用户列表的uin */
	public static final String KEY_SHUOSHUO_RIGHT_UIN_LIST = "key_shuoshuo_right_uin_list";
	public static final String KEY_SHUOSHUO_RIGHT_TAG = "key_shuoshuo_right_tag";
	public static final String KEY_SHUOSHUO_RIGHT_RAW_JSON = "key_shuoshuo_right_raw_json";
	public static final String KEY_SHUOSHUO_RIGHT_TAG_LIST_SIZE = "key_shuoshuo_right_tag_list_size";
	public static final String KEY_SHUOSHUO_RIGHT_TAG_LIST_ID = "key_shuoshuo_right_tag_list_id";
	public static final String KEY_SHUOSHUO_RIGHT_TAG_LIST_NAME = "key_shuoshuo_right_tag_list_name";

	/**
	 * These shuoshuo_ keys have no key_ prefix, unlike the key_shuoshuo_ keys above, so the two
	 * groups never share a string.
	 */
	public static final String SHUOSHUO_SYNC_BITS = "shuoshuo_sync_bits";
	public static final String SHUOSHUO_EVENT_TAG_PROTOCOL = "shuoshuo_event_tag_protocol";
	// 活动名称
	public static final String SHUOSHUO_EVENT_TAG_TITLE = "shuoshuo_event_tag_title";
	// 活动描述
	public static final String SHUOSHUO_EVENT_TAG_DESC = "shuoshuo_event_tag_desc";
	public static final String SHUOSHUO_EVENT_TAG_DESC_TRUNCATE_NUM = "shuoshuo_event_tag_desc_truncate_num";
	// 活动图标
	public static final String SHUOSHUO_EVENT_TAG_PIC_URL = "shuoshuo_event_tag_pic_url";
	// 活动id
	public static final String SHUOSHUO_EVENT_TAG_ID = "shuoshuo_event_tag_id";
	public static final String SHUOSHUO_UISTATE = "shuoshuo_uistate";
	/**
	 * Name and value are both upper case here, unlike most keys.
	 */
	public final static String PIC_TMP_PATH = "PIC_TMP_PATH";
	public final static String VIDEO_TMP_PATH = "VIDEO_TMP_PATH";

	public static final String SHUOSHUO_EGG_LAYOUT_SWITCH = "shuoshuo_egg_layout_switch";
	public static final String SHUOSHUO_EGG_PHOTO_HIT_RECORD = "shuoshuo_egg_photo_hit_record";

	public static final String KEY_SHUOSHUO_RIGHT_TAG_LIST_TYPE = "key_shuoshuo_right_tag_list_type";
	public static final String KEY_ZEBRA_PLUGIN_INSTALLED = "key_zebra_plugin_installed";

	public static final String KEY_VIDEO_PLUGIN_INSTALLED = "key_video_plugin_installed";
	public static final String KEY_VIDEO_UPLOAD_USER_REPORT_TIME = "key_video_upload_user_report_time";
	public static final String KEY_VIDEO_UPLOAD_FAILED_USER_REPORT_TIME = "key_video_upload_failed_user_report_time";
	/**
	 * A suffix rather than a full key; appended to BULLET_PREF it would give bullet_pref_far.
	 */
	public static final String BULLET_PREF_SUFFIX = "_far";
	public static final String BULLET_PREF = "bullet_pref";

	/* feed action report */
	public static final String KEY_FEED_ACTION_REPORT_TIME_TAG = "key_feed_action_report_time_tag";
	/**
	 * Shares the key_feed_action_report_ stem with the time tag above and the network tag below.
	 */
	public static final String KEY_FEED_ACTION_REPORT_IS_REPORT_NEEDED = "key_feed_action_report_is_report_needed";
	public static final String KEY_FEED_ACTION_REPORT_REPORT_NETWORK_TAG = "key_feed_action_report_report_network_tag";

	/* 小视频窗口播放相关 */
	public static final String KEY_VIDEO_FORCE_MANUAL_CACHE_SIZE = "key_video_force_manual_cache_size";
	public static final String KEY_VIDEO_MANUAL_CACHE_SIZE = "key_video_manual_cache_size";
	public static final String KEY_VIDEO_FORCE_VKEY_OUT_DATE = "key_video_force_vkey_out_date";
	public static final String KEY_VIDEO_FORCE_ILLEGAL = "key_video_force_illegal";
	public static final String KEY_VIDEO_WINDOW_PLAY_POSITION_TYPE = "key_video_window_play_position_type";

	/**
	 * The show-count, time and count keys for click-to-top-refresh are three distinct strings.
	 */
	public static final String SHOW_CLICK_TO_TOPREFRESH_COUNT = "show_click_to_toprefresh_count";
	public static final String CLICK_TO_TOPREFRESH_TIME = "click_to_toprefresh_time";
	public static final String CLICK_TO_TOPREFRESH_COUNT = "click_to_toprefresh_count";
	/**
	 * The value is camelCase, lastShowPermissionDialogTime, and must be matched with that exact
	 * casing.
	 */
	public static final String LASTSHOWPERMISSIONDIALOGTIME = "lastShowPermissionDialogTime";

	public static final String KEY_VIDEO_QUALITY_DEBUG_ENABLE = "key_video_quality_debug_enable";

}
