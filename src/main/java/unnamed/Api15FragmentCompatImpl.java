/*
 * Extends the API 14 version so that user visible hint calls go to Api15FragmentHelper.
 */
package unnamed;

import android.app.Fragment;

class Api15FragmentCompatImpl extends Api14FragmentCompatImpl {
	@Override
	public void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
		Api15FragmentHelper.setUserVisibleHint(fragment, isVisibleToUser);
	}
}
