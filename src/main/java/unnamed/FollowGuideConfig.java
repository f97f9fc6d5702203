package unnamed;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;

/**
 * The follow guide strip shown over a space's feed list: whether it is on, its title, summary and
 * link, its mode (0 the feed guide, 1 the album guide), the feed time from which it stops showing,
 * and when the user closed the guide of each mode. A closed guide stays closed.
 */
public class FollowGuideConfig {

    public static boolean enabled = QzoneConfig.getInstance().getConfig("QZoneSetting", "followGuideEnabled", 0) == 1;
    public static String title = QzoneConfig.getInstance().getConfig("QZoneSetting", "followGuideTitle", "");
    public static String summary = QzoneConfig.getInstance().getConfig("QZoneSetting", "followGuideSummary", "");
    public static String tipUrl = QzoneConfig.getInstance().getConfig("QZoneSetting", "followGuideTipUrl", "");
    public static int mode = QzoneConfig.getInstance().getConfig("QZoneSetting", "followGuideMode", 0);
    public static long guideTime = QzoneConfig.getInstance().getConfig("QZoneSetting", "followGuideTime", 0L);

    private static final String KEY_FEED_CLOSE_TIME = "follow_guide_feed_close_time";
    private static final String KEY_ALBUM_CLOSE_TIME = "follow_guide_album_close_time";

    public static void markFeedTime(long time) {
        LocalMultiProcConfig.putLong(KEY_FEED_CLOSE_TIME, time);
    }

    public static void markAlbumTime(long time) {
        LocalMultiProcConfig.putLong(KEY_ALBUM_CLOSE_TIME, time);
    }

    public static boolean isFeedGuideClosed() {
        return LocalMultiProcConfig.getLong(KEY_FEED_CLOSE_TIME, 0L) > 0;
    }

    public static boolean isAlbumGuideClosed() {
        return LocalMultiProcConfig.getLong(KEY_ALBUM_CLOSE_TIME, 0L) > 0;
    }
}
