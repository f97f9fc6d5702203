/*
 * Scroll listener for a ListView that sends a load-more message when scrolling goes idle near the
 * end of the list. It also feeds the first visible position to a ScrollPositionKeeper created on
 * demand, and passes every event on to an optional wrapped listener. setHandler must be called
 * before the first state-0 event arrives, because that branch sends through the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;

public class LoadMoreScrollListener
  implements AbsListView.OnScrollListener
{
  public static final int LOAD_MORE_WHAT = 1;
  private ScrollPositionKeeper exposureReporter;
  /**
   * While this is zero or negative, no ScrollPositionKeeper is created.
   */
  public int preloadThreshold;
  private AbsListView.OnScrollListener scrollListener;
  private ListView listView;
  private Handler handler;

  public LoadMoreScrollListener(ListView lv)
  {
    this.listView = lv;
  }

  public void setHandler(Handler handler)
  {
    this.handler = handler;
  }

  public void setScrollListener(AbsListView.OnScrollListener listener)
  {
    this.scrollListener = listener;
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    // The keeper is created once, on the first scroll after preloadThreshold becomes positive;
    // later changes to the threshold do not replace it.
    if ((this.exposureReporter == null) && (this.preloadThreshold > 0))
      this.exposureReporter = ScrollPositionKeeper.getInstance(this.preloadThreshold);
    if (this.exposureReporter != null)
      this.exposureReporter.onScrolled(firstVisibleItem);
    if (this.scrollListener != null)
      this.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
    // Only state 0 runs the load-more check; states 1 and 2 go straight on to forwarding.
    switch (scrollState)
    {
    case 0:
      // The check passes when the last visible position is at or past the second-to-last index:
      // with 20 items, positions 18 and 19 trigger it and 17 does not.
      if (this.listView.getLastVisibleItemPosition() >= this.listView.getItemTotalCount() - 2)
      {
        Message message = Message.obtain();
        message.what = 1;
        // dispatchMessage handles the message at once on the calling thread instead of queuing it;
        // what 1 matches LOAD_MORE_WHAT.
        this.handler.dispatchMessage(message);
      }
      break;
    case 1:
    case 2:
    }
    if (this.scrollListener != null)
      this.scrollListener.onScrollStateChanged(view, scrollState);
  }
}
