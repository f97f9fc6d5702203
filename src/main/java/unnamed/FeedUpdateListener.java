/*
 * Receives feed changes: a created feed, a deletion without a feed, a partial update list, or one
 * updated feed with a flag.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.List;

public interface FeedUpdateListener {
    void onFeedCreate(BusinessFeedData businessFeedData);

    void onFeedDelete();

    void onFeedPartionUpdate(List feeds);

    void onFeedUpdate(BusinessFeedData businessFeedData, boolean flag);
}
