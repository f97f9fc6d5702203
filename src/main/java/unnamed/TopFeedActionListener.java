/*
 * Handles the pin-to-top action on a feed. With no network it shows a toast. A non-VIP user on an
 * unpinned feed gets a confirmation sheet. Otherwise the detail service receives the feed id, its
 * current top flag and type, with the fragment's handler for the reply.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import com.syteria.common.account.LoginData;
import com.syteria.detail.business.service.QZoneDetailService;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import cooperation.qzone.util.NetworkState;

class TopFeedActionListener implements FeedItemActionListener {
    final FeedListFragment fragment;

    TopFeedActionListener(FeedListFragment feedListFragment) {
        this.fragment = feedListFragment;
    }

    @Override
    public void onItemAction(int i, BusinessFeedData businessFeedData) {
        // A null feed is ignored.
        if (businessFeedData != null) {
            if (!NetworkState.isNetSupport()) {
                ToastUtil.showToast(fragment.getString(2131497433));
                return;
            }
            // Already-pinned feeds and VIP users skip the sheet. The sheet's confirm listener
            // reports an event through the fragment.
            if (!businessFeedData.getFeedCommInfo().isTopFeed() && !LoginData.getInstance().isQzoneVip()) {
                new ActionSheetBuilder().show(fragment.getActivity(), 230, null, fragment.getString(2131495223), fragment.getString(2131495224), fragment.getString(2131495391), new TopFeedConfirmListener(this), null);
            } else {
                // Feed type 0 uses feedskey. Type 2 and every other type keep feedsid; for
                // example, type 1 sends feedsid.
                String str = businessFeedData.getFeedCommInfo().feedsid;
                if (businessFeedData.getFeedCommInfo().feedsType == 0) {
                    str = businessFeedData.getFeedCommInfo().feedskey;
                } else if (2 == businessFeedData.getFeedCommInfo().feedsType) {
                    str = businessFeedData.getFeedCommInfo().feedsid;
                }
                QZoneDetailService.getInstance().setFeedTop(str, businessFeedData.getFeedCommInfo().isTopFeed(), businessFeedData.getFeedCommInfo().feedsType, fragment.getHandler());
            }
        }
    }
}
