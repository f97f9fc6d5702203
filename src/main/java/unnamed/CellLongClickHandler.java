/*
 * Handles a long-press message for a CellTextView on the given looper: it flags the view as
 * long-clicked, forwards the message's two int arguments with code 6, then clears pressed state in
 * the text layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCell;

import mqq.app.MobileQQ;

public class CellLongClickHandler extends Handler {
    final CellTextView view;

    public CellLongClickHandler(CellTextView cellTextView, Looper looper) {
        super(looper);
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.view = cellTextView;
    }

    @Override
    public void handleMessage(Message message) {
        this.view.longClickTrig = true;
        this.view.onInvoke(6, message.arg1, message.arg2, 0);
        // The touch target is saved before initTextCellLayout and clearPressed and written back
        // afterwards, so it survives whatever those calls reset.
        TextCell textCell = this.view.touchTarget;
        this.view.initTextCellLayout();
        this.view.textLayout.clearPressed();
        this.view.touchTarget = textCell;
    }
}
