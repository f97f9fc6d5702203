package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.List;

import mqq.app.MobileQQ;

/**
 * The cell of an ad container feed: its sub feeds are pages swiped left and right.
 */
public class FeedAdvContainer extends ContainerFeedView {
    public FeedAdvContainer(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The pages of the container: one sub feed a page, for the container at feedPosition in the
     * feed list.
     */
    public static class FeedContainerViewPager extends PagerAdapter {
        final List<BusinessFeedData> feeds;
        final int feedPosition;

        public FeedContainerViewPager(List<BusinessFeedData> feeds, int feedPosition) {
            this.feeds = feeds;
            this.feedPosition = feedPosition;
        }

        public int getFeedCount() {
            return feeds == null ? 0 : feeds.size();
        }

        public BusinessFeedData getFeedData(int position) {
            return feeds.get(position);
        }

        /** The container's place in the feed list. */
        public int getFeedPosition() {
            return feedPosition;
        }

        /** The page of the sub feed; -1 for a feed not in the container. */
        public int getFeedPosition(BusinessFeedData feedData) {
            return feeds == null ? -1 : feeds.indexOf(feedData);
        }

        @Override
        public int getCount() {
            return getFeedCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
