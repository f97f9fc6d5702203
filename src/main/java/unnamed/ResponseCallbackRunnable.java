/*
 * Defers a service callback: when run, it takes the result from the stored Response and passes it
 * to the callback's onResult on the thread executing this runnable.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;
import com.syteria.common.requestengine.response.Response;

import mqq.app.MobileQQ;

public final class ResponseCallbackRunnable implements Runnable
{
    final QZoneServiceCallback callback;
    final Response response;

    public ResponseCallbackRunnable(final QZoneServiceCallback callback, final Response response) {
        this.callback = callback;
        this.response = response;
        // class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // getResult is called at run time, not when the runnable is built.
        this.callback.onResult(this.response.getResult());
    }
}
