/*
 * Holds FEED_KEY, a shared public string key constant.
 */
package unnamed;

public class FeedKeys {
	public static final String FEED_KEY = "fd";
}
