// Stand-in for the host app (cooperation.qzone.remote.logic.RemoteHandleManager): the web process's channel to the plug-in's command service; every command goes to one send point.
package cooperation.qzone.remote.logic;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicInteger;

import cooperation.qzone.remote.IServiceHandler;
import cooperation.qzone.remote.SendMsg;

public class RemoteHandleManager {

    /** The plug-in's service that takes the web process's commands. */
    public static final String WEB_PLUGIN_SERVICE = "com.syteria.common.webplugin.WebPluginHandleService";

    public class Sender {

        public void downloadVideo(String url) {
            SendMsg msg = new SendMsg(requestIds.incrementAndGet(), "cmd.downloadVideo", false);
            msg.extraData.putString("param.videoUrl", url);
            send(msg);
        }
    }

    private static final RemoteHandleManager INSTANCE = new RemoteHandleManager();

    private final AtomicInteger requestIds = new AtomicInteger();
    private final Sender sender = new Sender();
    private IServiceHandler serviceHandler;

    public static RemoteHandleManager getInstance() {
        return INSTANCE;
    }

    public Sender getSender() {
        return sender;
    }

    /**
     * The one point where commands leave for the plug-in: the plug-in's service, started on the
     * first command and kept bound, takes each one. Its answers come back to the message's
     * actionListener.
     */
    public void send(SendMsg msg) {
        IServiceHandler handler = bindService();
        if (handler == null) {
            return;
        }
        try {
            handler.sendMsg(msg);
        } catch (RemoteException e) {
            serviceHandler = null;
        }
    }

    /**
     * The host's plug-in loader starts the plug-in's service by class name, as it loads the
     * plug-in's other classes, and binds to it; null while the plug-in has no such service.
     */
    private synchronized IServiceHandler bindService() {
        if (serviceHandler == null) {
            try {
                Service service = (Service) Class.forName(WEB_PLUGIN_SERVICE).getDeclaredConstructor().newInstance();
                service.onCreate();
                IBinder binder = service.onBind(new Intent().setClassName("com.tencent.mobileqq", WEB_PLUGIN_SERVICE));
                if (binder instanceof IServiceHandler) {
                    serviceHandler = (IServiceHandler) binder;
                }
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return serviceHandler;
    }
}
