/*
 * Handles a button in the retry sheet. Item i supplies the feed data, its feed position and the
 * entry source, which go to the data factory's onFeedOp before the sheet is closed.
 */
package unnamed;

import com.tencent.widget.ActionSheetHelper;
import com.tencent.widget.ActionSheet;
import android.view.View;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class FeedOpRetryClickListener implements ActionSheet.OnButtonClickListener {
    final FeedListFragment fragment;

    FeedOpRetryClickListener(FeedListFragment feedListFragment) {
        this.fragment = feedListFragment;
    }

    @Override
    public void OnClick(View view, int i) {
        // i indexes fragment.feedItems directly, so the button order must match the item order.
        BusinessFeedData businessFeedData = (BusinessFeedData) fragment.feedItems.getItem(i).getTag("tag_feedop_data");
        int feedPos = fragment.feedItems.getItem(i).feedPos;
        int intValue = ((Integer) fragment.feedItems.getItem(i).getTag("tag_feedop_enter_from")).intValue();
        fragment.dataFactory.onFeedOp(businessFeedData, feedPos, intValue);
        try {
            // A Throwable from closing the sheet is caught and dropped; the operation has already
            // been handed on by then.
            ActionSheetHelper.dismiss(fragment.getActivity(), fragment.feedItems);
        } catch (Throwable th) {
        }
    }
}
