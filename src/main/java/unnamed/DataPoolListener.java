/*
 * Callback receiving a video's cached entry after each store or re-notify.
 */
package unnamed;

public interface DataPoolListener {
  void onDataChanged(FeedItemData itemData);
}
