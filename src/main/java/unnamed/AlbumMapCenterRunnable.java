/*
 * Centers the header's map on the stored coordinates maxPhotoLat and maxPhotoLng, then sets the
 * zoom level to 6.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.tencent.mapsdk.raster.model.LatLng;

import mqq.app.MobileQQ;

public class AlbumMapCenterRunnable implements Runnable {
    final /* synthetic */ QZoneAlbumHeaderView headerView;

    public AlbumMapCenterRunnable(QZoneAlbumHeaderView qZoneAlbumHeaderView) {
        this.headerView = qZoneAlbumHeaderView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZoneAlbumHeaderView.getMapView(this.headerView).getMap().setCenter(new LatLng(this.headerView.maxPhotoLat, this.headerView.maxPhotoLng));
        // The zoom is applied after centering, so the map ends at a fixed level around that point,
        // whatever the earlier zoom was.
        QZoneAlbumHeaderView.getMapView(this.headerView).getMap().setZoom(6);
    }
}
