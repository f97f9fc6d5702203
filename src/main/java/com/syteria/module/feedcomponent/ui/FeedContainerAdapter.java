package com.syteria.module.feedcomponent.ui;

import android.widget.BaseAdapter;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.List;

/**
 * Adapter of a horizontal feed container (GalleryEx): one item per sub-feed of the container feed
 * that sits at feedPosition in the feed list. Subclasses build the item views.
 */
public abstract class FeedContainerAdapter extends BaseAdapter {

    protected List<BusinessFeedData> feedList;
    protected int feedPosition;

    public void setData(List<BusinessFeedData> feedList, int feedPosition) {
        this.feedList = feedList;
        this.feedPosition = feedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return feedList == null ? 0 : feedList.size();
    }

    @Override
    public Object getItem(int position) {
        return getFeedData(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Null for a position outside the list.
     */
    public BusinessFeedData getFeedData(int position) {
        if (feedList == null || position < 0 || position >= feedList.size()) {
            return null;
        }
        return feedList.get(position);
    }

    public int getFeedPosition() {
        return feedPosition;
    }

    /**
     * The sub-feed that scroll level 0, 1 or 2 (GalleryEx.onOverScrolled) brings into view.
     */
    public BusinessFeedData getScrollData(int level) {
        return getFeedData(level);
    }
}
