/*
 * Shared keys and numeric entry types for the feed, along with three button labels. Each label is
 * read once, at class initialization, from the config service under the "QZoneTextSetting"
 * section, with the literal passed as the third argument.
 */
package unnamed;

import common.config.service.QzoneConfig;

public class FeedEntryConstants {

    /**
     * Stands apart from the small entry types and the 200-range codes below.
     */
    public static final int ENTRY_BASE = 256;
    public static final int ENTRY_TYPE_11 = 11;
    public static final String AUTO_SHOW_TIMELINE_KEY = "autoShowTimeLine";
    public static final int ENTRY_TYPE_2 = 2;
    public static final String QQ_ID_KEY = "qqid";
    public static final int ENTRY_TYPE_231 = 231;
    public static final int ENTRY_TYPE_10 = 10;
    public static final String QZONE_ENTRY_KEY = "qzone_entry";
    public static final int ENTRY_TYPE_3 = 3;
    public static final String EXT_INFO_KEY = "extinfo";
    public static final int ENTRY_TYPE_4 = 4;
    public static final String FAMOUS_SPACE_WEBVIEW_URL_KEY = "famous_space_webview_url";
    public static final int ENTRY_TYPE_5 = 5;
    public static final String FAMOUS_SPACE_UGC_KEY = "famous_space_ugc_key";
    public static final int ENTRY_TYPE_12 = 12;
    public static final String HAS_TALK_KEY = "key_has_talk";
    public static final int ENTRY_TYPE_14 = 14;
    public static final String NEARBY_PROFILE_KEY = "key_nearby_profile";
    public static final int ENTRY_TYPE_15 = 15;
    public static final int ENTRY_TYPE_16 = 16;

    /**
     * A contiguous block from 200 to 211.
     */
    public static final int ENTRY_TYPE_200 = 200;
    public static final int ENTRY_TYPE_201 = 201;
    public static final int ENTRY_TYPE_202 = 202;
    public static final int ENTRY_TYPE_203 = 203;
    public static final int ENTRY_TYPE_204 = 204;
    public static final int ENTRY_TYPE_205 = 205;
    public static final int ENTRY_TYPE_206 = 206;
    public static final int ENTRY_TYPE_207 = 207;
    public static final int ENTRY_TYPE_208 = 208;
    public static final int ENTRY_TYPE_209 = 209;
    public static final int ENTRY_TYPE_210 = 210;
    public static final int ENTRY_TYPE_211 = 211;

    /**
     * This block runs from 220 to 232, but 231 is declared separately above as ENTRY_TYPE_231.
     */
    public static final int ENTRY_TYPE_220 = 220;
    public static final int ENTRY_TYPE_221 = 221;
    public static final int ENTRY_TYPE_222 = 222;
    public static final int ENTRY_TYPE_223 = 223;
    public static final int ENTRY_TYPE_224 = 224;
    public static final int ENTRY_TYPE_225 = 225;
    public static final int ENTRY_TYPE_226 = 226;
    public static final int ENTRY_TYPE_227 = 227;
    public static final int ENTRY_TYPE_228 = 228;
    public static final int ENTRY_TYPE_229 = 229;
    public static final int ENTRY_TYPE_230 = 230;
    public static final int ENTRY_TYPE_232 = 232;

    /**
     * Because these are static finals, config changes made after class loading are not picked up.
     */
    public static final String ADD_FRIEND_TEXT = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "AddFriend", "加好友");
    public static final String ADD_FOLLOW_TEXT = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewAddFollow", "加关注");
    public static final String FOLLOW_YET_TEXT = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewFollowYet", "已关注");

    public static final String RED_POCKET_KEY = "redpocket";

}
