package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneKouLingRedPocketPopupWindow;

import mqq.app.MobileQQ;

/**
 * Password input of the red-pocket popup: the send (confirm) button is enabled only while some
 * text is entered.
 */
public class KouLingPopupTextWatcher implements TextWatcher {
    final QZoneKouLingRedPocketPopupWindow window;

    public KouLingPopupTextWatcher(QZoneKouLingRedPocketPopupWindow window) {
        this.window = window;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (QZoneKouLingRedPocketPopupWindow.getConfirmButton(this.window) != null) {
            QZoneKouLingRedPocketPopupWindow.getConfirmButton(this.window).setEnabled(!TextUtils.isEmpty(s));
        }
    }
}
