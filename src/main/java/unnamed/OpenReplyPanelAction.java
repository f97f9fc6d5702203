/*
 * Opens the reply panel for a given reply on a comment of a feed, in the activity of the
 * processor's host fragment.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;

class OpenReplyPanelAction implements CommentPanelCallback {
    @Override
    public void onOpenPanel() {
        // Feed, comment and reply are passed unchanged. The fragment's activity is looked up at
        // call time, so hostFragment must be set by then.
        FeedActionUtil.openReplyPanel(processor.hostFragment.getActivity(), feed, comment, reply);
    }

    OpenReplyPanelAction(FeedClickProcessor processor, BusinessFeedData businessFeedData, Comment comment, Reply reply) {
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
