/*
 * Fallback implementation chosen below API 14: the visibility calls do nothing,
 * shouldShowRationale always returns false, and permission requests are posted to the main looper
 * instead of running inside the call.
 */
package unnamed;

import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;

import com.syteria.album.ui.app.FragmentCompat$BaseFragmentCompatImpl$1;

public class BaseFragmentCompatImpl implements FragmentCompatImpl {
	BaseFragmentCompatImpl() {
	}

	@Override
	public void setUserVisibleHint(Fragment fragment, boolean visible) {
	}

	@Override
	public void setMenuVisibility(Fragment fragment, boolean visible) {
	}

	@Override
	public void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
		// The runnable receives this implementation, the permissions, the fragment and the request
		// code, and runs on a later turn of the main thread, never before requestPermissions
		// returns.
		new Handler(Looper.getMainLooper()).post(new FragmentCompat$BaseFragmentCompatImpl$1(this, permissions, fragment, requestCode));
	}

	@Override
	public boolean shouldShowRationale(Fragment fragment, String permission) {
		return false;
	}
}
