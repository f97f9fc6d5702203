/*
 * Forwards onCopy and onCancle to a wrapped CellTextView.OnTextOperater, and does nothing for
 * either call when the wrapped one is null.
 */
package unnamed;

import com.syteria.common.logic.clickprocessor.BaseFeedClickProcessor;
import com.syteria.proxy.feedcomponent.text.CellTextView;

public class DelegatingTextOperater implements CellTextView.OnTextOperater {
    final CellTextView.OnTextOperater delegate;
    final BaseFeedClickProcessor outer;
    public DelegatingTextOperater(BaseFeedClickProcessor outer,CellTextView.OnTextOperater delegate){
        this.outer = outer;
        this.delegate = delegate;
    }
    @Override
    public void onCopy(){
        // The constructor accepts a null delegate, so each callback checks it before forwarding.
        if (this.delegate !=null) {
            this.delegate.onCopy();
        }
    }

    @Override
    public void onCancle() {
        if (this.delegate !=null) {
            this.delegate.onCancle();
        }
    }
}
