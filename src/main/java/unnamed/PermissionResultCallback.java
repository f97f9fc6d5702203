/*
 * Callback that receives the request code, the requested permissions and the grant results of a
 * permission request.
 */
package unnamed;

import android.support.annotation.NonNull;

public interface PermissionResultCallback {
	abstract void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
