/*
 * Recycler listener installed by HotFeedAdapter that calls onRecycled on rows implementing
 * Recycleable when the list moves them to its scrap heap.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.widget.Recycleable;
import android.view.View;

class HotFeedRecycleListener
  implements RowRecyclerListener
{
  final HotFeedAdapter adapter;

  HotFeedRecycleListener(HotFeedAdapter paramHotFeedAdapter)
  {
    adapter = paramHotFeedAdapter;
  }

  public void onMovedToScrapHeap(View paramView)
  {
    // Only Recycleable rows are notified. Other recycled views are ignored.
    if ((paramView != null) && ((paramView instanceof Recycleable)))
      ((Recycleable)paramView).onRecycled();
  }
}
