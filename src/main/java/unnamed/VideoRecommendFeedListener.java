/*
 * Callbacks a video recommendation feed uses to refresh, report item clicks, bindings and actions,
 * and ask whether the feed is visible.
 */
package unnamed;

import android.os.Parcelable;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.io.Serializable;
import java.util.Map;

public abstract interface VideoRecommendFeedListener {
    public void refreshFeed();

    public void onItemClick(Parcelable paramParcelable, int paramInt);

    public void onFeedBound(BusinessFeedData paramBusinessFeedData);

    public void onFeedAction(FeedActionParams paramFeedActionParams, Serializable paramSerializable, Parcelable paramParcelable, Map paramMap);

    public boolean isFeedVisible();
}
