/*
 * Opens the detail page of one search-result feed when that row's summary text is clicked.
 * SearchFeedAdapter.getView attaches a new one each time it binds a feed row.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneSearchFeedActivity;
import com.syteria.util.jump.JumpDetailUtil;

import mqq.app.MobileQQ;

class FeedCellClickListener
        implements View.OnClickListener {

    FeedCellClickListener(SearchFeedAdapter adapter, Context context, SearchFeedItem item) {
        this.adapter = adapter;
        this.context = context;
        this.item = item;
        // referencing MobileQQ here keeps this class out of pre-verification
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // The context must be a QzoneSearchFeedActivity, since it is cast to that class to get the
        // referId passed along with the feed.
        JumpDetailUtil.openFeedDetail((Activity) context, item.feedData, ((QzoneSearchFeedActivity) context).getReferId(), 12, 0L);
    }

    final SearchFeedAdapter adapter;
    final Context context;
    final SearchFeedItem item;
}
