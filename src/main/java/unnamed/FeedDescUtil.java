/*
 * Turns a ClickReport2 into its JSON string, or null for null input.
 */
package unnamed;

public class FeedDescUtil {
    public static String getDesc(ClickReport2 clickReport2) {
        return clickReport2 != null ? clickReport2.toJsonString() : null;
    }
}
