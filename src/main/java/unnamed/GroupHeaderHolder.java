/*
 * Caches a header's text views and its bound group, which refreshHeaderText matches by identity.
 */
package unnamed;

import android.widget.TextView;

/**
 * 组头的view holder
 */
class GroupHeaderHolder {

	final PhotoGroupGridAdapter owner;

	GroupHeaderHolder(PhotoGroupGridAdapter owner){
		this.owner = owner;
	}
	
	TextView titleView;
	TextView countView;
	TextView selectAllView;
	PhotoGroupInfo2 group;

}
