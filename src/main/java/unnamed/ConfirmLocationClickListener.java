/*
 * Click handler that acts as a retry: when the retry layout exists and the retry text matches one
 * string resource, it clears the POI data, shows loading, hides the retry view and requests a
 * location again. Any exception is printed and swallowed.
 */
package unnamed;

import android.view.View;

import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation;

import cooperation.qzone.RDMEtraMsgCollector;

public class ConfirmLocationClickListener implements View.OnClickListener {

    public ConfirmLocationClickListener(QZoneMoodSelectLocation qZoneMoodSelectLocation) {
        this.location = qZoneMoodSelectLocation;
    }

    @Override
    public void onClick(View v) {
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.location.simpleClassname, v);
        try {
            // Only the retry layout is null-checked; a failure in getText or the resource lookup
            // lands in the catch below.
            if (QZoneMoodSelectLocation.getRetryLayout(this.location) != null && QZoneMoodSelectLocation.getRetryTextView(this.location).getText().toString().equals(this.location.getResources().getString(2131494732))) {
                // Steps run in this order so the old list is cleared and loading is shown before
                // the new location request starts.
                QZoneMoodSelectLocation.clearPoiData(this.location);
                QZoneMoodSelectLocation.showLoadingView(this.location);
                this.location.setRetryVisible(false);
                this.location.requestLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final QZoneMoodSelectLocation location;
}
