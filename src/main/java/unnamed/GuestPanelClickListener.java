package unnamed;

import android.view.View;
import android.widget.EditText;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ToastUtil;

import java.util.HashMap;

import mqq.app.MobileQQ;

/**
 * Sends a visitor's answer: the selected question and the typed answer go to the panel's listener
 * as the view's tag, with area 2. An empty answer only shows a toast.
 */
public class GuestPanelClickListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    public GuestPanelClickListener(GuestInfoFooterPanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        EditText input = GuestInfoFooterPanel.getInputEditText(panel);
        if (input == null || input.getText() == null) {
            return;
        }
        String answer = input.getText().toString();
        if (answer.length() == 0) {
            view.setTag(null);
            ToastUtil.show("答案不能为空", 0);
            return;
        }
        ActionListener listener = panel.getListener();
        String question = panel.getSelectedQuestion();
        if (listener == null || question == null) {
            return;
        }
        HashMap<String, String> tag = new HashMap<String, String>(2);
        tag.put(GuestInfoFooterPanel.QUESTION, question);
        tag.put(GuestInfoFooterPanel.ANSWER, answer);
        view.setTag(tag);
        listener.onItemClicked(view.getId(), 2, view);
    }
}
