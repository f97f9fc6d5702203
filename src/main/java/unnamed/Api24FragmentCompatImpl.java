/*
 * Newest implementation: overrides the visible hint to use Api24FragmentHelper and inherits the
 * permission calls from the API 23 version.
 */
package unnamed;

import android.app.Fragment;

class Api24FragmentCompatImpl extends Api23FragmentCompatImpl {
	@Override
	public void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
		Api24FragmentHelper.setUserVisibleHint(fragment, isVisibleToUser);
	}
}
