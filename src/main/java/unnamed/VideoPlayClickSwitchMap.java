/*
 * Assigns case numbers 1 to 4 to the four play-related click elements by ordinal and leaves every
 * other element at 0; each entry is set in its own try, so a missing constant skips only that
 * entry.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.cover.data.VideoClickElement;

/**
 * Maps VideoClickElement ordinals to switch case indices.
 */
class VideoPlayClickSwitchMap {
    static final int[] caseNumbers = new int[VideoClickElement.values().length];

    static {
        try {
            caseNumbers[VideoClickElement.BASE_COVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[VideoClickElement.VIDEO_PLAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[VideoClickElement.VIDEO_FREE_TRAFFIC_PLAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[VideoClickElement.VIDEO_OPEN_FREE_TRAFFIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
