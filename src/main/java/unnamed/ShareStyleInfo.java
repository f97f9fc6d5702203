/*
 * Plain holder of one share style's fields, tied to the NumberFormatUtil instance passed in.
 */
package unnamed;

public class ShareStyleInfo {
    public int styleType;
    public long expireTime;
    public String description;
    public int width;
    public long updateTime;
    public String styleName;
    public String styleUrl;
    public String iconUrl;
    public String shareUrl;
    final NumberFormatUtil owner;

    public ShareStyleInfo(NumberFormatUtil owner) {
        this.owner = owner;
    }
}
