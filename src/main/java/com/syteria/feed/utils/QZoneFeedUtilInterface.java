/*
 * Declares what a feed host offers to feed code: refreshing, sending a feed with its ids, type,
 * source, extras and read count, and checking for and showing a business feed.
 */
package com.syteria.feed.utils;

import android.os.Parcelable;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.io.Serializable;

public interface QZoneFeedUtilInterface {

    void refresh();

    void sendFeed(String pgid, String feedId, String traceInfo, String unionId, int feedType, int source, Serializable exinfo,
            Parcelable attachMap, int readNum, String busiGroupId, boolean clearData);

    boolean hasBusinessEntry();

    void showBusinessFeed(BusinessFeedData feed);

}
