package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.requestengine.request.Request;
import com.syteria.common.requestengine.response.Response;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

/**
 * The request engine: sends requests one after another on its own thread. The plug-in has no
 * server here, so a request finishes as not sent (QZoneBusinessLooper.RESULT_NOT_SENT): its
 * service hears back first, then the caller's callback gets the failed result on the main thread.
 */
public class RequestManager {

    private static volatile RequestManager instance;

    private final Handler handler;

    public RequestManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        HandlerThread thread = new HandlerThread("QZoneRequestEngine");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    public void sendRequest(final Request request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Response response = new Response(request.getWhat(), QZoneBusinessLooper.RESULT_NOT_SENT, null);
                request.setResponse(response);
                if (request.getListener() != null) {
                    request.getListener().transFinished(request);
                }
                if (request.getCallback() != null) {
                    QzoneHandlerThreadFactory.getMainHandler().post(new ResponseCallbackRunnable(request.getCallback(), request.getResponse()));
                }
            }
        });
    }
}
