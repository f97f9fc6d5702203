/*
 * Delivers the current state to a listener that ListenerRegisterTask found already registered. The
 * task is posted to the service's callback handler rather than calling the listener inline.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.IQusicListener;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

class RegisteredStateNotifyTask implements Runnable {
    final ListenerRegisterTask task;
    final IQusicListener.StateWrapper state;

    RegisteredStateNotifyTask(ListenerRegisterTask task, IQusicListener.StateWrapper state) {
        super();
        this.task = task;
        this.state = state;
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Exceptions thrown by the listener are logged and swallowed, so they do not escape run on
        // the handler.
        try {
            this.task.listener.onStateChanged(this.state);
        }
        catch(Exception e) {
            QZLog.logException(e);
        }
    }
}
