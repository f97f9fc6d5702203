/*
 * Schedules the fragment's timeoutRunnable on the fragment's handler after fragment.timeoutDelay
 * milliseconds, the value CoverCacheCheckTask stores, and always continues the chain with
 * doNext(false).
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import android.os.Handler;
import android.os.Looper;

import cooperation.qzone.util.QZLog;

public class DelaySetDefaultCoverTask extends HdAsyncAction {
    final QzoneHomePageBaseFragment fragment;

    public DelaySetDefaultCoverTask(QzoneHomePageBaseFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public HdAsyncResult call(Object params) {
        QZLog.i(QzoneHomePageBaseFragment.TAG, "robin@ postDelayed mDelaySetDefaultCoverRunnable 3000");
        Handler handler = this.fragment.getHandler();
        // The runnable is removed before it is posted again, so running this step twice restarts
        // the wait instead of queuing two copies. Without a handler or a runnable, nothing is
        // scheduled.
        if (handler != null && this.fragment.timeoutRunnable != null) {
            handler.removeCallbacks(this.fragment.timeoutRunnable);
            handler.postDelayed(this.fragment.timeoutRunnable, this.fragment.timeoutDelay);
        }
        return doNext(false);
    }
}
