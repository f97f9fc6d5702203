// Stand-in for the host app (cooperation.qzone.util.WeakReferenceHandler): a main-thread Handler that holds its owner weakly and passes messages on while it lives.
package cooperation.qzone.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakReferenceHandler extends Handler {

    private final WeakReference<Object> ref;

    public WeakReferenceHandler(Object owner) {
        super(Looper.getMainLooper());
        ref = new WeakReference<Object>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        Object owner = ref.get();
        if (owner != null) {
            handleMessage(owner, msg);
        }
    }

    public abstract void handleMessage(Object owner, Message msg);
}
