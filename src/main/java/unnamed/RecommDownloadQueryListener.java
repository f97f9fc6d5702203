/*
 * Download query listener that turns the first matching download's state and progress into a
 * RecommActionButton status update, applied on the main thread.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.syteria.proxy.feedcomponent.GlobalEnvImpl;
import com.tencent.open.downloadnew.DownloadInfo;
import com.tencent.open.downloadnew.DownloadQueryListener;

import java.util.List;

import mqq.app.MobileQQ;

public class RecommDownloadQueryListener implements DownloadQueryListener {

    final GlobalEnvImpl env;
    final RecommActionButton button;

    public RecommDownloadQueryListener(GlobalEnvImpl env, RecommActionButton button) {
        this.env = env;
        this.button = button;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void onQueryCompleted(List list) {
        // Null or empty results call updateStatus(2, 0) directly on the calling thread, not
        // through postMainThread.
        if (list == null || list.size() == 0) {
            button.updateStatus(2, 0);
            return;
        }
        // Only the first DownloadInfo is read; its progress and state are copied to ints for the
        // posted runnable.
        DownloadInfo info = (DownloadInfo) list.get(0);
        int progress = info.progress;
        int state = info.getState();
        env.postMainThread(new RecommDownloadRunnable(this, state, progress));
    }

    /**
     * A query error leaves the button unchanged.
     */
    public void onQueryError(int i, String s) {
    }
}
