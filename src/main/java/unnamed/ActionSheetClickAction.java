/*
 * Handles button clicks on the action sheet built for one comment at one feed position. It reads
 * the processor's activityTag, commentMenuSheet and hostFragment at click time, so those must be
 * set before the sheet is clicked. The comment, position and my-feed flag are fixed when the
 * listener is built.
 */
package unnamed;

import com.tencent.widget.ActionSheetHelper;
import com.tencent.widget.ActionSheet;
import android.view.View;

import cooperation.qzone.RDMEtraMsgCollector;

class ActionSheetClickAction implements ActionSheet.OnButtonClickListener {
    @Override
    public void OnClick(View view, int which) {
        // Only item 0 runs the comment action and dismisses commentMenuSheet. Every item, item 0 included,
        // then reaches the menu dismiss below.
        switch (which) {
            case 0:
                // The click is recorded under the processor's activity tag before the comment
                // action runs.
                RDMEtraMsgCollector.getInstance().addNoramlClickAction(processor.activityTag, view);
                processor.sendComment(comment, position, isMyFeed);
                if (processor.commentMenuSheet != null) {
                    processor.commentMenuSheet.dismiss();
                }
                break;
            default:
                break;
        }
        ActionSheetHelper.dismiss(processor.hostFragment.getActivity(), processor.commentMenuSheet);
    }

    ActionSheetClickAction(FeedClickProcessor processor, CopyableText copyableText, int i, boolean z) {
        this.processor = processor;
        comment = copyableText;
        position = i;
        isMyFeed = z;
    }

    /**
     * Captured at construction and passed unchanged to sendComment.
     */
    final FeedClickProcessor processor;
    final CopyableText comment;
    final int position;
    final boolean isMyFeed;
}
