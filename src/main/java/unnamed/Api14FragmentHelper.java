/*
 * Calls Fragment.setMenuVisibility directly, inside a class marked for API 14.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Fragment;

@TargetApi(14)
class Api14FragmentHelper {
	public static void setMenuVisibility(Fragment f, boolean menuVisible) {
		f.setMenuVisibility(menuVisible);
	}
}
