/*
 * String keys for values carried between album screens, plus the int INVALID_VALUE. Readers and
 * writers match on the value text, so a key only works if both sides use the same literal, and the
 * constant names do not always spell out their values.
 */
package unnamed;

public class AlbumExtraKeys
{
  /**
   * Equal to AlbumConfig.POSITION_NONE, but the two are declared separately and do not track each
   * other.
   */
  public static final int INVALID_VALUE = -1;
  /**
   * Shares the UploadPhoto. prefix with AlbumUploadKeys.KEY_ALBUM_ID; the prefix is plain text
   * within the key.
   */
  public static final String KEY_ALBUM_COVER = "UploadPhoto.key_album_cover";
  public static final String ALBUM_ID = "albumId";
  public static final String ALBUM_NAME = "albumName";
  /**
   * CONTENT_INTENT_KEY_ALIAS holds the same text, so the two names are one key: writing either one
   * into the same Intent or Bundle replaces the other's value.
   */
  public static final String CONTENT_INTENT_KEY = "contentIntentKey";
  public static final String EXTRA_PRIVATE_COMMENT = "extraPrivateComment";
  public static final String EXTRA_KEY_BUNDLE_WITHIN_INTENT = "extra_key_bundle_within_intent";
  /**
   * These four keys begin with an underscore, and the underscore is part of the key text.
   */
  public static final String INPUT_MAX = "_input_max";
  public static final String QQ_SELECT_COUNT = "_qq_select_count";
  public static final String INPUT_IMAGES = "_input_images";
  public static final String OUTPUT_IMAGES = "_output_images";
  public static final String KEY_ALBUM_SHARE_DATA = "key_album_share_data";
  public static final String KEY_PHOTOLIST_TOTAL_NUM = "key_photolist_total_num";
  public static final String KEY_SELECT_POI = "key_select_poi";
  public static final String KEY_HAS_SHOOT_INFO = "key_has_shoot_info";
  public static final String KEY_SELECT_PHOTO_LIST_POI = "key_select_photo_list_poi";
  public static final String CONTENT_INTENT_KEY_ALIAS = "contentIntentKey";
  public static final String EXTRA_CACHE_KEY = "extraCacheKey";
  public static final String FORWARD_ALBUM_BUNDLE_KEY_ALBUM_ID = "forwardAlbumBundleKeyAlbumId";
  public static final String FORWARD_FACE_ALBUM_BUNDLE_KEY_URL = "forwardFaceAlbumBundleKeyUrl";
  public static final String FORWARD_FACE_ALBUM_BUNDLE_KEY_TITLE = "forwardFaceAlbumBundleKeyTitle";
  /**
   * AlbumLauncherImpl.createAlbumIntent writes this key as a separate literal, so changing this
   * value alone makes the two disagree.
   */
  public static final String IS_PHOTO_LIST_ACTIVITY_NEED_TITLE_BAR = "isPhotoListActivityNeedTitleBar";
  public static final String IS_PHOTO_LIST_SKIP_AFTER_ALBUM = "isPhotoListSkipAfterAlbum";
  /**
   * Match this value exactly, including its dotted prefix; it is not derived from any class name
   * at run time.
   */
  public static final String KEY_RECENT_PHOTO = "QZonePersonalAlbumListt.key_recent_photo";
  public static final String KEY_LEFT_TAB_TITLE = "key_left_tab_title";
  public static final String KEY_MIDDLE_TAB_TITLE = "key_middle_tab_title";
  /**
   * The value's letters differ from the constant's name, so the key must come from this constant
   * rather than be rebuilt from the name.
   */
  public static final String KEY_RIGHT_TAB_TITLE = "key_rihgt_tab_title";
  public static final String KEY_FOUR_TAB_TITLE = "key_four_tab_title";
  public static final String KEY_THIRD_TAB_TITLE = "key_third_tab_title";
  public static final String KEY_SELECTED_TAB = "key_selected_tab";
  public static final String KEY_PHOTO_CATEGORY_MODIFY = "key_photo_category_modify";
  public static final String KEY_RECENT_VIDEO_LIST = "key_recent_video_list";
  public static final String KEY_ALBUM_FROM = "key_album_from";
  public static final String KEY_SELECTED_ALBUMINFO = "key_selected_albuminfo";
  public static final String KEY_PHOTO_NEW_COVER_PICITEM = "key_photo_new_cover_picitem";
  public static final String KEY_COVER_SELECTED_IMG_PATH = "key_cover_selected_img_path";
  public static final String KEY_SELECTED_SHARE_UIN = "key_selected_share_uin";
  public static final String KEY_SELECTED_SHARE_TOUCH_FACE_POSITION = "key_selected_share_touch_face_position";
  public static final String KEY_SELECTED_FACEDATA = "key_selected_facedata";
  public static final String EXTRA_CHOOSE_FRIEND_UIN = "extra_choose_friend_uin";
  public static final String EXTRA_CHOOSE_FRIEND_NAME = "extra_choose_friend_name";
  /**
   * Unlike the two keys above it, this value is camelCase, so the three friend keys follow no
   * shared pattern.
   */
  public static final String EXTRA_CHOOSE_FRIEND_REMARK = "extraChooseFriendRemark";
  public static final String COMMENT_SINGLE_PHOTO_OR_VIDEO_POSITION = "comment_single_photo_or_video_position";
  public static final String COMMENT_SINGLE_PHOTO_OR_VIDEO_UNIKEY = "comment_single_photo_or_video_unikey";
  public static final String EDIT_ALBUM_SHARING_ALBUM_URL = "editAlbumSharingAlbumUrl";
  public static final String EDIT_ALBUM_NEED_SCROLL_TO_END = "editAlbumNeedScrollToEnd";
  public static final String EDIT_ALBUM_NEED_SELECT_LOVER = "editAlbumNeedSelectLover";
  /**
   * CATEGORY_BUSI_TYPE_LOWERCASE differs only in letter case, and String keys are case-sensitive,
   * so these are two distinct keys.
   */
  public static final String CATEGORY_BUSI_TYPE = "categoryBusiType";
  public static final String CATEGORY_ID = "categoryId";
  public static final String PHOTO_CATEGORY_INFO = "photocategoryinfo";
  /**
   * The value's spelling differs from the constant's name; copy the constant rather than typing a
   * key from the name.
   */
  public static final String CATEGORY_DETAILS_SUMMARY_INFO = "categorydetialssummaryinfo";
  public static final String CATEGORY_BUSI_TYPE_LOWERCASE = "categorybusitype";
  public static final String PHOTO_CATEGORY_SINGLE_PIC_INFO = "photocategorysinglepicinfo";
  public static final String HAS_MORE_AR_SCAN = "has_more_ar_scan";
  public static final String INVITE_TROOP_COVER = "inviteTroopCover";
  public static final String INVITE_TROOP_DESC = "inviteTroopDesc";
  public static final String INVITE_TROOP_H5_URL = "inviteTroopH5Url";
  public static final String INVITE_TROOP_SCHEMA = "inviteTroopSchema";
  public static final String HAS_INVITE_TROOP_SETTING = "hasInviteTroopSetting";
  public static final String NEED_OPEN_ADD_FUNCTION = "needOpenAddFunction";
  public static final String SELECTED_PHOTO_LLOC = "selected_photo_lloc";
  public static final String CONFIRM_BTN_CLICK = "confirm_btn_click";
}
