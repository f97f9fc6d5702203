/*
 * Base for a message-queue idle callback that carries one Activity, set before the handler is
 * queued and read when it runs.
 */
package unnamed;

import android.app.Activity;
import android.os.MessageQueue;

public abstract class ActivityIdleHandler implements MessageQueue.IdleHandler {

    public Activity activity;

    ActivityIdleHandler() {
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return this.activity;
    }
}
