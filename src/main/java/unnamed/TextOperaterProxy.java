/*
 * Wrapper for a cell text view's operate callbacks that forwards start and end to a wrapped
 * operater when one was given.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.text.CellTextView;

import mqq.app.MobileQQ;

public class TextOperaterProxy implements CellTextView.OnTextOperater {
    final QzoneDetailActivity activity;
    final CellTextView.OnTextOperater operater;

    public TextOperaterProxy(QzoneDetailActivity qzDetailActivity, CellTextView.OnTextOperater operater) {
        this.activity = qzDetailActivity;
        this.operater = operater;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onOperateStart() {
        // A null operater turns both callbacks into no-ops instead of throwing, so the wrapper can
        // be installed without a delegate.
        if (this.operater != null) {
            this.operater.onOperateStart();
        }
    }

    @Override
    public void onOperateEnd() {
        if (this.operater != null) {
            this.operater.onOperateEnd();
        }
    }
}
