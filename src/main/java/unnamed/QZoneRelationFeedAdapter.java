/*
 * Builds compact relation rows, one FeedRelationListItemView per item. Each row shows the user,
 * one media preview, the publish time and the title text.
 */
package unnamed;

import com.syteria.feed.ui.activity.QZoneRelationFeedFragment;

import android.view.View;
import android.view.ViewGroup;

import com.syteria.feed.ui.component.FeedRelationListItemView;
import com.syteria.proxy.albumcomponent.util.DateUtil;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class QZoneRelationFeedAdapter extends FeedListAdapter {
    public QZoneRelationFeedAdapter(QZoneRelationFeedFragment fragment) {
        super(fragment);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeedRelationListItemView view;
        if (convertView != null) {
            view = (FeedRelationListItemView) convertView;
        } else {
            view = new FeedRelationListItemView(fragment.getActivity());
        }
        BusinessFeedData data = getItem(position);
        // The position is set even for a null item. All other fields then keep the values the
        // recycled view already had. Clicks report it, so it counts the list's header rows.
        view.setPosition(fragment.getHeaderCount() + position);
        if (data != null) {
            view.setUser(data.getUser());
            // The preview follows a fixed order: pictures, then video, audio, music cover, and
            // finally a plain summary. Pictures with audio show only the first picture's url with
            // type 5. Three pictures without audio pass the whole list with type 0.
            if (data != null && data.getPictureInfo() != null && data.getPictureInfo().pics != null && data.getPictureInfo().pics.size() > 0) {
                if (data != null && data.getAudioInfo() != null) {
                    view.setPicture(null, 5, data.getPictureInfo().pics.get(0).currentUrl);
                } else {
                    view.setPicture(data.getPictureInfo().pics, 0, null);
                }
            } else if (data != null && data.getVideoInfo() != null && data.getVideoInfo().currentUrl != null) {
                view.setPicture(null, 3, data.getVideoInfo().currentUrl);
            } else if (data != null && data.getAudioInfo() != null) {
                view.setPicture(null, 5, null);
            } else if (data != null && data.getMusicInfo() != null && data.getMusicInfo().coverUrl != null) {
                view.setPicture(null, 2, data.getMusicInfo().coverUrl);
            } else {
                // Only this text-only branch sets the summary.
                view.setPicture(null, 0, null);
                view.setSummary(data.getOriginalInfoSafe().getCellSummary().summary);
            }
            view.setPublishTimeDesc(DateUtil.formatTime(data.getFeedCommInfo().time, true));
            // getFeedCommInfo, getTitleInfo and getCellSummary are used without null checks, so
            // every non-null item must carry them.
            view.setContent(data.getTitleInfo().title, data.getTitleInfo().user, data.getCellSummary().summary);
            // The click listener is set on each bind, and only for non-null items.
            view.setOnFeedElementClickListener(fragment.getElementClickListener());
        }
        return view;
    }
}
