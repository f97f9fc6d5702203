/*
 * Passes copy and cancel events on to another text operator when one was given, and otherwise does
 * nothing.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.text.CellTextView;

class ForwardingTextOperater implements CellTextView.OnTextOperater {
    @Override
    public void onCopy() {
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

    ForwardingTextOperater(FeedClickProcessor processor, CellTextView.OnTextOperater onTextOperater) {
        this.processor = processor;
        operater = onTextOperater;
    }

    final FeedClickProcessor processor;
    /**
     * Null-checked on every call, so a null operator turns both callbacks into no-ops.
     */
    final CellTextView.OnTextOperater operater;
}
