/*
 * Click handler that records the click with the collector and then finishes the location activity,
 * with no report and no state change.
 */
package unnamed;

import android.view.View;

import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation;

import cooperation.qzone.RDMEtraMsgCollector;

public class LocationCancelClickListener implements View.OnClickListener {

    public LocationCancelClickListener(QZoneMoodSelectLocation qZoneMoodSelectLocation) {
        this.location = qZoneMoodSelectLocation;
    }

    @Override
    public void onClick(View v) {
        // The click is recorded before finish, so it is logged as the screen closes.
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.location.simpleClassname, v);
        this.location.finish();
    }

    final QZoneMoodSelectLocation location;
}
