package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.jalnovik.app.internal.ILiveVideoPreLoadApi;
import com.jalnovik.app.internal.ILiveVideoPreLoadApi$Stub;

/**
 * The main process's side of the live-video plug-in's preload service: keeps the binder the
 * service connection hands over and passes the preload calls to it. Calls made while no service is
 * bound do nothing.
 */
public class PreLoadManager {
    private static final PreLoadManager INSTANCE = new PreLoadManager();

    private Context context;
    private volatile ILiveVideoPreLoadApi api;
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            api = ILiveVideoPreLoadApi$Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            api = null;
        }
    };

    public static PreLoadManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public ServiceConnection getServiceConnection() {
        return this.connection;
    }

    public void preLoadUserOnline(String roomId, String uin, String feedType, int jumpSource, int jumpIds) throws RemoteException {
        ILiveVideoPreLoadApi remote = this.api;
        if (remote != null) {
            remote.preloadVideo(roomId, uin, feedType, jumpSource, jumpIds);
        }
    }

    public void preLoadEnterRoomIp(int roomId) throws RemoteException {
        ILiveVideoPreLoadApi remote = this.api;
        if (remote != null) {
            remote.cancelPreload(roomId);
        }
    }

    public void preEnterRoom(int roomId, String feedType) throws RemoteException {
        ILiveVideoPreLoadApi remote = this.api;
        if (remote != null) {
            remote.startPreload(roomId, feedType);
        }
    }
}
