/*
 * VideoTrimTask posts this to the UI thread after it caches a trimmed video info, so that the trim
 * task's activity adapter redraws.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class ListRefreshTask implements Runnable {
	final VideoTrimTask task;

	ListRefreshTask(VideoTrimTask task) {
		this.task = task;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void run() {
		// When the adapter is null, nothing is notified.
		if (task.activity.adapter != null) {
			task.activity.adapter.notifyDataSetChanged();
		}
	}
}
