package unnamed;

import android.view.View;

/**
 * Notifies recycled feed rows so they can reset themselves.
 */
class MyFeedRecycleListener
  implements ActionCallback6
{
  final MyFeedAdapter adapter;

  MyFeedRecycleListener(MyFeedAdapter paramMyFeedAdapter)
  {
    adapter = paramMyFeedAdapter;
  }

  public void onMovedToScrapHeap(View paramView)
  {
    // Only FeedItemView rows are notified. Other recycled views are ignored.
    if ((paramView != null) && ((paramView instanceof FeedItemView)))
      ((FeedItemView)paramView).onRecycled();
  }
}
