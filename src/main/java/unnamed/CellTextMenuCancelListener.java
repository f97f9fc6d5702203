package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.CellTextView;

import mqq.app.MobileQQ;

/**
 * Tells the text operator that its menu was cancelled (back key or a touch outside).
 */
public class CellTextMenuCancelListener implements DialogInterface.OnCancelListener {
    final CellTextView.OnTextOperater operater;

    public CellTextMenuCancelListener(CellTextView.OnTextOperater operater) {
        this.operater = operater;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.operater.onCancle();
    }
}
