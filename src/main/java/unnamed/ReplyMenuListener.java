/*
 * Passes a reply-menu tap to the panel's ActionListener as item kind 6, with no tag set. It then
 * reports a tap on the public or private message board; the report is sent even without a
 * listener.
 */
package unnamed;

import com.syteria.R;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class ReplyMenuListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    ReplyMenuListener(GuestInfoFooterPanel guestInfoFooterPanel) {
        this.panel = guestInfoFooterPanel;
    }

    @Override
    public void onClick(View view) {
        ActionListener listener = this.panel.getListener();
        if (listener != null) {
            listener.onItemClicked(view.getId(), 6, view);
        }
        if (view.getId() == R.id.qzone_homepage_public_msgboard) {
            LpReportInfo_pf00064.allReport(380, 4, 3);
        } else if (view.getId() == R.id.qzone_homepage_private_msgboard) {
            // Any other view id sends no report.
            LpReportInfo_pf00064.allReport(380, 4, 4);
        }
    }
}
