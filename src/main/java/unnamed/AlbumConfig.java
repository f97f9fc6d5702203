/*
 * Shared static constants for the album component: flags, small int codes, string keys, remote
 * resource URLs and two pixel spacings. Most fields are compile-time constants that javac copies
 * into the code that reads them, so using them does not initialize the class. Reading
 * SPACING_HORIZONTAL, SPACING_VERTICAL or either array does initialize it, and initialization runs
 * ViewUtils.dpToPx twice.
 */
package unnamed;

import com.syteria.util.ViewUtils;
import com.tencent.mobileqq.app.AppConstants;

public class AlbumConfig
{
  /**
   * These are the only byte constants in this class; every other numeric constant is an int.
   */
  public static final byte FLAG_OFF = 0;
  public static final byte FLAG_ON = 1;
  /**
   * MODE_0 to MODE_3 are contiguous, so the check 0 <= m <= 3 accepts exactly the declared modes.
   */
  public static final int MODE_0 = 0;
  public static final int MODE_1 = 1;
  public static final int MODE_2 = 2;
  public static final int MODE_3 = 3;
  /**
   * STATE, STATUS, SWITCH, LEVEL and SOURCE all reuse 0 and 1, so a stored value does not tell
   * which group it came from.
   */
  public static final int STATE_0 = 0;
  public static final int STATE_1 = 1;
  public static final int STATUS_0 = 0;
  public static final int STATUS_1 = 1;
  public static final int TYPE_7 = 7;
  public static final int TYPE_8 = 8;
  public static final int TYPE_9 = 9;
  public static final int TYPE_10 = 10;
  public static final int TYPE_11 = 11;
  public static final int TYPE_12 = 12;
  public static final int REQUEST_CODE_1001 = 1001;
  /**
   * KIND values are declared out of order (1, 6, 5, 8, 10, 9) and skip 2 to 4 and 7.
   */
  public static final int KIND_1 = 1;
  public static final int KIND_6 = 6;
  public static final int KIND_5 = 5;
  public static final int KIND_8 = 8;
  public static final int KIND_10 = 10;
  public static final int KIND_9 = 9;
  public static final int WHAT_101 = 101;
  public static final int WHAT_102 = 102;
  public static final int LEVEL_0 = 0;
  public static final int LEVEL_1 = 1;
  public static final int SOURCE_0 = 0;
  public static final int SOURCE_1 = 1;
  public static final int SOURCE_2 = 2;
  public static final int STYLE_1 = 1;
  public static final int STYLE_2 = 2;
  public static final int SCENE_1 = 1;
  public static final int SCENE_2 = 2;
  public static final int SCENE_4 = 4;
  public static final int SCENE_5 = 5;
  public static final int LIMIT_4 = 4;
  public static final int SWITCH_0 = 0;
  public static final int SWITCH_1 = 1;
  /**
   * ID values are not sorted, and declaration order has no meaning; LIMIT_2 after them belongs
   * with LIMIT_4 only by name.
   */
  public static final int ID_2492 = 2492;
  public static final int ID_2534 = 2534;
  public static final int ID_2493 = 2493;
  public static final int ID_2618 = 2618;
  public static final int LIMIT_2 = 2;
  /**
   * FONT_URL's path contains this same number, so keep the two in step when either changes.
   */
  public static final int FONT_ID = 10050;
  public static final int CODE_NEGATIVE_10650 = -10650;
  public static final int SIZE_16 = 16;
  public static final int ORDER_1 = 1;
  public static final int ORDER_2 = 2;
  public static final int ORDER_3 = 3;
  public static final int ORDER_4 = 4;
  public static final int INDEX_0 = 0;
  public static final int INDEX_1 = 1;
  public static final int INDEX_2 = 2;
  public static final int INDEX_3 = 3;
  public static final int INDEX_4 = 4;
  public static final int ENTRY_12 = 12;
  public static final int ENTRY_13 = 13;
  /**
   * -1 lies outside the 0 to 8 range of the other POSITION values, so it can never equal a
   * declared position.
   */
  public static final int POSITION_NONE = -1;
  public static final int POSITION_0 = 0;
  public static final int POSITION_1 = 1;
  public static final int POSITION_2 = 2;
  public static final int POSITION_3 = 3;
  public static final int POSITION_4 = 4;
  public static final int POSITION_5 = 5;
  public static final int POSITION_6 = 6;
  public static final int POSITION_7 = 7;
  public static final int POSITION_8 = 8;
  public static final int COUNT_4 = 4;
  public static final int COUNT_500 = 500;
  /**
   * For each KEY_ constant the stored key is the value string, which often differs from the
   * constant's name.
   */
  public static final String KEY_UIN = "KEY_UIN";
  public static final String KEY_COVER_MALL_RECORD_VIDEO = "cover_mall_record_video";
  public static final String KEY_ALBUM_THEME = "QZ_ALBUM_THEME";
  /**
   * The dots and the PhotoConst prefix are part of the key text; nothing resolves them as a
   * reference.
   */
  public static final String KEY_IS_SHOW_QZONE_ALBUM = "PhotoConst.IS_SHOW_QZONE_ALBUM";
  public static final String KEY_IS_FROM_P2V = "PhotoConst.IS_FROM_P2V";
  public static final String KEY_ALBUM_COMMENT_LIST_COUNT = "key_album_comment_list_count";
  public static final String FONT_URL = "https://static.example/space_item/material/CustomFont/org/2/10050/FZMiaoWu_GB_YS.zip";
  public static final String LOVERS_FOOTER_URL = "https://static.example/phone/android/album_lovers_footer.png";
  public static final String LOVERS_SIGH_ICON_URL = "https://static.example/phone/android/album_lovers_sigh_icon.png";
  public static final String LOVERS_LOVE_ICON_URL = "https://static.example/phone/android/album_lovers_love_icon.png";
  public static final String KEY_BIRTH_TIME = "birth_time";
  /**
   * The value holds a word that is not in the constant's name, so a key rebuilt from the name
   * would not match.
   */
  public static final String KEY_PHOTO_GUIDE_ENTER_DATE = "key_photo_guide_enter_qzone_date";
  public static final String KEY_RED_TOUCH = "key_redTouch";
  public static final String TRAVEL_MAP_HEADER_URL = "https://static.example/phone/android/album_travel_map_header.png";
  public static final String TRAVEL_MASK3_URL = "https://static.example/phone/android/album_travel_mask3.png";
  public static final String TRAVEL_STAMP4_URL = "https://static.example/phone/android/album_travel_stamp4.png";
  public static final String TRAVEL_STAMP5_URL = "https://static.example/phone/android/album_travel_stamp5.png";
  public static final String TRAVEL_STAMP3_URL = "https://static.example/phone/android/album_travel_stamp3.png";
  public static final String TRAVEL_ACTIVITY_URL = "https://h5.example/activity/travel2016?_wv=4097&_wwv=4";
  public static final String KEY_PHOTO_CATEGORY = "photocategory";
  public static final String KEY_PHOTO_CATEGORY_DATA_ERROR = "photocategory_data_error";
  public static final String KEY_AR_SCAN_VISIBLE = "ar_scan_visible";
  /**
   * The four video_tab_banner keys share a prefix but are separate keys; clearing one leaves the
   * others in place.
   */
  public static final String KEY_VIDEO_TAB_BANNER_VISIBLE = "video_tab_banner_visible";
  public static final String KEY_VIDEO_TAB_BANNER_IMG_URL = "video_tab_banner_img_url";
  public static final String KEY_VIDEO_TAB_BANNER_JUMP_URL = "video_tab_banner_jump_url";
  public static final String KEY_VIDEO_TAB_BANNER_CLOSE_TIME = "video_tab_banner_close_time";
  public static final String KEY_SUGGESTED_NEW_ALBUM_NAME = "suggestedNewAlbumName";
  public static final String APP_ID = "YOUR_APP_ID";
  /**
   * If AppConstants.STORAGE_PATH is a compile-time constant, its text is copied in at build time;
   * otherwise it is read once during class initialization.
   */
  public static final String STORAGE_PATH = AppConstants.STORAGE_PATH;
  /**
   * Public and not final: any caller can reassign the array or replace an entry, and every later
   * reader sees the change.
   */
  public static String[] LOVERS_BLANK_URLS = { "https://static.example/phone/android/album_lovers_blank_blue.png", "https://static.example/phone/android/album_lovers_blank_pink.png", "https://static.example/phone/android/album_lovers_blank_yellow.png" };
  /**
   * Three entries, the same count as LOVERS_BLANK_URLS; also public and not final, so the same
   * reassignment rule applies.
   */
  public static int[] LOVERS_BLANK_RES_IDS = { 2131558761, 2131558762, 2131558763 };
  // 4dp converted to pixels
  public static final int SPACING_HORIZONTAL = ViewUtils.dpToPx(4.0F);
  /**
   * Computed once at class initialization from the density ViewUtils reports then; later
   * density changes are not picked up. If that call throws, the class fails to initialize and
   * every later access throws NoClassDefFoundError.
   */
  public static final int SPACING_VERTICAL = ViewUtils.dpToPx(4.0F);
}
