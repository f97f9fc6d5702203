package unnamed;

import com.syteria.R;

/**
 * The plus menu's default entries, used when no cached menu is enabled. Every array is indexed by
 * the entry's position: the first three fill the first row, the rest the second. An entry with a
 * report type below 0 or a report result of 0 is not reported.
 */
public class PlusMenuConstants {

    public static final int[] iconResIds = {
            R.drawable.qz_plus_menu_mood, R.drawable.qz_plus_menu_photo, R.drawable.qz_plus_menu_video,
            R.drawable.qz_plus_menu_live, R.drawable.qz_plus_menu_signin, R.drawable.qz_plus_menu_album};

    public static final int[] titleResIds = {
            R.string.qz_plus_menu_mood, R.string.qz_plus_menu_photo, R.string.qz_plus_menu_video,
            R.string.qz_plus_menu_live, R.string.qz_plus_menu_signin, R.string.qz_plus_menu_album};

    public static final String[] schemes = {
            "mqzone://arouse/writemood", "mqzone://arouse/uploadphoto", "mqzone://arouse/takevideo",
            "mqzone://arouse/launchlive", "mqzone://arouse/newmoodsignin", "mqzone://arouse/albumlist"};

    public static final int[] types = {0, 0, 0, 0, 0, 0};

    public static final int[] styleIds = {0, 0, 0, 0, 0, 0};

    public static final int[] reportTypes = {-1, -1, -1, -1, -1, -1};

    public static final int[] reportResults = {0, 0, 0, 0, 0, 0};

    public static final int[] actionTypes = {0, 0, 0, 0, 0, 0};

    public static final int[] subactionTypes = {0, 0, 0, 0, 0, 0};

    public static final String[] reportExtras = {"", "", "", "", "", ""};

    public static final int[] reserves = {0, 0, 0, 0, 0, 0};
}
