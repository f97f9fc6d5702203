/*
 * Declares a store of BusinessFeedData entries with lookups by feeds key and by client key,
 * separate handling for fake feeds, paged reads, bulk merges that return lists, and clearing
 * either in full or given a time. Lists are raw types, so callers must know what element type each
 * method expects.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface FeedCacheStore {
    void clearCache();

    /**
     * Overload of the no-argument clearCache that takes a long time value.
     */
    void clearCache(long time);

    void clearMemorCache();

    void close();

    void deleteByFeedsKey(String feedsKey, boolean flag);

    void deleteFakeFeedByClientKey(ArrayList clientKeys);

    boolean deleteFeedData(String key);

    boolean deleteFeedData(String key, String[] args);

    void deleteNotSortFeeds();

    void deleteOverflowFeeds();

    List getAllFakeFeeds();

    int getCurrentFeedsCount();

    List getCurrentUIDatas();

    BusinessFeedData getFakeFeedByClientKey(String clientKey);

    BusinessFeedData getFeedDataByFeedsKey(String feedsKey);

    BusinessFeedData getFeedDataByFeedsKey(String feedsKey, boolean flag);

    /**
     * The paged reads take a count and return ArrayList, while most other list methods here return
     * List.
     */
    ArrayList getFirstPageDatas(int count);

    ArrayList getNextPageDatas(int count);

    List increaseUpdate(HashMap map, List list);

    List increaseUpdate(List list, List otherList);

    List loadMore(List list, boolean flag);

    BusinessFeedData query(String key, String[] args);

    BusinessFeedData queryWithMem(String key, String value, String extra);

    List restoreLastUIDatas(String key, int count);

    boolean saveFakeFeed(BusinessFeedData businessFeedData);

    void saveOrUpdateServerResponse(ArrayList list, ArrayList otherList);

    boolean updateFeedData(BusinessFeedData businessFeedData);
}
