/*
 * Builds recommendation rows from the shared feed UI interface, with video enabled as the fragment
 * says. Before binding, each item is marked as a recommendation and tagged with the fragment's
 * report uuid. A recycle listener releases rows that leave the screen.
 */
package unnamed;

import com.syteria.feed.ui.activity.QZoneRecommendFeedFragment;

import android.view.View;
import android.view.ViewGroup;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.tencent.widget.ListView;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.util.QZLog;

public class QZoneRecommendFeedAdapter extends FeedListAdapter {
    private static final String LOG_TAG = "QZoneRecommendFeedAdapter";
    private int currentPosition = -1;
    private RowRecyclerListener recycleListener;

    public QZoneRecommendFeedAdapter(QZoneRecommendFeedFragment fragment, ListView listView) {
        super(fragment);
        recycleListener = new QZoneRecommendRecycleListener(this);
        // A null list view is allowed, but then no row is ever handed to the recycle listener.
        if (listView != null) {
            listView.setRecyclerListener(recycleListener);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsFeedView view;
        if (convertView == null) {

            view = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).generateFeedView(fragment.getActivity(), fragment.getElementClickListener(), false, fragment.enableVideo);
        } else {
            view = (AbsFeedView)convertView;
            view.setOnFeedElementClickListener(fragment.getElementClickListener());
        }
        BusinessFeedData data = getItem(position);

        // A null item returns the view as it is, so a reused row keeps its previous content.
        if (data == null) {
            QZLog.log(LOG_TAG, "empty data");
            return view;
        }

        if (data.getFeedCommInfo() != null) {
            QZLog.log(LOG_TAG, "--getView--feedkey--" + data.getFeedCommInfo().feedskey);
        }
        data.setIsRecommendFeed(true);

        // The uuid comes only from a QZoneRecommendFeedFragment. For any other fragment, items
        // keep whatever uuid they had.
        if (fragment instanceof QZoneRecommendFeedFragment) {
            data.setRecommendReportUUID(((QZoneRecommendFeedFragment)fragment).getRecommendUuid());
        }
        currentPosition = position;
        if (!data.hasCalculate) {
            data.preCalculate();
        }
        view.bindFeedData(data);
        // The position adds the fragment's header count to the adapter position.
        view.setFeedPosition(fragment.getHeaderCount() + position);
        ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).setFeedViewData(fragment.getActivity(), view, data, false);
        view.setOnFeedElementClickListener(fragment.getElementClickListener());
        return view;
    }
}
