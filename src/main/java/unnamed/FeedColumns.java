/*
 * Holds the column names of the feed cache table that FeedTable declares and reads; packType is
 * the only camel-case name, so queries must use that exact spelling.
 */
package unnamed;

public final class FeedColumns {
    public static final String CLIENT_KEY = "client_key";
    public static final String FEED_DATA = "feed_data";
    public static final String FEED_FAKE_TYPE = "feed_fake_type";
    public static final String FEED_KEY = "feed_key";
    public static final String FEED_PRIORITY = "feed_priority";
    public static final String FEED_PUBLISH_DATE = "feed_publish_date";
    public static final String NOT_TIME_SORT = "not_time_sort";
    public static final String OWNER_UIN = "owner_uin";
    public static final String PACK_TYPE = "packType";
    public static final String UGC_KEY = "ugc_key";
}
