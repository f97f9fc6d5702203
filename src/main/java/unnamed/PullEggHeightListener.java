/*
 * Resizes the detail page's pull egg view whenever a layout change alters the second reported
 * value, hiding the bubble animation each time. The overlap of the list's last child with the egg
 * view is measured once and stored as the page's pending index. That stored value is then
 * subtracted on every later resize.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.widget.PullEggView;

public class PullEggHeightListener
        implements OnLayoutChangedListener
{
    final QzoneDetailActivity activity;

    public PullEggHeightListener(QzoneDetailActivity paramQzoneDetailActivity)
    {
        this.activity = paramQzoneDetailActivity;
    }

    @Override
    public void onLayoutChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
    {
        if (paramInt2 != paramInt4)
        {
            if (this.activity.bubbleAnimView != null) {
                this.activity.bubbleAnimView.hide();
            }
            // Nothing is measured or resized while a redirect is pending or the list is flinging.
            if ((!QzoneDetailActivity.isRedirectPending(this.activity)) && (!QzoneDetailActivity.getFeedListView(this.activity).isFlinging()))
            {
                PullEggView localPullEggView = this.activity.getDetailHelper().getPullEggView();
                // A negative pending index means the overlap has not been measured yet.
                if (QzoneDetailActivity.getPendingIndex(this.activity) < 0)
                {
                    // measure how much of the last list child overlaps the egg view
                    View localView = QzoneDetailActivity.getFeedListView(this.activity).getChildAt(QzoneDetailActivity.getFeedListView(this.activity).getChildCount() - 1);
                    int[] arrayOfInt = new int[2];
                    localView.getLocationOnScreen(arrayOfInt);
                    int lastViewTop = arrayOfInt[1];
                    localPullEggView.getLocationOnScreen(arrayOfInt);
                    int eggViewTop = arrayOfInt[1];
                    // Example: with a last child at top 1000 and height 200, and an egg view at
                    // top 1100 and height 300, the overlap is min(100, 300) = 100. The pending
                    // index then becomes max(0, 100 - 200) = 0.
                    int i = Math.min(localView.getHeight() + lastViewTop - eggViewTop, localPullEggView.getHeight());
                    if (i > localPullEggView.getHeight()) {
                        QzoneDetailActivity.setPendingIndex(this.activity, localPullEggView.getHeight() / 3);
                    } else {
                        QzoneDetailActivity.setPendingIndex(this.activity, Math.max(0, i - localPullEggView.getHeight() * 2 / 3));
                    }
                }
                // The visible height is the second value minus the content container's height
                // minus the stored pending index.
                localPullEggView.setVisibleHeight(paramInt2 - this.activity.contentContainer.getHeight() - QzoneDetailActivity.getPendingIndex(this.activity));
            }
        }
    }
}
