// Stand-in for the host app (cooperation.qzone.QzonePictureViewerProxyService): the host service of the picture-viewer process, which is not here.
package cooperation.qzone;

public class QzonePictureViewerProxyService extends android.app.Service {

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
