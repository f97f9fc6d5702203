/*
 * Calls Fragment.setUserVisibleHint directly, inside a class marked for API 24.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Fragment;

@TargetApi(24)
class Api24FragmentHelper {
	public static void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
		fragment.setUserVisibleHint(isVisibleToUser);
	}
}
