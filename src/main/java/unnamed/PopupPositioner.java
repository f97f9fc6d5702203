/*
 * Shows a feed item's popup beside a clicked point: below when the room below fits the popup
 * height, else above when the room above fits. When neither fits, showPopupAtPoint scrolls the
 * list with scrollListToOffset and places the popup relative to the shifted point, while
 * showPopupAtPointCompact shows nothing. Both return early on any null argument or a popup already
 * showing, and show only if locate returns true.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.ClickedPoint;
import com.syteria.widget.QZonePullToRefreshListViewForFriendFeeds;
import com.tencent.widget.ListView;
import com.syteria.util.ViewUtils;

public class PopupPositioner
{
  public static void showPopupAtPoint(Activity paramActivity, ListView paramListView, View paramView, int paramInt, BusinessFeedData paramBusinessFeedData, ClickedPoint paramClickedPoint, FeedItemView paramFeedItemView)
  {
    if ((paramActivity == null) || (paramListView == null) || (paramView == null) || (paramBusinessFeedData == null) || (paramClickedPoint == null) || (paramFeedItemView == null) || (paramFeedItemView.isShowing())) {
      return;
    }
    int[] arrayOfInt = new int[2];
    paramView.getLocationOnScreen(arrayOfInt);
    int i = arrayOfInt[0];
    int j = paramClickedPoint.getX();
    // Anchor x is the on-screen centre of the clicked area: view x 100, point x 20 and width 40
    // give 140.
    i += j + paramClickedPoint.getWidth() / 2;
    j = arrayOfInt[1];
    int k = paramClickedPoint.getY() + paramClickedPoint.getHeight() / 2 + j;
    int m = FeedGlobalEnv2.getInstance().getDensityDpi();
    j = paramFeedItemView.getPopupHeight();
    // n is the room below: the getDensityDpi value minus anchor y minus a quarter-width gap. m,
    // reassigned next, is the room above: anchor y minus that gap and the popup's top offset.
    int n = m - k - paramClickedPoint.getWidth() / 4;
    m = k - paramClickedPoint.getWidth() / 4 - paramFeedItemView.getTopOffset();
    if (n >= j)
    {
      if (paramFeedItemView.locate(i, k + paramClickedPoint.getWidth() / 4)) {
        paramFeedItemView.showBelow();
      }
    }
    else if (m >= j)
    {
      if (paramFeedItemView.locate(i, k - j - paramClickedPoint.getWidth() / 4)) {
        paramFeedItemView.showAbove();
      }
    }
    else
    {
      // Not enough room on either side: scroll the list so the popup fits
      int i1;
      // Both rooms are below the popup height here. When the smaller room is below and the int
      // argument exceeds 1, i1 is positive; otherwise it is negative. After the list scrolls by
      // i1, the anchor moves by i1 and the sign of i1 picks the side.
      if ((n < m) && (paramInt > 1)) {
        i1 = ViewUtils.dp(6.0F) + j - m;
      } else {
        i1 = n - (ViewUtils.dp(6.0F) + j);
      }
      int i2 = k + i1;
      scrollListToOffset(paramListView, i1);
      if (i1 <= 0)
      {
        if (paramFeedItemView.locate(i, i2 + paramClickedPoint.getWidth() / 4)) {
          paramFeedItemView.showBelow();
        }
      }
      else if (paramFeedItemView.locate(i, i2 - j - paramClickedPoint.getWidth() / 4)) {
        paramFeedItemView.showAbove();
      }
    }
  }
  
  public static void scrollListToOffset(ListView paramListView, int paramInt)
  {
    if ((paramListView == null) || (paramInt == 0)) {
      return;
    }
    // A null list or zero offset does nothing; otherwise 55 dp is added and the first visible
    // child is re-pinned that far below its current top, with 30 dp more for the pull-to-refresh
    // list, and an empty list is left alone.
    int i = paramInt + ViewUtils.dp(55.0F);
    View localView = paramListView.getChildAt(0);
    if (localView != null)
    {
      int j = localView.getTop();
      if ((paramListView instanceof QZonePullToRefreshListViewForFriendFeeds))
      {
        int k = ViewUtils.dp(30.0F);
        j += k;
      }
      paramListView.setSelectionFromTop(paramListView.getPositionForView(localView), j + i);
    }
  }
  
  public static void showPopupAtPointCompact(Activity paramActivity, View paramView, ClickedPoint paramClickedPoint, FeedItemView paramFeedItemView)
  {
    if ((paramActivity == null) || (paramView == null) || (paramClickedPoint == null) || (paramFeedItemView == null) || (paramFeedItemView.isShowing())) {
      return;
    }
    int[] arrayOfInt = new int[2];
    paramView.getLocationOnScreen(arrayOfInt);
    int i = arrayOfInt[0] + paramClickedPoint.getX() + paramClickedPoint.getWidth() / 2;
    int j = arrayOfInt[1] + paramClickedPoint.getY() + paramClickedPoint.getHeight() / 2;
    int k = FeedGlobalEnv2.getInstance().getDensityDpi();
    int m = paramFeedItemView.getPopupHeight();
    int n = k - j - paramClickedPoint.getWidth() / 4;
    k = j - paramClickedPoint.getWidth() / 4 - paramFeedItemView.getTopOffset();
    if (n >= m)
    {
      if (paramFeedItemView.locate(i, j + paramClickedPoint.getWidth() / 4)) {
        paramFeedItemView.showBelow();
      }
    }
    else if ((k >= m) && 
      (paramFeedItemView.locate(i, j - m - paramClickedPoint.getWidth() / 4))) {
      paramFeedItemView.showAbove();
    }
  }
}
