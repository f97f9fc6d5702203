/*
 * Holds one setting key string and keeps the FeedTextConfig passed at construction.
 */
package unnamed;

public class TextSettingKeys {
    public static final String qzoneTextSetting = "QZoneTextSetting";
    final FeedTextConfig owner;

    public TextSettingKeys(FeedTextConfig owner) {
        this.owner = owner;
    }
}
