/*
 * State for one timeline. The loaded flag starts false, and all four raw lists start empty rather
 * than null, beside a count and time bounds.
 */
package unnamed;

import com.syteria.album.data.model.TimeLine;

import java.util.ArrayList;

public class TimeLineState {
	public TimeLine timeLine;
	public boolean loaded = false;
	public ArrayList photos = new ArrayList();
	public ArrayList pois = new ArrayList();
	public ArrayList places = new ArrayList();
	public ArrayList dates = new ArrayList();
	public long totalCount;
	public long startTime;
	public long endTime;
}
