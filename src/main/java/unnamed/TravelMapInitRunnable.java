/*
 * Switches the album header to the travel layout and prepares its map, then queues the POI areas
 * from the album's travel data for drawing. Containers and the map view are created only if still
 * missing, so running again reuses them. The drawing itself is done by TravelPoiAreaListRunnable,
 * which is posted through AlbumEnvCommon after the map exists.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.proxy.feedcomponent.FLog;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class TravelMapInitRunnable implements Runnable {
    final /* synthetic */ Context context;
    final /* synthetic */ QZoneAlbumHeaderView headerView;

    public TravelMapInitRunnable(QZoneAlbumHeaderView qZoneAlbumHeaderView, Context context) {
        this.headerView = qZoneAlbumHeaderView;
        this.context = context;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The album type is stored before the layout is inflated. The containers below are looked
        // up only after inflation.
        QZoneAlbumHeaderView.setAlbumType(this.headerView, 9);
        QZoneAlbumHeaderView.inflateView(this.headerView);
        // Each container is looked up by a fixed id only if none is cached yet, so repeated runs
        // keep the first references.
        if (QZoneAlbumHeaderView.getCoverContainer(this.headerView) == null) {
            QZoneAlbumHeaderView.setCoverContainer(this.headerView, (RelativeLayout) this.headerView.findViewById(2131371222));
        }
        if (QZoneAlbumHeaderView.getType9Container(this.headerView) == null) {
            QZoneAlbumHeaderView.setType9Container(this.headerView, (ViewGroup) this.headerView.findViewById(2131371260));
        }
        // The measured time covers only the map view check and its creation, so it is close to
        // zero when the map already exists.
        long currentTimeMillis = System.currentTimeMillis();
        if (QZoneAlbumHeaderView.getMapView(this.headerView) == null) {
            this.headerView.initMapView(this.context);
        }
        FLog.debug("QZoneAlbumHeaderView TraveMapFunction", "updateMapViewForOld initTravelMap | cost:" + (System.currentTimeMillis() - currentTimeMillis));
        // Every link from the map view down to photoPoiAreaList is null-checked. An empty list
        // still passes the size check, so it is posted too.
        if (QZoneAlbumHeaderView.getMapView(this.headerView) != null && QZoneAlbumHeaderView.getAlbumCacheData(this.headerView) != null && QZoneAlbumHeaderView.getAlbumCacheData(this.headerView).travelData != null && QZoneAlbumHeaderView.getAlbumCacheData(this.headerView).travelData.photoPoiAreaList != null && QZoneAlbumHeaderView.getAlbumCacheData(this.headerView).travelData.photoPoiAreaList.size() >= 0) {
            ArrayList arrayList = QZoneAlbumHeaderView.getAlbumCacheData(this.headerView).travelData.photoPoiAreaList;
            // The list reference itself is handed over, so the drawing step sees the travel data's
            // list as it is when the post runs.
            AlbumEnvCommon.getInstance().post(new TravelPoiAreaListRunnable(this, arrayList));
        }
    }
}
