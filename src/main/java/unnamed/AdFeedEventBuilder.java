/*
 * Fluent builder for AdFeedEvent: each with-method stores one value and returns the builder for
 * chaining, and build copies the stored values into a new event.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class AdFeedEventBuilder {
    private int feedPosition;
    private BusinessFeedData feedData;
    private Object[] extraArgs;

    public AdFeedEventBuilder() {
    }

    public AdFeedEventBuilder withExtraArgs(Object[] extras) {
        this.extraArgs = extras;
        return this;
    }

    public AdFeedEventBuilder withFeedData(BusinessFeedData feedData) {
        this.feedData = feedData;
        return this;
    }

    public AdFeedEventBuilder withFeedPosition(int position) {
        this.feedPosition = position;
        return this;
    }

    /**
     * Each call creates a fresh event, and unset fields stay 0 or null. The extras array is
     * assigned by reference, so later changes to it show in every event built from it.
     */
    public AdFeedEvent build() {
        AdFeedEvent targetObj = new AdFeedEvent();
        targetObj.extraArgs = this.extraArgs;
        targetObj.feedPosition = this.feedPosition;
        targetObj.feedData = this.feedData;
        return targetObj;
    }

}
