/*
 * Centers the header's map and zooms it so that the box between the header's minimum and maximum
 * coordinates fits on screen. The box is widened by two paddings given at construction.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.tencent.mapsdk.raster.model.LatLng;

import mqq.app.MobileQQ;

public class AlbumMapZoomToSpanRunnable implements Runnable {
    final /* synthetic */ double latitudePadding;
    final /* synthetic */ double longitudePadding;
    final /* synthetic */ QZoneAlbumHeaderView headerView;

    public AlbumMapZoomToSpanRunnable(QZoneAlbumHeaderView qZoneAlbumHeaderView, double d, double d2) {
        this.headerView = qZoneAlbumHeaderView;
        this.latitudePadding = d;
        this.longitudePadding = d2;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZoneAlbumHeaderView.getMapView(this.headerView).getMap().setCenter(new LatLng(this.headerView.centerLat, this.headerView.centerLng));
        // The corners are (maxLat + latitudePadding, minLng - longitudePadding) and (minLat -
        // latitudePadding, maxLng + longitudePadding). For example, latitudes 30 to 40, longitudes
        // 110 to 120 and paddings 1 and 2 give corners (41, 108) and (29, 122).
        QZoneAlbumHeaderView.getMapView(this.headerView).getMap().zoomToSpan(new LatLng(this.headerView.maxLat + this.latitudePadding, this.headerView.minLng - this.longitudePadding), new LatLng(this.headerView.minLat - this.latitudePadding, this.headerView.maxLng + this.longitudePadding));
    }
}
