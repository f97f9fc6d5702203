/*
 * Forwards an ad feed action to FeedAdActions.dispatch, passing all five arguments unchanged and
 * in the same order, and adds no logic of its own.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class FeedAdDispatcher {
    
    public static void dispatch(BusinessFeedData data,
                                AdFeedContext fragment,
                                boolean isMainFeed,
                                String context,
                                boolean isSecondary) {
        FeedAdActions.dispatch(data, fragment, isMainFeed, context, isSecondary);
    }
}
