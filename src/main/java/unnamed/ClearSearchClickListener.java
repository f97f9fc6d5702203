/*
 * Click handler that records the click with the collector, then empties the search field and
 * resets the stored search keyword on the shared QZoneMoodSelectLocation activity.
 */
package unnamed;

import android.view.View;

import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation;

import cooperation.qzone.RDMEtraMsgCollector;

public class ClearSearchClickListener implements View.OnClickListener {

    public ClearSearchClickListener(QZoneMoodSelectLocation qZoneMoodSelectLocation) {
        this.location = qZoneMoodSelectLocation;
    }

    @Override
    public void onClick(View v) {
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.location.simpleClassname, v);
        this.location.searchEditText.setText("");
        // The keyword is reset apart from the field text, so both end up empty.
        QZoneMoodSelectLocation.setSearchKeyword(this.location, "");
    }

    final QZoneMoodSelectLocation location;
}
