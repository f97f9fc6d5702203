/*
 * Runnable holding a click element, a feed and an activity. When run, it passes the feed, action
 * code 1 and the activity's handler to the shared feed action handler. It differs from the code-2
 * runnable only in that code.
 */
package com.syteria.detail.ui.component;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.FeedActionUtil;
import unnamed.FeedClickElement;

public class FeedElementBaseClickListener$1 implements Runnable {
    final FeedClickElement clickElement;
    final BusinessFeedData feedData;
    final BaseActivity activity;

    public FeedElementBaseClickListener$1(FeedClickElement element, BusinessFeedData feedData, BaseActivity activity) {
        this.clickElement = element;
        this.feedData = feedData;
        this.activity = activity;
    }

    @Override
    public void run() {
        FeedActionUtil.handleFeedAction(this.feedData, "", 1, null, null, this.activity.getHandler(), false, 2, false, true);
    }
}
