/*
 * Delivers one state snapshot to the listener held by a ListenerRegisterTask. ListenerRegisterTask
 * posts this task to the callback handler right after adding a new listener, when notifyState is
 * set.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.IQusicListener;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

class InitialStateNotifyTask implements Runnable {
    final ListenerRegisterTask task;
    final IQusicListener.StateWrapper state;

    InitialStateNotifyTask(ListenerRegisterTask task, IQusicListener.StateWrapper state) {
        super();
        this.task = task;
        this.state = state;
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Any exception thrown by the listener is logged and swallowed, so it does not propagate
        // out of run on the handler.
        try {
            this.task.listener.onStateChanged(this.state);
        }
        catch(Exception e) {
            QZLog.logException(e);
        }
    }
}
