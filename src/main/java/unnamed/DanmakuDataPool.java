package unnamed;

import android.text.TextUtils;
import android.util.LruCache;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentEssence;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-video danmaku cache keyed by cellId; holds at most 15 videos and evicts the least recently
 * used. Every write notifies the listener.
 */
public class DanmakuDataPool {

  private static final int MAX_SIZE = 15;

  private LruCache cache;
  private DataPoolListener listener;

  public DanmakuDataPool() {
    cache = new DanmakuLruCache(this, MAX_SIZE);
  }

  /**
   * 向 Pool 中增量存储基因数据
   *
   * @param pool        数据池
   * @param videoId     视频 贴id
   * @param data        基因数据
   * @param flag        最后一页标示
   * @param businessKey 数据唯一识别, 如拉取基因的游标
   */
  public static void mergeData(DanmakuDataPool pool, String videoId, BusinessFeedData data, boolean flag, String businessKey) {
    // Runs on the caller's thread; postData does the same write on a background thread.
    pool.mergeEntry(videoId, data, flag, businessKey);
  }

  /**
   * 向 Pool 中全量存储基因数据
   *
   * @param pool        数据池
   * @param videoId     视频 贴id
   * @param data        基因数据
   * @param flag        最后一页标示
   * @param businessKey 数据唯一识别, 如拉取基因的游标
   */
  public static void replaceData(DanmakuDataPool pool, String videoId, BusinessFeedData data, boolean flag, String businessKey) {
    pool.putEntry(videoId, data, flag, businessKey);
  }

  /**
   * 投递数据
   *
   * @param data         基因数据
   * @param isIncReplace 是否增量更新缓存
   * @param businessKey  数据唯一识别, 如拉取基因的游标
   * @param isEnd        最后一页标示
   */
  public void postData(final BusinessFeedData data, final boolean isIncReplace, final String businessKey, final boolean isEnd) {
    // Items without an id or cellId are dropped. The write and the listener callback then happen
    // on the background handler thread, not the caller's.
    if (data != null && data.getIdInfo() != null && !TextUtils.isEmpty(data.getIdInfo().cellId)) {
      QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new Runnable() {
        @Override
        public void run() {
          String videoId = data.getIdInfo().cellId;
          if (isIncReplace) {
            // 增量更新
            mergeEntry(videoId, data, isEnd, businessKey);
          } else {
            // 全量更新
            putEntry(videoId, data, isEnd, businessKey);
          }
        }
      });
    }
  }

  /**
   * 存储基因数据
   * <pre>
   *   调用 put 时，如果已存在 key-value，则覆盖掉原有的值
   * </pre>
   *
   * @param videoId     视频 id
   * @param data        基因数据
   * @param isEnd       当前是否是最后 1 页
   * @param businessKey 数据唯一识别, 如拉取基因的游标
   */
  private void putEntry(String videoId, BusinessFeedData data, boolean isEnd, String businessKey) {
    // Replaces the whole entry, so earlier pages for this video are lost. title holds businessKey,
    // which getDataId later returns as the paging cursor.
    if (!TextUtils.isEmpty(videoId) && data != null) {
      CellCommentEssence commentEssence = data.getCommentEssence();
      List danmakuList = DanmakuDataUtil.toDanmakuList(commentEssence);
      FeedItemData feedItemData = new FeedItemData();
      feedItemData.setFeedData(data);
      feedItemData.setTagList(danmakuList);
      feedItemData.setFlag(isEnd);
      feedItemData.setTitle(businessKey);
      cache.put(videoId, feedItemData);
      if (listener != null) {
        listener.onDataChanged(feedItemData);
      }
    }
  }

  /**
   * 增量存储基因数据
   *
   * @param videoId     视频 id
   * @param data        需要增量存储进缓存的数据
   * @param isEnd       当前是否是最后 1 页
   * @param businessKey 数据唯一识别, 如拉取基因的游标
   */
  private void mergeEntry(String videoId, BusinessFeedData data, boolean isEnd, String businessKey) {
    if (!TextUtils.isEmpty(videoId) && data != null) {
      // Appends a page to the cached entry. The cached comment list and tag list grow in place, so
      // lists already handed out by getDanmakuList see the new items. Example: 10 cached comments
      // plus a 5-comment page give commentNum 15 and 15 tags.
      FeedItemData itemData = (FeedItemData) cache.get(videoId);
      if (itemData == null) {
        itemData = new FeedItemData();
      }
      // 加载出来的分页新数据
      CellCommentEssence commentEssence = data.getCommentEssence();
      List newList = DanmakuDataUtil.toDanmakuList(commentEssence);
      // 缓存中的旧数据
      BusinessFeedData feedData = itemData.getFeedData();
      List currentList = itemData.getTagList();
      if (feedData == null || feedData.getCommentEssence() == null) {
        itemData.setFeedData(data);
      } else {
        CellCommentEssence currentComments = feedData.getCommentEssence();
        ArrayList allComments = currentComments.commments;
        if (allComments == null) {
          allComments = new ArrayList<>();
        }
        if (commentEssence != null && commentEssence.commments != null) {
          allComments.addAll(commentEssence.commments);
        }
        currentComments.commentNum = allComments.size();
        currentComments.commments = allComments;
        itemData.setFeedData(feedData);
      }
      if (currentList == null) {
        itemData.setTagList(newList);
      } else {
        currentList.addAll(newList);
        itemData.setTagList(currentList);
      }
      // 是否最后一页
      itemData.setFlag(isEnd);
      // The newest page's key replaces the previous cursor.
      itemData.setTitle(businessKey);
      // Needed when the entry is new; for an existing one it stores the same object again.
      cache.put(videoId, itemData);
      if (listener != null) {
        listener.onDataChanged(itemData);
      }
    }
  }

  /**
   * 获取弹幕字段转换成的 list
   *
   * @param videoId 视频 id
   * @return 弹幕 data list
   */
  public List getDanmakuList(String videoId) {
    List data = null;
    // null means the video isn't cached; a cached video without comments gives an empty list.
    if (!TextUtils.isEmpty(videoId) && cache != null) {
      FeedItemData itemData = (FeedItemData) cache.get(videoId);
      if (itemData != null) {
        data = itemData.getTagList();
      }
    }
    return data;
  }

  /**
   * 获取 feed data
   *
   * @param videoId 视频 id
   * @return feed data
   */
  public BusinessFeedData getBusinessFeedData(String videoId) {
    BusinessFeedData feedData = null;
    if (!TextUtils.isEmpty(videoId) && cache != null) {
      FeedItemData itemData = (FeedItemData) cache.get(videoId);
      if (itemData != null) {
        feedData = itemData.getFeedData();
      }
    }
    return feedData;
  }

  public void setListener(DataPoolListener listener) {
    this.listener = listener;
  }

  /**
   * 获取 mDataId
   *
   * @param videoId 视频 id
   * @return dataId, 拉取分页数据的游标字段
   */
  public String getDataId(String videoId) {
    String dataId = null;
    if (!TextUtils.isEmpty(videoId) && cache != null) {
      FeedItemData itemData = (FeedItemData) cache.get(videoId);
      if (itemData != null) {
        dataId = itemData.getTitle();
      }
    }
    return dataId;
  }

  /**
   * 将缓存中的数据重新通知给监听器
   *
   * @param videoId 视频 id
   */
  public void removeData(String videoId) {
    FeedItemData feedData = (FeedItemData) cache.get(videoId);
    if (feedData != null && listener != null) {
      listener.onDataChanged(feedData);
    }
  }

  /**
   * 是否 flag
   *
   * @param videoId 视频 id
   * @return flag 标志
   */
  public boolean isFinished(String videoId) {
    // Also false when the video isn't cached, so callers can't tell "more pages" from "no data".
    boolean flag = false;
    if (!TextUtils.isEmpty(videoId) && cache != null) {
      FeedItemData feedData = (FeedItemData) cache.get(videoId);
      if (feedData != null) {
        flag = feedData.isFlag();
      }
    }
    return flag;
  }
}
