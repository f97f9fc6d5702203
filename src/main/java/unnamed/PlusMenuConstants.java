package unnamed;

import com.syteria.R;
import com.syteria.plusoperation.PlusOperationConstants;

/**
 * The plus menu's default entries, used when no cached menu is enabled: the entries of
 * PlusOperationConstants, the defaults the earlier plus menu was built from, in their order. Every
 * array is indexed by the entry's position: the first three fill the first row, the rest the
 * second. A type 1 entry shows its "new" badge; an entry with a report type below 0 or a report
 * result of 0 is not reported.
 */
public class PlusMenuConstants {

    public static final int[] iconResIds = PlusOperationConstants.iconResIds;

    public static final int[] titleResIds = {
            R.string.qz_plus_menu_mood, R.string.qz_plus_menu_album, R.string.qz_plus_menu_shoot,
            R.string.qz_plus_menu_signin, R.string.qz_plus_menu_luckymoney, R.string.qz_plus_menu_live};

    public static final String[] schemes = PlusOperationConstants.schemeUrls;

    public static final int[] types = PlusOperationConstants.newFlags;

    public static final int[] styleIds = {0, 0, 0, 0, 0, 0};

    public static final int[] reportTypes = PlusOperationConstants.badgeFlags;

    public static final int[] reportResults = PlusOperationConstants.reportTypes;

    public static final int[] actionTypes = PlusOperationConstants.reportIds;

    public static final int[] subactionTypes = PlusOperationConstants.actionTypes;

    public static final String[] reportExtras = {"", "", "", "", "", ""};

    public static final int[] reserves = PlusOperationConstants.reserveValues;
}
