/*
 * Dispatches taps on a recommendation action and its child views to the action's element click
 * listener. The element is chosen by comparing the tapped view's id with the action's own id, then
 * with ids looked up through FeedResources.getViewId. Most branches pass the action as the source
 * and its buttonState as the extra argument; the left-text branch passes richTextSpans instead.
 * The comparisons run in order, so the action's own id is matched before any resource id.
 */
package unnamed;

import android.view.View;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedRecommAction;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedRecommActionClickListener implements View.OnClickListener {
    final FeedRecommAction action;

    public FeedRecommActionClickListener(FeedRecommAction feedRecommAction) {
        action = feedRecommAction;
        // Class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A tap on the action view itself reports NOTHING with the current button state.
        if (id == action.getId()) {
            if (action.elementClickListener != null) {
                action.elementClickListener.onClick(action, FeedElement.NOTHING, action.feedPosition, Integer.valueOf(action.buttonState));
            }
        } else if (id == FeedResources.getViewId(2216)) {
            if (action.elementClickListener != null) {
                action.elementClickListener.onClick(action, FeedElement.ACTION_BUTTON, action.feedPosition, Integer.valueOf(action.buttonState));
            }
        } else if (id != FeedResources.getViewId(2214) && id != FeedResources.getViewId(2530) && id != FeedResources.getViewId(2215)) {
            // Any of the five ids from 2217 to 2221 reports RECOMMAD_ACTION_STAR with the button
            // state. An id outside the set produces no report.
            if (id == FeedResources.getViewId(2217) || id == FeedResources.getViewId(2218) || id == FeedResources.getViewId(2219) || id == FeedResources.getViewId(2220) || id == FeedResources.getViewId(2221)) {
                if (action.elementClickListener != null) {
                    action.elementClickListener.onClick(action, FeedElement.RECOMMAD_ACTION_STAR, action.feedPosition, Integer.valueOf(action.buttonState));
                } else if (id == FeedResources.getViewId(2217) || id == FeedResources.getViewId(2218) || id == FeedResources.getViewId(2219) || id == FeedResources.getViewId(2220) || id == FeedResources.getViewId(2221)) {
                    if (action.elementClickListener != null) {
                        action.elementClickListener.onClick(action, FeedElement.RECOMMAD_ACTION_STAR, action.feedPosition, Integer.valueOf(action.buttonState));
                        return;
                    }
                    return;
                } else {
                    FLog.info("FeedRecommAction", "recommActionOnClickListener mismatch viewID");
                }
            }
        } else if (action.elementClickListener != null) {
            // Id 2214 reports the left text with the action's richTextSpans. Ids 2530 and 2215
            // both report FEED_RECOMMEND_FRIENDS_CLICK_MORE_FRIEND with the button state.
            if (id == FeedResources.getViewId(2214)) {
                action.elementClickListener.onClick(action, FeedElement.RECOMM_ACTION_LEFT_TEXT, action.feedPosition, action.richTextSpans);
            } else {
                action.elementClickListener.onClick(action, FeedElement.FEED_RECOMMEND_FRIENDS_CLICK_MORE_FRIEND, action.feedPosition, Integer.valueOf(action.buttonState));
            }
        }
    }
}
