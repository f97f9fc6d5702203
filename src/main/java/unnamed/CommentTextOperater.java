/*
 * Wraps a text operator for the comment action dialog, forwarding copy and cancel to it and doing
 * nothing when none was given.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.text.CellTextView;

class CommentTextOperater implements CellTextView.OnTextOperater {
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

    CommentTextOperater(CommentFeedProcessor processor, CellTextView.OnTextOperater onTextOperater) {
        this.processor = processor;
        operater = onTextOperater;
    }

    final CommentFeedProcessor processor;
    /**
     * May be null; both callbacks check it before forwarding.
     */
    final CellTextView.OnTextOperater operater;
}
