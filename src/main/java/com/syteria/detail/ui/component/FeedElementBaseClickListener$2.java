/*
 * Runnable holding a click element, a feed and an activity. When run, it passes the feed, action
 * code 2 and the activity's handler to the shared feed action handler. It differs from the code-1
 * runnable only in that code.
 */
package com.syteria.detail.ui.component;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.FeedActionUtil;
import unnamed.FeedClickElement;

public class FeedElementBaseClickListener$2 implements Runnable {
    final FeedClickElement clickElement;
    final BusinessFeedData feedData;
    final BaseActivity activity;

    public FeedElementBaseClickListener$2(FeedClickElement element, BusinessFeedData feedData, BaseActivity activity) {
        this.clickElement = element;
        this.feedData = feedData;
        this.activity = activity;
    }

    @Override
    public void run() {
        FeedActionUtil.handleFeedAction(this.feedData, "", 2, null, null, this.activity.getHandler(), false, 2, false, true);
    }
}
