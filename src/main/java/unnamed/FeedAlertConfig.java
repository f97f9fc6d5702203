package unnamed;

import common.config.service.QzoneConfig;

/**
 * How the friend feed page polls for new-feed alerts, as configured.
 */
public class FeedAlertConfig {
    /**
     * Milliseconds between two alert checks while the page is shown.
     */
    public static long fetchInterval = QzoneConfig.getInstance().getConfig("QZoneSetting", "FeedAlertFetchInterval", 60000L);

    /**
     * A friends' update bubble is shown only for fewer friends than this.
     */
    public static int getMaxAlertUserCount() {
        return QzoneConfig.getInstance().getConfig("QZoneSetting", "FeedAlertMaxUserCount", 100);
    }
}
