/*
 * Mutable holder for a photo time range, with its bounds, title text and place area.
 */
package unnamed;

import com.syteria.album.data.model.PhotoPoiArea;

public class PhotoRangeInfo {
	public long timestamp;
	public long startTime;
	public long endTime;
	public String title;
	public String subtitle;
	public PhotoPoiArea poiArea;
}
