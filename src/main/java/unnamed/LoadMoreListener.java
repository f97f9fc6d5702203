package unnamed;

/**
 * 功能描述
 * <pre>
 *     加载更多弹幕数据
 * </pre>
 */

public interface LoadMoreListener {

  /**
   * Called on the main thread once the current list runs out.
   */
  void onLoadMore(String videoId);
}
