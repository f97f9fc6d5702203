package unnamed;

/**
 * Input limits of the album edit page.
 */
public class EntranceDataConfig {
    /** Longest album description, in characters. */
    private static final int ALBUM_DESC_MAX_LENGTH = 200;

    public static int getMaxLength() {
        return ALBUM_DESC_MAX_LENGTH;
    }
}
