/*
 * Chooses one FragmentCompatImpl for the running API level when the class loads, and forwards each
 * static call to it. The chain runs from the base through API 14, 15, 23 and 24, and each subclass
 * overrides only what its level adds. A device on API 22, for example, gets the API 15
 * implementation, whose permission requests fall back to the base posting.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.os.Build;
import android.support.annotation.NonNull;

@TargetApi(13)
public class FragmentCompat {
	static FragmentCompatImpl impl;
	
	static {
		// The checks run newest first, so the highest matching level wins.
		if (isApi24OrLater()) {
			impl = new Api24FragmentCompatImpl();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			impl = new Api23FragmentCompatImpl();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			impl = new Api15FragmentCompatImpl();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			impl = new Api14FragmentCompatImpl();
		} else {
			impl = new BaseFragmentCompatImpl();
		}
	}

	public static void setMenuVisibility(Fragment fragment, boolean visible) {
		impl.setMenuVisibility(fragment, visible);
	}

	public static void setUserVisibleHint(Fragment fragment, boolean visible) {
		impl.setUserVisibleHint(fragment, visible);
	}

	public static void requestPermissions(@NonNull Fragment fragment, @NonNull String[] permissions, int requestCode) {
		impl.requestPermissions(fragment, permissions, requestCode);
	}

	public static boolean shouldShowRationale(@NonNull Fragment fragment, @NonNull String permission) {
		return impl.shouldShowRationale(fragment, permission);
	}

	public static boolean isApi24OrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
	}
}
