/*
 * Thin wrappers that call Fragment.requestPermissions and shouldShowRequestPermissionRationale,
 * inside a class marked for API 23.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Fragment;

@TargetApi(23)
class Api23FragmentHelper {
	public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
		fragment.requestPermissions(permissions, requestCode);
	}

	public static boolean shouldShowRationale(Fragment fragment, String permission) {
		return fragment.shouldShowRequestPermissionRationale(permission);
	}
}
