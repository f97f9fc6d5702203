/*
 * Adds menu visibility forwarding to Api14FragmentHelper; every other operation keeps the base
 * behaviour.
 */
package unnamed;

import android.app.Fragment;

class Api14FragmentCompatImpl extends BaseFragmentCompatImpl {
	@Override
	public void setMenuVisibility(Fragment fragment, boolean menuVisible) {
		Api14FragmentHelper.setMenuVisibility(fragment, menuVisible);
	}
}
