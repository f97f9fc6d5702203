package com.syteria.commoncode.module.videorecommend.ui;

import com.syteria.common.event.EventCenter;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.VideoRecommendDroplistOptionHandler;

/**
 * The delayed part of drop-list action 41: the feed leaves the lists through the same
 * "WriteOperation" 38 event that action 40 posts at once.
 */
public class QzoneVideoRecommendActivity$19$1 implements Runnable {
    final VideoRecommendDroplistOptionHandler optionHandler;
    final BusinessFeedData feed;
    final int position;

    public QzoneVideoRecommendActivity$19$1(VideoRecommendDroplistOptionHandler handler, BusinessFeedData feed, int position) {
        this.optionHandler = handler;
        this.feed = feed;
        this.position = position;
    }

    @Override
    public void run() {
        EventCenter.getInstance().post("WriteOperation", 38, this.feed.getFeedCommInfo().feedskey, this.position);
    }
}
