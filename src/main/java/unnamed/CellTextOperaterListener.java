/*
 * Reacts to the text menu of a CellTextView: copy and cancel both clear the long-click flag and
 * request a redraw, and copy first copies the view's copied text.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.CellTextView;

import mqq.app.MobileQQ;

public class CellTextOperaterListener implements CellTextView.OnTextOperater {
    final CellTextView view;

    public CellTextOperaterListener(CellTextView cellTextView) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.view = cellTextView;
    }

    @Override
    public void onCopy() {
        this.view.copyText(this.view.getCopiedText());
        this.view.isLongClicked = false;
        // postInvalidate can be called from outside the UI thread; the redraw itself happens later
        // on the UI thread.
        this.view.postInvalidate();
    }

    @Override
    public void onCancle() {
        this.view.isLongClicked = false;
        this.view.postInvalidate();
    }
}
