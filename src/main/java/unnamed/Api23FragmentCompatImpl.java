/*
 * API 23 implementation that routes permission requests and rationale checks to
 * Api23FragmentHelper, inheriting menu visibility and visible hint handling from the API 15
 * version.
 */
package unnamed;

import android.app.Fragment;

class Api23FragmentCompatImpl extends Api15FragmentCompatImpl {
	@Override
	public void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
		Api23FragmentHelper.requestPermissions(fragment, permissions, requestCode);
	}

	@Override
	public boolean shouldShowRationale(Fragment fragment, String permission) {
		return Api23FragmentHelper.shouldShowRationale(fragment, permission);
	}
}
