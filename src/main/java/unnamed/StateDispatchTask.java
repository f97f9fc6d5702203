/*
 * Hands one state snapshot to one listener when run. The state is captured at construction, so the
 * listener sees the value from when the task was built, not from when it runs.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.IQusicListener;
import com.syteria.music.IQusicListener.StateWrapper;
import com.syteria.music.business.QusicService;

import mqq.app.MobileQQ;

public class StateDispatchTask implements Runnable {
    final IQusicListener listener;
    final QusicService service;
    final IQusicListener.StateWrapper state;

    public StateDispatchTask(QusicService service, IQusicListener listener, IQusicListener.StateWrapper state) {
        super();
        this.service = service;
        this.listener = listener;
        this.state = state;
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // There is no try/catch here, unlike the two registration notify tasks. An exception from
        // onStateChanged therefore propagates out of run to whatever executes the task.
        StateDispatchTask.this.listener.onStateChanged(StateDispatchTask.this.state);
    }
}
