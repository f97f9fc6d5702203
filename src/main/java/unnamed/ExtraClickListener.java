package unnamed;

import android.view.View;
import android.widget.EditText;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Taps on the extra question entry of a visitor's panel: the typed text goes to the panel's listener as the view's tag, with area 4.
 */
public class ExtraClickListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    public ExtraClickListener(GuestInfoFooterPanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        ActionListener listener = panel.getListener();
        EditText input = GuestInfoFooterPanel.getInputEditText(panel);
        if (listener != null && input != null && input.getText() != null) {
            view.setTag(input.getText().toString());
            listener.onItemClicked(view.getId(), 4, view);
        }
    }
}
