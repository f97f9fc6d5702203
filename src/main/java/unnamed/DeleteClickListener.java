package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

/**
 * Delete-friend taps on a visitor's panel go to the panel's listener with area 6.
 */
public class DeleteClickListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    public DeleteClickListener(GuestInfoFooterPanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        ActionListener listener = panel.getListener();
        if (listener != null) {
            listener.onItemClicked(view.getId(), 6, view);
        }
        if ("deleteFromTips".equals(view.getTag())) {
            LpReportInfo_pf00064.allReport(380, 4, 3);
        } else if ("deleteFromButton".equals(view.getTag())) {
            LpReportInfo_pf00064.allReport(380, 4, 4);
        }
    }
}
