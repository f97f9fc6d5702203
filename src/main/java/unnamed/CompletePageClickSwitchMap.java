/*
 * Builds a lookup table from VideoClickElement ordinals to case numbers 1 to 9, so a switch can
 * branch on an int for each listed click element.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.cover.data.VideoClickElement;

/**
 * Maps VideoClickElement ordinals to switch case indices.
 */
public class CompletePageClickSwitchMap {
    /**
     * Sized by the enum's value count, so every ordinal is a valid index; elements that are not
     * listed below keep the value 0.
     */
    public static final int[] caseNumbers = new int[VideoClickElement.values().length];

    static {
        // Each assignment sits in its own try, so a NoSuchFieldError for one missing constant
        // leaves the rest of the table filled.
        try {
            caseNumbers[VideoClickElement.NOTHING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[VideoClickElement.BASE_COVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[VideoClickElement.FLOAT_COMPLETE_PAGE_REPLAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[VideoClickElement.FLOAT_COMPLETE_PAGE_REDPOCKET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[VideoClickElement.FLOAT_COMPLETE_PAGE_MORE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[VideoClickElement.COMPLETE_PAGE_RETRY_ICON.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[VideoClickElement.COMPLETE_PAGE_MORE_ICON.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[VideoClickElement.ERROR_PAGE_RETRY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[VideoClickElement.NET_RESUME.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
