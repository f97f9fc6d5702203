/*
 * Tracks lifecycle timestamps for each live Activity in one shared singleton. The created and
 * started callbacks create a record if none exists. The stopped callback adds the visible span to
 * a running total. The destroyed callback stamps the end time, passes the record to report and
 * drops it. The stopped and destroyed callbacks ignore an Activity that never reached created or
 * started here.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class ActivityLifecycleRecorder {
	private static final String ACTIVITY_RECORDER_TAG = "HookReportManager.ActivityLifecycleRecorder";
	private static final String QZONE_RECORDER_TAG = "QzoneActivityLifecycleRecorder";
	static int createdCount = 0;
	/**
	 * Keys are held weakly, so a record can disappear once its Activity is otherwise unreachable,
	 * even if the destroyed callback never arrives.
	 */
	private Map activityRecords = new WeakHashMap();
	private static ActivityLifecycleRecorder instance = null;

	private ActivityLifecycleRecorder() {
	}

	public static ActivityLifecycleRecorder getInstance() {
		if (instance == null) {
			synchronized (ActivityLifecycleRecorder.class) {
				if (instance == null) {
					instance = new ActivityLifecycleRecorder();
				}
			}
		}
		return instance;
	}

	public void onActivityCreated(Activity paramActivity) {
		ActivityRecord localActivityRecord = (ActivityRecord) this.activityRecords
				.get(paramActivity);
		if (localActivityRecord == null) {
			localActivityRecord = new ActivityRecord(paramActivity);
			this.activityRecords.put(paramActivity, localActivityRecord);
		}
		localActivityRecord.createTime = System.currentTimeMillis();
	}

	public void onActivityStarted(Activity paramActivity) {
		ActivityRecord localActivityRecord = (ActivityRecord) this.activityRecords
				.get(paramActivity);
		if (localActivityRecord == null) {
			localActivityRecord = new ActivityRecord(paramActivity);
			this.activityRecords.put(paramActivity, localActivityRecord);
		}
		localActivityRecord.startTime = System.currentTimeMillis();
	}

	public void onActivityStopped(Activity paramActivity) {
		ActivityRecord localActivityRecord = (ActivityRecord) this.activityRecords
				.get(paramActivity);
		if (localActivityRecord != null) {
			localActivityRecord.stopTime = System.currentTimeMillis();
			// Each start/stop pair adds to the total: a start at 1000 and a stop at 4000 add 3000
			// ms. If the record was created but never started, startTime is still 0, so the whole
			// current clock value is added.
			localActivityRecord.survivalTime += localActivityRecord.stopTime
					- localActivityRecord.startTime;
		}
	}

	public void onActivityDestroyed(Activity paramActivity) {
		ActivityRecord localActivityRecord = (ActivityRecord) this.activityRecords
				.get(paramActivity);
		if (localActivityRecord != null) {
			localActivityRecord.destroyTime = System.currentTimeMillis();
			report(localActivityRecord);
			// Removal comes after report, so a later callback for the same Activity starts a fresh
			// record.
			this.activityRecords.remove(paramActivity);
		}
	}

	private void report(ActivityRecord paramActivityRecord) {

	}

	public void clearRecords() {
		this.activityRecords.clear();
	}
}
