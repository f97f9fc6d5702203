/*
 * Comment action that opens the processor's comment menu for a captured comment and position,
 * marking whether the host is the my-feed fragment.
 */
package unnamed;

import com.syteria.feed.ui.activity.QZoneMyFeedFragment;

class ReplyWithMyFeedFlagAltAction implements CommentActionCallback {
    @Override
    public void onCommentAction() {
        // The my-feed flag comes from hostFragment's type at call time, not at construction.
        processor.showCommentMenu(comment, position,
                processor.hostFragment instanceof QZoneMyFeedFragment);
    }

    ReplyWithMyFeedFlagAltAction(FeedClickProcessor processor, CopyableText copyableText, int i) {
        this.processor = processor;
        comment = copyableText;
        position = i;
    }

    final FeedClickProcessor processor;
    final CopyableText comment;
    final int position;
}
