package unnamed;

/**
 * What the VIP bar under the photo list shows: its QBoss ad id and the image to load.
 */
public class VipBarInfo {
    public String id;
    public String imageUrl;
}
