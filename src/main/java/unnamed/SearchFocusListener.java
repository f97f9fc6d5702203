/*
 * Focus listener that sends a fixed click report when the search field gains focus and
 * shouldReport holds; losing focus does nothing.
 */
package unnamed;

import android.view.View;

import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation;
import com.syteria.misc.network.report.ClickReport;

public class SearchFocusListener implements View.OnFocusChangeListener {
    public SearchFocusListener(QZoneMoodSelectLocation qZoneMoodSelectLocation) {
        this.location = qZoneMoodSelectLocation;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // This runs on every focus gain, so focusing the field again sends another report.
        if (hasFocus && QZoneMoodSelectLocation.shouldReport(this.location)) {
            ClickReport.reportTriple("368", "32", "1");
        }
    }

    final QZoneMoodSelectLocation location;
}
