/*
 * Operations that each per-API implementation provides; FragmentCompat holds one instance chosen
 * by API level and delegates to it.
 */
package unnamed;

import android.app.Fragment;

abstract interface FragmentCompatImpl {
	abstract void setUserVisibleHint(Fragment fragment, boolean visible);

	abstract void setMenuVisibility(Fragment fragment, boolean visible);

	abstract void requestPermissions(Fragment fragment, String[] permissions, int requestCode);

	abstract boolean shouldShowRationale(Fragment fragment, String permission);
}
