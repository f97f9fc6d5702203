/*
 * Delegates copy and cancel text-operation callbacks to an optional wrapped
 * CellTextView.OnTextOperater; the stored activity is not read here.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.text.CellTextView;

public class TextOperaterWrapper implements CellTextView.OnTextOperater {
    final QzoneDetailActivity activity;
    final CellTextView.OnTextOperater operater;

    public TextOperaterWrapper(QzoneDetailActivity activity, CellTextView.OnTextOperater operater) {
        this.activity = activity;
        this.operater = operater;
    }

    @Override
    public void onCopy() {
        // With no delegate, both callbacks do nothing instead of failing.
        if (operater != null) {
            operater.onCopy();
        }
    }

    @Override
    public void onCancle() {
        if (operater != null) {
            operater.onCancle();
        }
    }
}
