/*
 * Shows a popup for a tapped map marker and removes it in onMapTapped. The popup is the header's
 * empty view container, and its text view is looked up once in the constructor. A marker tap puts
 * the marker's title in that text view and places the container on the map view at the marker's
 * point, so only one popup exists at a time. A map tap detaches it when it is attached.
 */
package unnamed;

import com.syteria.R;

import android.widget.TextView;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.album.business.photolist.ui.header.QZoneAlbumHeaderView$15;
import com.tencent.mapsdk.raster.model.GeoPoint;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.OverlayItem;

public class MapMarkerBubbleListener implements PoiTapListener {

    final QZoneAlbumHeaderView$15 outer;

    TextView titleView;

    /**
     * How far the popup is lifted above the marker point, applied as a negative y offset.
     */
    final int offsetY;

    public MapMarkerBubbleListener(QZoneAlbumHeaderView$15 outerListener, int i) {
        this.outer = outerListener;
        this.offsetY = i;
        // The empty view container must exist at construction, or this lookup fails; later taps
        // check it for null again.
        this.titleView = (TextView) QZoneAlbumHeaderView.getEmptyViewContainer(this.outer.headerView).findViewById(R.id.textView);
    }

    @Override
    public void onItemTapped(OverlayItem overlayItem) {
        if (QZoneAlbumHeaderView.getEmptyViewContainer(this.outer.headerView) != null && overlayItem != null) {
            // anchor the popup above the tapped marker
            MapView.LayoutParams mapLayoutParams = new MapView.LayoutParams(-2, -2, overlayItem.getPoint(), 0, -this.offsetY, 81);
            this.titleView.setText(overlayItem.getTitle());
            // indexOfChild returns -1 while the container is not a child of the map. The first tap
            // adds it, and later taps only update its layout params.
            if (QZoneAlbumHeaderView.getMapView(this.outer.headerView).indexOfChild(QZoneAlbumHeaderView.getEmptyViewContainer(this.outer.headerView)) == -1) {
                QZoneAlbumHeaderView.getMapView(this.outer.headerView).addView(QZoneAlbumHeaderView.getEmptyViewContainer(this.outer.headerView), mapLayoutParams);
            } else {
                QZoneAlbumHeaderView.getMapView(this.outer.headerView).updateViewLayout(QZoneAlbumHeaderView.getEmptyViewContainer(this.outer.headerView), mapLayoutParams);
            }
        }
    }

    @Override
    public void onMapTapped(GeoPoint geoPoint) {
        // Removes the popup only when it is currently a child of the map, so a map tap with no
        // popup shown does nothing.
        if (QZoneAlbumHeaderView.getMapView(this.outer.headerView).indexOfChild(QZoneAlbumHeaderView.getEmptyViewContainer(this.outer.headerView)) >= 0) {
            QZoneAlbumHeaderView.getMapView(this.outer.headerView).removeView(QZoneAlbumHeaderView.getEmptyViewContainer(this.outer.headerView));
        }
    }
}
