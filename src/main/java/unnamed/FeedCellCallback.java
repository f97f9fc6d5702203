package unnamed;

import android.view.View;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

/**
 * What a feed row's text and comment cells call back on the click processor of their list: a
 * tap on a comment (or reply) of the feed at position, and a long press on the feed's text.
 */
public interface FeedCellCallback {
    void onCommentItemClick(int position, View view, Object clickTarget, boolean isOriginal, boolean isQbTag, int subClickTarget);

    void onSummaryLongClick(View v, BusinessFeedData data);
}
