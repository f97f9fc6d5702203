package unnamed;

import android.view.View;
import android.widget.EditText;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

/**
 * Add-friend taps on a visitor's panel: the typed text goes to the panel's listener as the view's tag, with area 5.
 */
public class AddClickListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    public AddClickListener(GuestInfoFooterPanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // The tag names where the tap came from; it is read before the input text replaces it.
        Object from = view.getTag();
        ActionListener listener = panel.getListener();
        EditText input = GuestInfoFooterPanel.getInputEditText(panel);
        if (listener != null && input != null && input.getText() != null) {
            view.setTag(input.getText().toString());
            listener.onItemClicked(view.getId(), 5, view);
            view.setTag(from);
        }
        if ("addFromTips".equals(from)) {
            LpReportInfo_pf00064.allReport(380, 3, 3);
        } else if ("addFromButton".equals(from)) {
            LpReportInfo_pf00064.allReport(380, 3, 4);
        }
    }
}
