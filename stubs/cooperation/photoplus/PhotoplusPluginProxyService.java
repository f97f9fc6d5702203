// Stand-in for the host app (cooperation.photoplus.PhotoplusPluginProxyService): the host service that runs the Photoplus plug-in, which is not here.
package cooperation.photoplus;

public class PhotoplusPluginProxyService extends android.app.Service {

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
