package unnamed;

/**
 * Whether a feed's visit permission lets it be shared without a further step: codes 1 (tips),
 * 2 and 3 (ask first) need one, as the share to WeChat treats them; every other code passes.
 */
public class SharePermissionChecker {
    public static boolean checkPermission(int permission) {
        return permission != 1 && permission != 2 && permission != 3;
    }
}
