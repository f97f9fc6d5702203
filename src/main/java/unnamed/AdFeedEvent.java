/*
 * Event carrying a feed's data, its position and extra arguments; the fields are package-private
 * so AdFeedEventBuilder can fill them.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public final class AdFeedEvent {
    int feedPosition;
    BusinessFeedData feedData;
    Object[] extraArgs;

    public final Object[] getExtraArgs() {
        return this.extraArgs;
    }

    public final BusinessFeedData getFeedData() {
        return this.feedData;
    }

    public final int getFeedPosition() {
        return this.feedPosition;
    }

    /**
     * Returns false when no feed data is attached, so callers need no separate null check.
     */
    public final boolean isAdvFeed() {
        return this.feedData != null && this.feedData.isGDTAdvFeed();
    }

}
