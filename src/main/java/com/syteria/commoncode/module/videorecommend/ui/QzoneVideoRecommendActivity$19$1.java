package com.syteria.commoncode.module.videorecommend.ui;

import com.syteria.common.event.EventCenter;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.DroplistOptionHandler2;

/**
 * The delayed part of drop-list action 41: the feed leaves the lists through the same
 * "WriteOperation" 38 event that action 40 posts at once.
 */
public class QzoneVideoRecommendActivity$19$1 implements Runnable {
    final DroplistOptionHandler2 this$1;
    final BusinessFeedData val$feed;
    final int val$position;

    public QzoneVideoRecommendActivity$19$1(DroplistOptionHandler2 handler, BusinessFeedData feed, int position) {
        this.this$1 = handler;
        this.val$feed = feed;
        this.val$position = position;
    }

    @Override
    public void run() {
        EventCenter.getInstance().post("WriteOperation", 38, this.val$feed.getFeedCommInfo().feedskey, this.val$position);
    }
}
