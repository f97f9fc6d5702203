package com.syteria.module.feedcomponent.manage;

import unnamed.FeedUpdateListener;
import unnamed.RecordStore;

import android.os.Bundle;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellInterestingMessageEmotion;

/**
 * There is no remove method for listeners added through addFeedListener.
 */
public interface FeedDataManager {
    void addFeedListener(FeedUpdateListener listener);

    void fetchFeeds(String key, String[] args, boolean flag);

    BusinessFeedData getFeedById(String id);

    BusinessFeedData getFeedByKeys(String key, String value, String extra);

    int getFeedCount();

    void loadFeedPage(String key, long time, int count);

    void loadFeedPageWithExtras(String key, long time, int count, Bundle extras);

    void loadFeedsInRange(long start, long end);

    /**
     * Same range load as loadFeedsInRange, plus a RecordStore.
     */
    void loadFeedsInRangeWithOption(long start, long end, RecordStore recordStore);

    /**
     * Varargs, so a call with no extra arguments passes an empty array.
     */
    void notify(int what, Object... args);

    void release();

    void removeFeed(String key);

    void setFeedState(BusinessFeedData businessFeedData, String key, boolean flag);

    void setLoading(String key, boolean loading);

    void showEmotion(CellInterestingMessageEmotion emotion, long time, int count, Bundle extras);

    void updateFeedData(BusinessFeedData businessFeedData);
}
