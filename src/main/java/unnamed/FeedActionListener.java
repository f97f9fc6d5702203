/*
 * Declares feed interaction events on top of FeedElementClickListener. These cover activity
 * results and intents for comment, share, launch and finish, and the feed's pause, resume and
 * destroy. They also cover item likes, deletions, reports, updates and positioning, and view
 * clicks and toggles. The integer and boolean arguments carry no stated meaning here, so callers
 * and implementors must agree on them.
 */
package unnamed;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public interface FeedActionListener extends FeedElementClickListener {
    void onActivityResultReceived(int code, Intent intent);

    void onCommentIntent(Intent intent);

    void onDestroyFeed();

    void onFeedDeleted(BusinessFeedData feedData);

    void onFeedItemPositioned(BusinessFeedData feedData, int position, int offset);

    /**
     * The trailing varargs array may be empty.
     */
    void onFeedItemUpdated(BusinessFeedData feedData, int position, boolean flag, Object... args);

    void onFeedLiked(BusinessFeedData feedData);

    void onFeedReported(BusinessFeedData feedData);

    void onFeedViewClicked(View view, BusinessFeedData feedData, int position, int action, int extra, int flags);

    /**
     * Takes the same first arguments as onFeedViewClicked, plus an index, a count and an info
     * string.
     */
    void onFeedViewDetailClicked(View view, BusinessFeedData feedData, int position, int action, int extra, int flags, int index, int count, String info);

    void onFeedViewToggled(View view, BusinessFeedData feedData, int position, boolean show, boolean animate, boolean notify);

    void onFinishIntent(Intent intent);

    void onIntentReceived(Intent intent);

    void onLaunchIntent(Intent intent);

    void onMessageReceived(Message message);

    void onPauseFeed();

    void onResumeFeed();

    void onShareIntent(Intent intent);
}
