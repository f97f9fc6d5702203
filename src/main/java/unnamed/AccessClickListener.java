package unnamed;

import android.view.View;
import android.widget.EditText;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

/**
 * Access-request taps on a visitor's panel: the typed answer goes to the panel's listener as the view's tag, with area 3.
 */
public class AccessClickListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    public AccessClickListener(GuestInfoFooterPanel panel) {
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
            listener.onItemClicked(view.getId(), 3, view);
        }
        if ("accessFromTips".equals(from)) {
            LpReportInfo_pf00064.allReport(380, 2, 3);
        } else if ("accessFromButton".equals(from)) {
            LpReportInfo_pf00064.allReport(380, 2, 4);
        }
    }
}
