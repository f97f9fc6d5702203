package unnamed;

import android.annotation.TargetApi;
import android.app.Fragment;

/**
 * Reached only through Api15FragmentCompatImpl and its subclasses.
 */
@TargetApi(15)
class Api15FragmentHelper {
	public static void setUserVisibleHint(Fragment f, boolean isVisibleToUser) {
		f.setUserVisibleHint(isVisibleToUser);
	}
}
