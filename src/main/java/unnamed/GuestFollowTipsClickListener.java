/*
 * Reports a tap on the follow tip, then tags the view with follow source 4 and passes it to the
 * panel's actionListener as action 7. The report value is 6 only when entranceInfo exists and is
 * followed, otherwise 5; the last value is 3 when isNotSelf is false and 4 otherwise.
 */
package unnamed;

import com.syteria.R;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class GuestFollowTipsClickListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    GuestFollowTipsClickListener(GuestInfoFooterPanel guestInfoFooterPanel) {
        this.panel = guestInfoFooterPanel;
    }

    @Override
    public void onClick(View view) {
        LpReportInfo_pf00064.allReport(380, (this.panel.entranceInfo == null || !this.panel.entranceInfo.isFollowed) ? 5 : 6, !this.panel.isNotSelf() ? 3 : 4);
        if (this.panel.actionListener != null) {
            view.setTag(R.id.follow_from_source, 4);
            this.panel.actionListener.onActionClick(7, view);
        }
    }
}
