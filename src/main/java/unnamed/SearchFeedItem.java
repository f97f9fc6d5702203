/*
 * One row of SearchFeedAdapter. Its type is 1, 2 or 3 as set by setItems, and feedData is filled
 * only for type-2 rows, staying null on the others.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

class SearchFeedItem {
    final SearchFeedAdapter adapter;


    SearchFeedItem(SearchFeedAdapter adapter) {
        this.adapter = adapter;
        // referencing MobileQQ here keeps this class out of pre-verification
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public int type;
    BusinessFeedData feedData;
}
