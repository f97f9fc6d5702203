/*
 * Builds special feed rows the same way as the group adapter. Rows come from the shared feed UI
 * interface, and each item is pre-calculated once and then bound. A recycle listener releases rows
 * leaving the screen without reporting them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.tencent.widget.ListView;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;

public class SpecialFeedsAdapter extends FeedListAdapter {

    private RowRecyclerListener recycleListener;

    public SpecialFeedsAdapter(SpecialActiveFeedsFragment fragment, ListView listView) {
        super(fragment);
        recycleListener = new SpecialRecycleListener(this);
        // The list view must not be null, since the listener is registered on it here.
        listView.setRecyclerListener(recycleListener);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsFeedView absFeedView = null;
        if (convertView == null) {
            absFeedView = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).generateFeedView(fragment.getActivity(), fragment.getElementClickListener(), false, true);
        } else {
            absFeedView = (AbsFeedView) convertView;
            absFeedView.setOnFeedElementClickListener(fragment.getElementClickListener());
        }
        BusinessFeedData data = getItem(position);

        if (data != null && !data.hasCalculate) {
            data.preCalculate();
        }
        absFeedView.bindFeedData(data);
        // Header views are counted, so positions match the list's own row numbers.
        absFeedView.setFeedPosition(fragment.getPullView().getListView().getHeaderViewsCount() + position);
        // Null items are still bound, but the UI interface's data setup is skipped.
        if (data != null) {
            ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).setFeedViewData(fragment.getActivity(), absFeedView, data, false);
        }
        return absFeedView;
    }
}
