/*
 * Integer and string constants for feed handling: app ids, page sizes, pairs of a feed type number
 * with its name, and load status codes 1 to 6. Nothing here maps a number to its name, so callers
 * must keep each pair in step themselves.
 */
package unnamed;

public class FeedType {
  /**
   * DOODLE_APP_ID, DOODLE_SUB_APP_ID and FEED_APP_ID_BASE are the consecutive values 899902 to
   * 899904.
   */
  public static final int DOODLE_APP_ID = 899903;
  
  public static final int DOODLE_SUB_APP_ID = 899904;
  
  /**
   * Two page sizes exist: 24 here and PAGE_FEED_COUNT of 12 below.
   */
  public static final int FEED_PAGE_SIZE = 24;
  
  public static final int DOODLE_COMMENT_TYPE = 1;
  
  public static final String DOODLE_COMMENT_NAME = "doodleComment";
  
  public static final int ALL_ACTIVE_TYPE = 0;
  
  public static final String ALL_ACTIVE_NAME = "allActiveFeed";
  
  public static final int FRIEND_ACTIVE_TYPE = 1;
  
  public static final String FRIEND_ACTIVE_NAME = "friendActiveFeed";
  
  public static final int FAMOUS_ACTIVE_TYPE = 2;
  
  public static final String FAMOUS_ACTIVE_NAME = "famousActiveFeed";
  
  public static final int CARE_ACTIVE_TYPE = 3;
  
  public static final String CARE_ACTIVE_NAME = "careActiveFeed";
  
  /**
   * Same value 2 as FAMOUS_ACTIVE_TYPE, so an int compare cannot tell these two apart, and a
   * switch with both as case labels would not compile.
   */
  public static final int PASSIVE_TYPE = 2;
  
  public static final String PASSIVE_NAME = "passiveFeed";
  
  /**
   * Likewise equal to CARE_ACTIVE_TYPE at 3.
   */
  public static final int PROFILE_TYPE = 3;
  
  public static final String PROFILE_NAME = "profileFeed";
  
  public static final int MOOD_LIST_TYPE = 4;
  
  public static final String MOOD_LIST_NAME = "moodList";
  
  public static final int BLOG_LIST_TYPE = 5;
  
  public static final String BLOG_LIST_NAME = "blogList";
  
  public static final int MESSAGE_LIST_TYPE = 6;
  
  public static final String MESSAGE_LIST_NAME = "messageList";
  
  public static final int READ_CENTER_TYPE = 7;
  
  public static final String READ_CENTER_NAME = "readCenterFeed";
  
  public static final int HOTSPOT_TYPE = 8;
  
  public static final String HOTSPOT_NAME = "hotspotFeed";
  
  public static final int TODAY_IN_HISTORY_TYPE = 9;
  
  public static final String TODAY_IN_HISTORY_NAME = "todayInHistoryFeed";
  
  public static final int PARTICIPATE_TYPE = 10;
  
  public static final String PARTICIPATE_NAME = "participateFeed";
  
  public static final int READ_CENTER_RECOM_TYPE = 11;
  
  public static final String READ_CENTER_RECOM_NAME = "readCenterRecomFeed";
  
  public static final int SEARCH_UGC_TYPE = 12;
  
  public static final String SEARCH_UGC_NAME = "searchUGCFeed";
  
  public static final int SKIN_PREVIEW_TYPE = 13;
  
  public static final String SKIN_PREVIEW_NAME = "skinPreviewFeed";
  
  public static final int FEED_FLAG_MAX = 1024;
  
  /**
   * Status codes run 1 to 6 with no value for zero, so an unset int field matches none of them.
   */
  public static final int STATUS_LOADING = 1;
  
  public static final int STATUS_LOADED = 2;
  
  public static final int STATUS_EMPTY = 3;
  
  public static final int STATUS_ERROR = 4;
  
  public static final int STATUS_RETRY = 5;
  
  public static final int STATUS_CANCELLED = 6;
  
  public static final int PAGE_FEED_COUNT = 12;
  
  public static final int FEED_APP_ID_BASE = 899902;
}
