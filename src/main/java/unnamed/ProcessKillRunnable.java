/*
 * Ends the app's own process when run, by passing Process.myPid() to Process.killProcess. Work
 * queued after it in the same process does not get to run.
 */
package unnamed;

import android.os.Process;

import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ProcessKillRunnable implements Runnable {
    final QZoneTitleBarActivity activity;

    public ProcessKillRunnable(QZoneTitleBarActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        Process.killProcess(Process.myPid());
    }
}
