/*
 * Runs when the map finishes loading. It marks the header's map as loaded, copies the latitude and
 * longitude spans from the map view's projection onto the header, and then posts a
 * QZoneAlbumHeaderView$16$1 runnable through ToastManager. The flag and spans are set before the
 * post, so they are in place when that runnable runs.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.album.business.photolist.ui.header.QZoneAlbumHeaderView$16$1;
import com.tencent.tencentmap.mapsdk.map.Projection;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import java.util.List;

public class MapLoadedCallback implements TencentMap.OnMapLoadedListener {
    public final QZoneAlbumHeaderView headerView;
    public final List markers;

    public MapLoadedCallback(QZoneAlbumHeaderView qZoneAlbumHeaderView, List list) {
        this.headerView = qZoneAlbumHeaderView;
        this.markers = list;
    }

    public void onMapLoaded() {
        ToastManager.getInstance().logInfo("[PhotoAlbum] QZoneAlbumHeaderView TraveMapFunction", new Object[]{"onMapLoadedForOld"});
        this.headerView.mapLoaded = true;
        Projection projection = QZoneAlbumHeaderView.getMapView(headerView).getProjection();
        this.headerView.latitudeSpan = projection.getLatitudeSpan();
        this.headerView.longitudeSpan = projection.getLongitudeSpan();
        ToastManager.getInstance().post(new QZoneAlbumHeaderView$16$1(this));
    }
}
