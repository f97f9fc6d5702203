/*
 * Popup state listener tying popup events to the location activity: opening requests a location,
 * cancel refreshes the POI list with an empty id array, and select posts a task to the activity's
 * handler; confirm and close do nothing.
 */
package unnamed;

import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation;
import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation$8$1;

public class LocationCallback implements PopupStateListener {

    public LocationCallback(QZoneMoodSelectLocation qZoneMoodSelectLocation) {
        this.location = qZoneMoodSelectLocation;
    }

    @Override
    public void onSelect() {
        // Posted rather than run inline, so the work runs later on the handler's thread.
        this.location.getHandler().post(new QZoneMoodSelectLocation$8$1(this));
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onOpen() {
        this.location.requestLocation();
    }

    @Override
    public void onCancel() {
        QZoneMoodSelectLocation.refreshPoiList(this.location, new long[0]);
    }

    @Override
    public void onClose() {
    }

    public final QZoneMoodSelectLocation location;
}
