/*
 * Click handler for the card's skin switch: it resets the module's card state, then sends a click
 * report.
 */
package unnamed;

import android.view.View;

import com.syteria.misc.network.report.ClickReport;

class SkinClickListener implements View.OnClickListener {
    final NewCardModule cardModule;

    SkinClickListener(NewCardModule cardModule) {
        this.cardModule = cardModule;
    }

    @Override
    public void onClick(View view) {
        NewCardModule.onSkinClick(this.cardModule);
        // The report is sent after the card state reset.
        ClickReport.reportTripleFlag("46", "15", "2", true);
    }
}
