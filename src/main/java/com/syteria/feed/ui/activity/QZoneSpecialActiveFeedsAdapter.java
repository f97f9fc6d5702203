/*
 * Builds each row of the special active feeds list: it reuses or creates a feed view through the
 * feed component UI interface, pre-calculates the item once, sets its feed position and binds it.
 * The constructor registers a recycle listener that holds this adapter.
 */
package com.syteria.feed.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.syteria.common.activities.base.QZoneBaseFeedAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.IFeedComponentUI;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;

import mqq.app.MobileQQ;

import unnamed.SpecialActiveFeedsRecycleListener;

public class QZoneSpecialActiveFeedsAdapter extends QZoneBaseFeedAdapter {
    private AbsListView.RecyclerListener recyclerListener;

    public QZoneSpecialActiveFeedsAdapter(QZoneSpecialActiveFeedsActivity qZoneSpecialActiveFeedsActivity, ListView listView) {
        super(qZoneSpecialActiveFeedsActivity);
        // Touches MobileQQ only when the dalvik verify hack flag is set
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
        this.recyclerListener = new SpecialActiveFeedsRecycleListener(this);
        // listView is used without a null check, so callers must pass a non-null list.
        listView.setRecyclerListener(this.recyclerListener);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        AbsFeedView feedView;
        if (view == null) {
            feedView = ((IFeedComponentUI) FeedComponentProxy.instance.getUiInterface()).createFeedViewWithOptions(this.activity, this.activity.getElementClickListener(), false, true);
        } else {
            feedView = (AbsFeedView) view;
            feedView.setOnFeedElementClickListener(this.activity.getElementClickListener());
        }
        BusinessFeedData feedData = getFeedData(position);
        // Pre-calculation runs only for items not yet marked as calculated, so scrolling back does
        // not repeat it.
        if (!(feedData == null || feedData.hasCalculate)) {
            feedData.preCalculate();
        }
        feedView.feedData = feedData;
        // The feed position adds the list's header count to the adapter position, so with 2
        // headers position 3 becomes 5.
        feedView.setFeedPosition(this.activity.getListContainer().getListView().getHeaderViewsCount() + position);
        // A null item leaves the view with null feedData and unbound, but it is still returned to
        // the list.
        if (feedData != null) {
            ((IFeedComponentUI) FeedComponentProxy.instance.getUiInterface()).bindFeedView(this.activity, feedView, feedData, false);
        }
        return feedView;
    }
}
