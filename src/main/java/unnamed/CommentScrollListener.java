/*
 * Scroll listener that asks the comment controller for more comments once the list stops scrolling
 * near its end. Only state 0 is handled, and onScroll does nothing.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;
import com.syteria.util.QZLog;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

public class CommentScrollListener
  implements AbsListView.OnScrollListener
{
  final CommentListBaseController controller;

  public CommentScrollListener(CommentListBaseController controller)
  {
    this.controller = controller;
    // dalvik verification hack: reference MobileQQ
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
    switch (paramInt)
    {
    // Threshold = count − headers − 1. For example, with 12 rows and 2 headers the threshold is 9,
    // so a last visible position of 9 or more loads more.
    case 0:
      // idle near the end of the list: load more comments
      if (CommentListBaseController.getListView(this.controller).getLastVisiblePosition() >= CommentListBaseController.getListView(this.controller).getCount() - CommentListBaseController.getListView(this.controller).getHeaderViewsCount() - 1)
      {
        // Logging is skipped unless QZLog reports it is loggable.
        if (QZLog.isLoggable())
          QZLog.log("CommentListBaseController", 4, "---getMoreComment");
        this.controller.getMoreComment();
      }
      break;
    default:
      break;
    }
  }

  /**
   * No work here, so loading is checked only when the scroll state changes, not on every scroll
   * step.
   */
  public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
  }
}
