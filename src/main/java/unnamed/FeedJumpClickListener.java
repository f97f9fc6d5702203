package unnamed;

import com.syteria.util.scheme.QZoneSchemeCommUtil;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.syteria.util.jump.JumpDetailUtil;

/**
 * Opens the detail view for the holder's feed on click. The stored context must be an Activity;
 * the skin id is the current one.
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
        JumpDetailUtil.dispatchFeedActionDefault((Activity)context, feedHolder.feedData, QZoneSchemeCommUtil.getCurrentSkinId(), 12, 0L);
    }
}
