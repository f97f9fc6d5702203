/*
 * Forwards copy and cancel text-operation callbacks to a wrapped CellTextView.OnTextOperater; the
 * activity is stored but not read in this class.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.text.CellTextView;

public class CellTextOperaterWrapper implements CellTextView.OnTextOperater {
    final QzoneDetailActivity activity;
    final CellTextView.OnTextOperater operater;

    public CellTextOperaterWrapper(QzoneDetailActivity activity, CellTextView.OnTextOperater operater) {
        this.activity = activity;
        this.operater = operater;
    }

    @Override
    public void onCopy() {
        // A null delegate is allowed: both callbacks then do nothing instead of throwing.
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
