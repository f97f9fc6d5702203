/*
 * Passes a menu tap on the guest footer to the panel's ActionListener as item kind 5, with the
 * answer input's text placed in the view tag. It then sends a report for the photo or mood entry
 * and hands the panel's selectedItem to menuCallback.
 */
package unnamed;

import com.syteria.R;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class AnswerMenuListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    AnswerMenuListener(GuestInfoFooterPanel guestInfoFooterPanel) {
        this.panel = guestInfoFooterPanel;
    }

    @Override
    public void onClick(View view) {
        ActionListener listener = this.panel.getListener();
        if (!(listener == null || GuestInfoFooterPanel.getAnswerInput(this.panel) == null || GuestInfoFooterPanel.getAnswerInput(this.panel).getText() == null)) {
            view.setTag(GuestInfoFooterPanel.getAnswerInput(this.panel).getText().toString());
            listener.onItemClicked(view.getId(), 5, view);
        }
        // The report and the callback below run even when the listener or the input is missing.
        if (view.getId() == R.id.qzone_homepage_sendin_photo) {
            LpReportInfo_pf00064.allReport(380, 3, 3);
        } else if (view.getId() == R.id.qzone_homepage_sendin_mood) {
            LpReportInfo_pf00064.allReport(380, 3, 4);
        }
        if (this.panel.menuCallback != null) {
            // The callback receives the panel's selectedItem, not the id of the tapped view.
            this.panel.menuCallback.onSelected(this.panel.selectedItem);
        }
    }
}
