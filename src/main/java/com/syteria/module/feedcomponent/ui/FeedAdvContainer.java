package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.List;

import mqq.app.MobileQQ;

/**
 * The cell of an ad container feed: its sub feeds are pages swiped left and right.
 */
public class FeedAdvContainer extends ContainerFeedView {
    public ViewPager pager;
    /** Tells the follow buttons of the recommended friends cards how many of them are followed. */
    public final FollowHelper followHelper = new FollowHelper();

    public FeedAdvContainer(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /** Takes the sub feed out of the container (its card's close button) and shows the rest. */
    public void removeFeed(BusinessFeedData subFeed) {
        if (feedData != null && feedData.getRecBusinessFeedDatas() != null && feedData.getRecBusinessFeedDatas().remove(subFeed)) {
            refreshFeed();
        }
    }

    /** The user of the sub feed at index was followed from its card, so followHelper counts it. */
    public void onFollowItem(int index) {
        if (feedData != null && feedData.getRecBusinessFeedDatas() != null && index >= 0 && index < feedData.getRecBusinessFeedDatas().size()) {
            BusinessFeedData subFeed = feedData.getRecBusinessFeedDatas().get(index);
            if (subFeed != null && subFeed.getFeedCommInfo() != null) {
                subFeed.getFeedCommInfo().isFollowed = true;
            }
        }
    }

    public class FollowHelper {
        /** The number of the container's sub feeds whose user is followed. */
        public int getFollowState(BusinessFeedData subFeed) {
            int followed = 0;
            if (feedData != null && feedData.getRecBusinessFeedDatas() != null) {
                for (BusinessFeedData feed : feedData.getRecBusinessFeedDatas()) {
                    if (feed != null && feed.getFeedCommInfo() != null && feed.getFeedCommInfo().isFollowed) {
                        followed++;
                    }
                }
            }
            return followed;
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

        /** Takes the sub feed out of the container (its close button), and the pages follow. */
        public void removeFeed(BusinessFeedData feedData) {
            if (feeds != null && feeds.remove(feedData)) {
                notifyDataSetChanged();
            }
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
