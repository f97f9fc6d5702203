/*
 * A plain data holder for a mood icon: its count, icon and APNG URLs, text and tip.
 */
package unnamed;

public class MoodIconConfig {
    public static final String ICON_TYPE = "icon";
    public static final String APNG_TYPE = "apng";
    public int count;
    public String iconUrl;
    public String apngUrl;
    public String text;
    public String tip;
}
