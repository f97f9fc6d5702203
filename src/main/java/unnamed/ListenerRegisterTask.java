/*
 * Registers a music-state listener with QusicService, which keeps its listeners as weak
 * references. A run scans that list and prunes entries whose listener has been collected. If the
 * listener is already present, its current state is posted; otherwise a new weak reference is
 * added and, when notifyState is true, the current state is posted as well. Both paths deliver
 * callbacks through the service's callback handler rather than calling the listener inline.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.IQusicListener;
import com.syteria.music.IQusicListener.StateWrapper;
import com.syteria.music.business.QusicService;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import mqq.app.MobileQQ;

public class ListenerRegisterTask implements Runnable {
    final boolean notifyState;
    final QusicService service;
    final IQusicListener listener;

    public ListenerRegisterTask(QusicService service, IQusicListener listener, boolean notifyState) {
        super();
        this.service = service;
        this.listener = listener;
        this.notifyState = notifyState;
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        Iterator iterator = QusicService.getListeners(this.service).iterator();
        while(iterator.hasNext()) {
            // A null referent means the listener was garbage-collected. Removing it through the
            // iterator keeps dead entries from piling up.
            IQusicListener registered = (IQusicListener) ((WeakReference) iterator.next()).get();
            if(registered == null) {
                iterator.remove();
                continue;
            }

            // The comparison is by identity, so only the same object counts as registered.
            // Returning here skips the add, so no duplicate is stored, and the listener is
            // notified whatever notifyState says.
            if(registered == this.listener) {
                IQusicListener.StateWrapper state = this.service.getState();
                QusicService.getCallbackHandler(this.service).post(new RegisteredStateNotifyTask(this, state));
                return;
            }
        }

        QusicService.getListeners(this.service).add(new WeakReference(this.listener));
        if(this.notifyState) {
            IQusicListener.StateWrapper state = this.service.getState();
            QusicService.getCallbackHandler(this.service).post(new InitialStateNotifyTask(this, state));
        }
    }
}
