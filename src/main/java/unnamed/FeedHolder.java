/*
 * Bundles a feed item, its position and a Handler; the constructor sets all three, and each getter
 * returns its field.
 */
package unnamed;

import android.os.Handler;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class FeedHolder {

    protected BusinessFeedData feedData;

    protected int feedIndex;

    protected Handler handler;

    public FeedHolder(Handler handler, BusinessFeedData feedData, int feedIndex) {
        this.handler = handler;
        this.feedData = feedData;
        this.feedIndex = feedIndex;
    }

    public BusinessFeedData getFeedData() {
        return feedData;
    }

    public Handler getHandler() {
        return handler;
    }

    public int getFeedIndex() {
        return feedIndex;
    }
}
