/*
 * Converts visibility flags and permission numbers to labels and byte codes; unknown values fall
 * back to the everyone label and code 1, but an unknown permission gets an empty label.
 */
package unnamed;

public class VisibilityOptions {
    /**
     * Switches compare exact values, so a combined mask such as 4|64 gets the default label and
     * code.
     */
    public static final int VISIBLE_TO_ALL = 1;
    public static final int VISIBLE_TO_FRIEND_CIRCLE = 512;
    public static final int VISIBLE_TO_QQ_FRIENDS = 4;
    public static final int VISIBLE_TO_PARTIAL_FRIENDS = 16;
    public static final int VISIBLE_TO_SELF = 64;

    public static String getVisibilityLabel(int visibility) {
        switch (visibility) {
        case VISIBLE_TO_ALL:
            return "所有人可见";
        case VISIBLE_TO_QQ_FRIENDS:
            return "QQ好友可见";
        case VISIBLE_TO_PARTIAL_FRIENDS:
            return "部分好友可见";
        case VISIBLE_TO_SELF:
            return "仅自己可见";
        case VISIBLE_TO_FRIEND_CIRCLE:
            return "好友圈可见";
        default:
            return "所有人可见";
        }
    }

    /**
     * Example: VISIBLE_TO_PARTIAL_FRIENDS (16) gives 6, VISIBLE_TO_SELF (64) gives 3, and
     * VISIBLE_TO_ALL reaches 1 through default.
     */
    public static byte getVisibilityCode(int visibility) {
        switch (visibility) {
        case VISIBLE_TO_QQ_FRIENDS:
            return 4;
        case VISIBLE_TO_PARTIAL_FRIENDS:
            return 6;
        case VISIBLE_TO_SELF:
            return 3;
        case VISIBLE_TO_FRIEND_CIRCLE:
            return 9;
        default:
            return 1;
        }
    }

    public static String getPermissionLabel(int permission) {
        switch (permission) {
        case 2:
        case 5:
            return "回答问题可见";
        case 3:
            return "仅自己可见";
        case 4:
            return "QQ好友可见";
        case 6:
            return "部分好友可见";
        default:
            return "";
        }
    }

    /**
     * Keeps 2, 3, 4 and 6, folds 5 into 2, and turns anything else into 1.
     */
    public static byte getPermissionCode(int permission) {
        switch (permission) {
        case 2:
        case 5:
            return 2;
        case 3:
            return 3;
        case 4:
            return 4;
        case 6:
            return 6;
        default:
            return 1;
        }
    }
}
