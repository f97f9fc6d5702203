/*
 * Forwards timeline, place-area and time-range selections to the owning photo list. Each handler
 * first checks that the owner's data source is ready and shows a toast if it is not. When the data
 * is ready, it narrows the view to the chosen range, resets the data source index to 0 and
 * refreshes. The timeline and place handlers report a statistic before the readiness check, so it
 * is sent even when the data isn't ready, and they ignore null selections.
 */
package unnamed;

import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.album.data.model.TimeLine;

class TimeRangeDispatcher implements TimeRangeCallback {
	final QZonePhotoListTimeLine owner;

	TimeRangeDispatcher(QZonePhotoListTimeLine owner) {
		this.owner = owner;
	}

	@Override
	public void onTimeLineSelected(TimeLine timeLine) {
		ToastManager.getInstance().report("368", "27", "1");

		if (!this.owner.dataSource.isDataReady()) {
			ToastManager.getInstance().show(2131494970);
		} else if (timeLine != null) {
			this.owner.showTimeRange(0, timeLine.beginTime, timeLine.endTime);
			this.owner.dataSource.setIndex(0);
			this.owner.refresh(false);
		}
	}

	@Override
	public void onPoiAreaSelected(PhotoPoiArea poiArea) {
		ToastManager.getInstance().report("368", "27", "2");

		if (!this.owner.dataSource.isDataReady()) {
			ToastManager.getInstance().show(2131494970);
		} else if (poiArea != null) {
			ToastManager.getInstance().logDebug("QZonePhotoListTimeLine.", "poiArea.startShootTime:"
					+ poiArea.startShootTime + " poiArea.endShootTime:" + poiArea.endShootTime);

			SceneryInfo sceneryInfo = new SceneryInfo();
			sceneryInfo.sceneryName = poiArea.sceneryName;
			// Only the place handler also passes the area's scenery name along with the range.
			this.owner.showTimeRange(0, poiArea.startShootTime, poiArea.endShootTime, sceneryInfo);
			this.owner.dataSource.setIndex(0);
			this.owner.refresh(false);
		}
	}

	@Override
	public void onTimeRangeSelected(long startTime, long endTime, int type) {
		if (!this.owner.dataSource.isDataReady()) {
			ToastManager.getInstance().show(2131494970);
		} else {
			// The type argument is not used; every explicit range is shown the same way.
			this.owner.showTimeRange(0, startTime, endTime);
			this.owner.dataSource.setIndex(0);
			this.owner.refresh(false);
		}
	}
}
