/*
 * Counts photo list callbacks for one session, split by whether each finished within a configured
 * time limit and by the current scroll state, then sends them as one report. Call initStatistics
 * first, then onCallback, recordCallback and setScrollState as events happen, and reportAndReset
 * last; it drops the report, so recording stops until the next init. All state is static.
 */
package unnamed;

import android.widget.AbsListView.OnScrollListener;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_dc04021;
import cooperation.qzone.report.lp.LpReportManager;

public class PhotoListStatistics {

	private static boolean enabled = false;
	private static LpReportInfo_dc04021 reportInfo;
	private static long totalCallbacks;
	private static int timeLimit;
	private static int scrollState;

	public static void initStatistics() {
		enabled = QzoneConfig.getInstance().getConfig("PhotoAlbum", "photoListVisibleStatistic", 1) > 0;
		if (!enabled) {
			reportInfo = null;
			return;
		}

		if (reportInfo == null) {
			reportInfo = new LpReportInfo_dc04021();
		}
		totalCallbacks = 0;
		scrollState = OnScrollListener.SCROLL_STATE_IDLE;

		// Defaults to 500; a cost equal to the limit still counts as in time.
		timeLimit = QzoneConfig.getInstance().getConfig("PhotoAlbum", "photoListVisibleTimeLimit", 500);
	}

	public static void setScrollState(int state) {
		scrollState = state;
	}

	public static void onCallback() {
		++totalCallbacks;
	}

	public static void recordCallback(long cost) {
		if (reportInfo == null) {
			return;
		}

		reportInfo.totalDuration += cost;
		if (cost <= timeLimit) {
			++reportInfo.intimeCallback;
			switch (scrollState) {
			case OnScrollListener.SCROLL_STATE_FLING:
				++reportInfo.flingCallback;
				break;
			case OnScrollListener.SCROLL_STATE_IDLE:
				++reportInfo.idleCallback;
				break;
			case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
				++reportInfo.touchScrollCallback;
				break;

			default:
				break;
			}
		} else {
			++reportInfo.delayCallback;
		}
	}

	public static void reportAndReset() {
		if (!enabled || reportInfo == null) {
			return;
		}

		// Callbacks never recorded; e.g. 10 counted, 6 in time and 2 delayed give 2.
		reportInfo.noCallback = (int) (totalCallbacks - reportInfo.intimeCallback - reportInfo.delayCallback);
		LpReportManager.getInstance().reportToDC04021(reportInfo, true, false);
		reportInfo = null;
	}
}
