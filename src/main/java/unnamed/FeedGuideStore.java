/*
 * Stores per-key guide show counts and limits in PreferenceHelper: the key holds the count and the
 * key plus NEED_SHOW_TIME_SUFFIX holds the limit. A guide shows while count < limit.
 */
package unnamed;

public class FeedGuideStore {
    public static final String PLUS_RABBIT_GUIDE_KEY = "friend_feed_activity_plus_rabbit_guide";
    public static final String PLUS_BUBBLE_GUIDE_KEY = "friend_feed_activity_plus_bubble_guide";
    public static final String MESSAGE_BUBBLE_GUIDE_KEY = "friend_feed_activity_message_bubble_guide";
    public static final String SLIDE_OUT_CAMERA_ANIM_KEY = "friend_feed_slide_out_camera_anim";
    public static final String NEED_SHOW_TIME_SUFFIX = "_need_show_time";

    public static final int DEFAULT_VALUE = 0;

    public static void setGuideLimit(String guideKey, int showLimit) {
        // Negative limits are stored as 0, which disables the guide.
        if (showLimit <= 0) {
            showLimit = 0;
        }
        PreferenceHelper.putInt(guideKey + NEED_SHOW_TIME_SUFFIX, showLimit);
        // Setting a limit also resets the show count to 0.
        PreferenceHelper.putInt(guideKey, DEFAULT_VALUE);
    }

    public static boolean shouldShowGuide(String guideKey) {
        // A missing limit reads as 0, so shouldShowGuide is false until setGuideLimit has run.
        return isWithinLimit(guideKey, PreferenceHelper.getInt(guideKey + NEED_SHOW_TIME_SUFFIX, 0));
    }

    public static boolean isWithinLimit(String guideKey, int maxShowTimes) {
        return PreferenceHelper.getInt(guideKey, 0) < maxShowTimes;
    }

    public static void incrementShowCount(String guideKey) {
        PreferenceHelper.putInt(guideKey, PreferenceHelper.getInt(guideKey, 0) + 1);
    }
}
