/*
 * Watches scrolling of a category details list. onScroll acts only while loadingState is 0 and the
 * category type is 1, caching a nick chosen by scroll depth. onScrollStateChanged schedules or
 * cancels the controller's refreshTask on the background thread and asks for more items near the
 * end.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

import com.tencent.widget.AbsListView;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

public class ListScrollListener
  implements AbsListView.OnScrollListener
{
  final PhotoCategoryDetailsController controller;

  public ListScrollListener(PhotoCategoryDetailsController paramPhotoCategoryDetailsController)
  {
    this.controller = paramPhotoCategoryDetailsController;
  }

  @Override
  public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
    if ((this.controller.loadingState != 0) || (PhotoCategoryDetailsController.getCategory(this.controller) == null) || (PhotoCategoryDetailsController.getCategory(this.controller).categoryType != 1))
      return;
    String str = StatReporter.getInstance().getCachedNick(this.controller.activity);
    // Beyond 190, the category nick is cached when it differs from a non-null cached value. With "
    // " cached and nick "x", it caches "x"; with nothing cached, it caches nothing. At 190 or
    // less, "  " is cached unless already present.
    if (this.controller.getScrollY() > 190)
    {
      if ((PhotoCategoryDetailsController.getCategory(this.controller).nick != null) && (str != null) && (!str.equals(PhotoCategoryDetailsController.getCategory(this.controller).nick)))
        StatReporter.getInstance().cacheNick(this.controller.activity, PhotoCategoryDetailsController.getCategory(this.controller).nick);
      return;
    }
    if ((str != null) && (str.equals("  ")))
      return;
    StatReporter.getInstance().cacheNick(this.controller.activity, "  ");
  }

  @Override
  public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
    // State 0 posts refreshTask to run after 2000 ms, and any other state removes it, so the
    // refresh fires only after the list has stayed in state 0 for two seconds.
    if (paramInt == 0)
      QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(this.controller.refreshTask, 2000L);
    else
      QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").removeTask(this.controller.refreshTask);
    switch (paramInt)
    {
    case 0:
    case 2:
      // In states 0 and 2, more items load when no load is running and the last position is at
      // least count minus 2; with 20 items, position 18 triggers it.
      if ((!this.controller.listView.isLoadingMore()) && (this.controller.listView.getAdapter().getLastPosition() >= this.controller.listView.getAdapter().getCount() - 2))
        this.controller.loadMore();
      break;
    default:
      break;
    }
  }
}
