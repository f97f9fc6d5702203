package unnamed;

import android.util.LruCache;

/**
 * 功能描述
 * <pre>
 *   缓存数据 LRU 策略
 * </pre>
 */

class DanmakuLruCache extends LruCache<String, FeedItemData> {

  final DanmakuDataPool owner;

  /**
   * maxSize counts entries, since each entry weighs 1.
   */
  DanmakuLruCache(DanmakuDataPool owner, int maxSize) {
    super(maxSize);
    this.owner = owner;
  }

  /**
   * default : 每 1 个 entry 占用一个 weight
   *
   * @param key   key
   * @param value value
   * @return entry size
   */
  @Override
  protected int sizeOf(String key, FeedItemData value) {
    return entrySize(key, value);
  }

  /**
   * Override to weigh entries differently; the limit then applies to the summed weights.
   */
  protected int entrySize(String key, FeedItemData value) {
    return 1;
  }
}
