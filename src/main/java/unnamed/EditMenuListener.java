/*
 * Passes a write-menu tap to the panel's ActionListener as item kind 3, with the answer input's
 * text in the view tag. It then reports the photo or mood entry; the report is sent even when the
 * listener or the input is missing.
 */
package unnamed;

import com.syteria.R;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class EditMenuListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    EditMenuListener(GuestInfoFooterPanel guestInfoFooterPanel) {
        this.panel = guestInfoFooterPanel;
    }

    @Override
    public void onClick(View view) {
        ActionListener listener = this.panel.getListener();
        if (!(listener == null || GuestInfoFooterPanel.getAnswerInput(this.panel) == null || GuestInfoFooterPanel.getAnswerInput(this.panel).getText() == null)) {
            view.setTag(GuestInfoFooterPanel.getAnswerInput(this.panel).getText().toString());
            listener.onItemClicked(view.getId(), 3, view);
        }
        // Any other view id sends no report.
        if (view.getId() == R.id.qzone_homepage_write_photo) {
            LpReportInfo_pf00064.allReport(380, 2, 3);
        } else if (view.getId() == R.id.qzone_homepage_write_mood) {
            LpReportInfo_pf00064.allReport(380, 2, 4);
        }
    }
}
