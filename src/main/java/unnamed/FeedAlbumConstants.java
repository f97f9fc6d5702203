/*
 * Holds four int codes: two album codes, 90 and 34, and two album states, 1 and 2.
 */
package unnamed;

public class FeedAlbumConstants {
    public static final int ALBUM_CODE_90 = 0x5A;
    public static final int ALBUM_CODE_34 = 0x22;
    public static final int ALBUM_STATE_1 = 0x1;
    public static final int ALBUM_STATE_2 = 0x2;
}
