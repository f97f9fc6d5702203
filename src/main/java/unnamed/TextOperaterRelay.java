/*
 * Forwards a cell text view's operate start and end callbacks to the operater passed in at
 * construction, if there is one.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.text.CellTextView;

import mqq.app.MobileQQ;

public class TextOperaterRelay implements CellTextView.OnTextOperater {
    final QzoneDetailActivity activity;
    final CellTextView.OnTextOperater operater;

    public TextOperaterRelay(QzoneDetailActivity qzDetailActivity, CellTextView.OnTextOperater operater) {
        this.activity = qzDetailActivity;
        this.operater = operater;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onOperateStart() {
        // With a null operater both callbacks do nothing, so passing null is allowed and never
        // throws here.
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
