/*
 * Opens the reply panel for a comment of a feed, passing no reply, in the activity of the
 * processor's host fragment.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;

class OpenCommentPanelAction implements CommentPanelCallback {
    @Override
    public void onOpenPanel() {
        FeedActionUtil.openReplyPanel(processor.hostFragment.getActivity(), feed, comment, null);
    }

    /**
     * hostFragment is read only when the panel opens, so it may change between construction and
     * the call but must be set by then.
     */
    OpenCommentPanelAction(FeedClickProcessor processor, BusinessFeedData businessFeedData, Comment comment) {
        this.processor = processor;
        feed = businessFeedData;
        this.comment = comment;
    }

    final FeedClickProcessor processor;
    final BusinessFeedData feed;
    final Comment comment;
}
