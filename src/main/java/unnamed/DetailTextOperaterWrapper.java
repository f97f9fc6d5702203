/*
 * Passes the cancel and copy events of a comment's cell text on to a wrapped text operator, and
 * does nothing when that operator is null.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneCommentDetailActivity;
import com.syteria.proxy.feedcomponent.text.CellTextView;

public class DetailTextOperaterWrapper
        implements CellTextView.OnTextOperater
{
    final QzoneCommentDetailActivity activity;
    /**
     * The delegate that receives every event; it may be null.
     */
    final CellTextView.OnTextOperater operater;

    public DetailTextOperaterWrapper(QzoneCommentDetailActivity activity, CellTextView.OnTextOperater operater)
    {
        this.activity = activity;
        this.operater = operater;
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
