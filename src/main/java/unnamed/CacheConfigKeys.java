/*
 * Collects keys and defaults for boolean switches; TestDataFactory.cacheAdvReport reads the same
 * string as KEY_ADV_REPORT_CACHE_ENABLED, with a false default matching DEFAULT_SWITCH.
 */
package unnamed;

public class CacheConfigKeys
{
  public static final boolean DEFAULT_SWITCH = false;
  public static final int REQUEST_TIMEOUT = 1000;
  public static final String KEY_ADV_CACHE_ENABLED = "is_adv_cache_enabled";
  public static final String KEY_ADV_REPORT_CACHE_ENABLED = "is_adv_report_cache_enabled";
  public static final String KEY_NNJR_DEBUG_ON = "is_nnjr_debug_on";
  public static final String KEY_VIDEOALBUM_DEBUG_ON = "is_videoalbum_debug_on";
  public static final String KEY_PUBLISH_MOOD_PREFER_NEW_STYLE = "is_publish_mood_prefer_new_style";
}
