/*
 * Relays a reply text's cancel and copy events to a wrapped text operator in the same way as the
 * comment text wrapper.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneCommentDetailActivity;
import com.syteria.proxy.feedcomponent.text.CellTextView;

public class ReplyTextOperaterWrapper
        implements CellTextView.OnTextOperater
{
    final QzoneCommentDetailActivity activity;
    /**
     * May be null, in which case every cancel and copy event is ignored.
     */
    final CellTextView.OnTextOperater operater;

    public ReplyTextOperaterWrapper(QzoneCommentDetailActivity paramQzoneCommentDetailActivity, CellTextView.OnTextOperater paramOnTextOperater)
    {
        this.activity = paramQzoneCommentDetailActivity;
        this.operater = paramOnTextOperater;
    }

    @Override
    public void onCancle()
    {
        if (this.operater != null) {
            this.operater.onCancle();
        }
    }

    @Override
    public void onCopy()
    {
        if (this.operater != null) {
            this.operater.onCopy();
        }
    }
}
