/*
 * Opens the reply panel for a captured reply on a comment of a feed, making the same
 * openReplyPanel call as OpenReplyPanelAction.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;

class OpenReplyPanelFromDetailAction implements CommentPanelCallback {
    @Override
    public void onOpenPanel() {
        // hostFragment and its activity are read when the panel opens, not when this action is
        // built, so hostFragment must be set by then.
        FeedActionUtil.openReplyPanel(processor.hostFragment.getActivity(), feed, comment, reply);
    }

    OpenReplyPanelFromDetailAction(FeedClickProcessor processor, BusinessFeedData businessFeedData, Comment comment, Reply reply) {
        this.processor = processor;
        feed = businessFeedData;
        this.comment = comment;
        this.reply = reply;
    }

    final FeedClickProcessor processor;
    final BusinessFeedData feed;
    final Comment comment;
    final Reply reply;
}
