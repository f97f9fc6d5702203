/*
 * Callback for choosing what the list shows: a whole timeline, a place area or an explicit time
 * range.
 */
package unnamed;

import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.album.data.model.TimeLine;

public interface TimeRangeCallback {
	void onTimeLineSelected(TimeLine timeLine);

	void onPoiAreaSelected(PhotoPoiArea poiArea);

	void onTimeRangeSelected(long startTime, long endTime, int type);
}
