package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.syteria.homepage.ui.activity.QzoneSearchFeedActivity;
import com.syteria.util.jump.JumpDetailUtil;

/**
 * Opens the detail view for the holder's feed on click. The stored context must be a
 * QzoneSearchFeedActivity, because it is cast to one to get the skin id.
 */
class FeedJumpClickListener implements View.OnClickListener {

    final SearchResultAdapter2 owner;
    final Context context;
    final BusinessFeedHolder feedHolder;
    
    FeedJumpClickListener(SearchResultAdapter2 adapter2, Context context, BusinessFeedHolder businessfeedholder) {
        owner=adapter2;
        this.context=context;
        feedHolder=businessfeedholder;
    }

    @Override
    public void onClick(View view) {
        // feedHolder.feedData is read at click time, so a holder rebound to another feed opens the
        // newer feed.
        JumpDetailUtil.dispatchFeedActionDefault((Activity)context, feedHolder.feedData, ((QzoneSearchFeedActivity)context).getCurSkinId(), 12, 0L);
    }
}
