/*
 * Constant string keys for feed fields such as the feed key, client key, publish date, owner uin
 * and feed data. Each value is the snake_case form of its field name.
 */
package unnamed;

public final class FeedIntentKeys
{
    public static final String feedKey = "feed_key";
    public static final String clientKey = "client_key";
    public static final String ugcKey = "ugc_key";
    public static final String feedPriority = "feed_priority";
    public static final String feedPublishDate = "feed_publish_date";
    public static final String feedFakeType = "feed_fake_type";
    public static final String ownerUin = "owner_uin";
    public static final String notTimeSort = "not_time_sort";
    public static final String feedData = "feed_data";
}
