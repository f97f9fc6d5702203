/*
 * Draws POI areas on the header's map by passing the list to addPoiOnMap. TravelMapInitRunnable
 * posts it once the map view and travel data exist.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class TravelPoiAreaListRunnable implements Runnable {
    final /* synthetic */ ArrayList poiAreaList;
    final /* synthetic */ TravelMapInitRunnable mapInitRunnable;

    TravelPoiAreaListRunnable(TravelMapInitRunnable travelMapInitRunnable, ArrayList arrayList) {
        this.mapInitRunnable = travelMapInitRunnable;
        this.poiAreaList = arrayList;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The header is reached through the TravelMapInitRunnable that created this runnable.
        QZoneAlbumHeaderView.addPoiOnMap(this.mapInitRunnable.headerView, this.poiAreaList);
    }
}
