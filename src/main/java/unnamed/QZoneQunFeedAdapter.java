/*
 * Builds group feed rows from the shared feed UI interface. A recycle listener reports each row
 * leaving the screen and then releases it.
 */
package unnamed;

import com.syteria.feed.ui.activity.QZoneQunFeedFragment;

import android.view.View;
import android.view.ViewGroup;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.tencent.widget.ListView;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;

public class QZoneQunFeedAdapter extends FeedListAdapter {
    private RowRecyclerListener recycleListener;

    public QZoneQunFeedAdapter(QZoneQunFeedFragment fragment, ListView listView) {
        super(fragment);
        recycleListener = new QZoneQunRecycleListener(this);
        // The list view must not be null, since the listener is registered on it here.
        listView.setRecyclerListener(recycleListener);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsFeedView view = null;
        // New rows are made with the last argument true. Reused rows only get the click listener
        // again.
        if (convertView == null) {
            view = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).generateFeedView(fragment.getActivity(), fragment.getElementClickListener(), false, true);
        } else {
            view = (AbsFeedView) convertView;
            view.setOnFeedElementClickListener(fragment.getElementClickListener());
        }
        BusinessFeedData data = getItem(position);

        // hasCalculate makes preCalculate run once per item, even across recycled views.
        if (data != null && !data.hasCalculate) {
            data.preCalculate();
        }
        view.bindFeedData(data);
        // Positions count the list's header views, so row 0 under one header is reported as 1.
        view.setFeedPosition(fragment.getPullView().getListView().getHeaderViewsCount() + position);
        // A null item is still bound, but the UI interface's data setup is skipped.
        if (data != null) {
            ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).setFeedViewData(fragment.getActivity(), view, data, false);
            view.setOnFeedElementClickListener(fragment.getElementClickListener());
            view.setFeedPosition(fragment.getPullView().getListView().getHeaderViewsCount() + position);
        }
        return view;
    }
}
