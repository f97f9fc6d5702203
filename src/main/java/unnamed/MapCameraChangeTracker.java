/*
 * Reports map moves and zooms each time a camera change finishes, comparing with the last finished
 * position it kept. The first finish only stores that position, so it reports nothing. After that,
 * a change of centre and a change of zoom are reported separately, so one gesture that does both
 * sends two reports.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.tencent.mapsdk.raster.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

public class MapCameraChangeTracker implements TencentMap.OnMapCameraChangeListener {
    final QZoneAlbumHeaderView headerView;
    CameraPosition lastPosition;

    public MapCameraChangeTracker(QZoneAlbumHeaderView qZoneAlbumHeaderView) {
        this.headerView = qZoneAlbumHeaderView;
        this.lastPosition = null;
    }

    public void onCameraChange(CameraPosition cameraPosition) {
    }

    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (this.lastPosition == null) {
            this.lastPosition = cameraPosition;
        }
        // report map drags and zooms
        if (!(this.lastPosition.getTarget().getLongitude() == cameraPosition.getTarget().getLongitude() && this.lastPosition.getTarget().getLatitude() == cameraPosition.getTarget().getLatitude())) {
            ToastManager.getInstance().report("368", "28", "3");
        }
        if (this.lastPosition.getZoom() != cameraPosition.getZoom()) {
            ToastManager.getInstance().report("368", "29", "3");
        }
        // Stored after both checks, so the next finish compares against this one.
        this.lastPosition = cameraPosition;
    }
}
