/*
 * Receives app-wide Activity lifecycle callbacks for the shared HookReportManager and forwards
 * them to ActivityLifecycleRecorder. On each resume it checks the hook config. When hooking is on
 * in view-id mode, it points the manager's idle handler at the activity, queues it, and attaches
 * the layout listener so later layouts queue it again. When hooking is off, it unregisters the
 * manager's callbacks and clears the recorder. On destroy it clears the idle handler's activity if
 * it matches and drops the activity's view-id cache.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.util.QZLog;

class ActivityLifecycleReporter implements Application.ActivityLifecycleCallbacks {

    final HookReportManager manager;

    ActivityLifecycleReporter(HookReportManager manager) {
        this.manager = manager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityLifecycleRecorder.getInstance().onActivityCreated(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (QZLog.isColorLevel()) {
            QZLog.i(HookReportManager.TAG, 2, HookReportUtils.getActivityName(activity) + ":onActivityResumed");
        }
        if (HookReportManager.getInstance().isHookEnabled()) {
            if (HookReportManager.getInstance().isJustGetViewIdEnabled()) {
                // The idle handler holds one activity, so the most recently resumed activity
                // replaces any earlier one.
                this.manager.idleHandler.setActivity(activity);
                Looper.myQueue().addIdleHandler(this.manager.idleHandler);
                // Removing before adding leaves a single registration of the shared listener when
                // the same activity resumes more than once.
                activity.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this.manager.layoutListener);
                activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this.manager.layoutListener);
            }
            // A resume is recorded as a start, and a pause, below, as a stop.
            ActivityLifecycleRecorder.getInstance().onActivityStarted(activity);
            return;
        }
        // This runs on the first resume where the config check returns false, and ends all later
        // callbacks from this object.
        BaseApplicationImpl.getApplication().unregisterActivityLifecycleCallbacks(this.manager.lifecycleCallbacks);
        ActivityLifecycleRecorder.getInstance().clearRecords();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityLifecycleRecorder.getInstance().onActivityStopped(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clearing the reference stops a still-queued idle handler from acting on the destroyed
        // activity.
        if (activity.equals(this.manager.idleHandler.getActivity())) {
            this.manager.idleHandler.setActivity(null);
        }
        this.manager.removeActivity(activity);
        ActivityLifecycleRecorder.getInstance().onActivityDestroyed(activity);
    }
}
