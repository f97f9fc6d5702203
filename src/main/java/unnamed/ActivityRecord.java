/*
 * Holds the lifecycle timestamps of one Activity and turns them into a map of string values for
 * reporting.
 */
package unnamed;

import android.app.Activity;

import com.syteria.common.account.LoginData;

import cooperation.qzone.report.lp.LpReportUtils;

import java.util.HashMap;

public class ActivityRecord {
	public long destroyTime;
	public long createTime;
	public long startTime;
	public long stopTime;
	public long survivalTime;
	/**
	 * Field initializers run before the constructor body, so index takes the shared counter before
	 * this constructor increments it: the first record gets 0 and the next gets 1.
	 */
	public int index = ActivityLifecycleRecorder.createdCount;
	public String activityName;

	public ActivityRecord(Activity paramActivity) {
		ActivityLifecycleRecorder.createdCount = 1 + ActivityLifecycleRecorder.createdCount;
		this.activityName = HookReportUtils.getActivityName(paramActivity);
	}

	public HashMap toReportMap() {
		HashMap localHashMap = new HashMap();
		// The user id is read from the login singleton when the map is built, not when the record
		// was created, and each number is stored as its decimal string.
		LpReportUtils.safePut(localHashMap, "uin", LoginData.getInstance().getUinString());
		LpReportUtils.safePut(localHashMap, "activityName", this.activityName);
		LpReportUtils.safePut(localHashMap, "index", String.valueOf(this.index));
		LpReportUtils.safePut(localHashMap, "onCreateTime", String.valueOf(this.createTime));
		LpReportUtils.safePut(localHashMap, "onDestoryTime", String.valueOf(this.destroyTime));
		LpReportUtils.safePut(localHashMap, "survivalTime", String.valueOf(this.survivalTime));
		return localHashMap;
	}
}
