/*
 * Click handler that reports action "3" for the activity, clears its location and hides the POI
 * list container.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * 清除当前位置信息
 */
public class LocationClearClickListener implements View.OnClickListener {
	final PhotoActivity activity;

	public LocationClearClickListener(PhotoActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void onClick(View v) {
		PhotoActivity.reportAction(activity, "3");
		activity.clearLocation();
		// GONE also removes the container from the layout, so it no longer takes up space.
		activity.poiListContainer.setVisibility(View.GONE);
	}
}
