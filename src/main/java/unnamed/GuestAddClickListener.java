package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.GuestInfoPanel;
import com.syteria.homepage.ui.component.UserInfoPanel$UserInfoListener;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

public class GuestAddClickListener implements View.OnClickListener {

    public GuestAddClickListener(GuestInfoPanel panel) {
        this.panel = panel;
        // referencing MobileQQ here keeps this class out of pre-verification
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        Object from = view.getTag();
        UserInfoPanel$UserInfoListener listener = panel.getListener();
        // The input text goes to the listener as the view's plain tag. With no listener, no input
        // view or null text, nothing is sent.
        if (listener != null && GuestInfoPanel.getInputEdit(panel) != null && GuestInfoPanel.getInputEdit(panel).getText() != null) {
            view.setTag(GuestInfoPanel.getInputEdit(panel).getText().toString());
            listener.onPanelClick(view.getId(), 5, view);
            view.setTag(from);
        }
        // The report is chosen from the view's own tag, put back after the step above. Other tags
        // send no report.
        if ("addFromTips".equals(view.getTag())) {
            LpReportInfo_pf00064.allReport(380, 3, 3);
        } else if ("addFromButton".equals(view.getTag())) {
            LpReportInfo_pf00064.allReport(380, 3, 4);
        }
    }

    final GuestInfoPanel panel;
}
