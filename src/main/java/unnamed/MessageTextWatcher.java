package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Arms the send entry of a visitor's panel only while an answer is typed; with no text it can
 * neither be tapped nor send.
 */
public class MessageTextWatcher implements TextWatcher {
    final GuestInfoFooterPanel panel;

    public MessageTextWatcher(GuestInfoFooterPanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean typed = !TextUtils.isEmpty(s);
        panel.hintText.setClickable(typed);
        panel.hintText.setEnabled(typed);
        panel.hintText.setOnClickListener(typed ? panel.panelClickListener : null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
