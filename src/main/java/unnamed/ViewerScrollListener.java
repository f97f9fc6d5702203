/*
 * Scroll listener for the viewer's photo list. When scrolling settles it requests more items near
 * the end and resumes image loading, and in the other handled state it pauses image loading. On
 * every scroll it also updates the title bar while the list is at its top. It then recomputes how
 * many header rows sit above the photos and stores the first visible photo index on the
 * controller.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumViewCallBackManager;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

public class ViewerScrollListener
  implements AbsListView.OnScrollListener
{
  final ViewerModelController controller;

  public ViewerScrollListener(ViewerModelController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
    // Only states 0 and 2 do anything; any other scroll state is ignored.
    switch (scrollState)
    {
    case 0:
      // More items are requested when the last visible row is one of the final two. With 20 rows,
      // a last visible position of 18 or 19 triggers loadMore, but 17 does not.
      if (this.controller.getListView().getLastVisiblePosition() >= this.controller.getListView().getCount() - 2)
        AlbumViewCallBackManager.getInstance().loadMore(this.controller.activity);
      // Image loading resumes in state 0 whether or not more items were requested.
      AlbumEnv.getInstance().resumeImageLoading();
      break;
    case 2:
      AlbumEnv.getInstance().pauseImageLoading(view);
      break;
    default:
      break;
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    // The title bar transparency is updated only while the first visible item is at position 0 or
    // earlier, using the shared header offset.
    if (firstVisibleItem <= 0)
      AlbumViewCallBackManager.getInstance().updateTitleBarTransparency(this.controller.activity, view, BasePhotoModelController.headerOffset);
    if (!this.controller.skipHeaderTracking())
    {
      // The header count starts at 1 and becomes 2 when the banner and its content view are both
      // visible (0 is View.VISIBLE). It gains one more for any tip, notice or guide header, so it
      // is at most 3.
      this.controller.headerCount = 1;
      if ((this.controller.getPage().getHeader().getBannerView() != null) && (this.controller.getPage().getHeader().getBannerView().getVisibility() == 0) && (this.controller.getPage().getHeader().getBannerView().getContentView() != null) && (this.controller.getPage().getHeader().getBannerView().getContentView().getVisibility() == 0))
        this.controller.headerCount = 2;
      if ((this.controller.hasTipHeader()) || (this.controller.hasNoticeHeader()) || (this.controller.hasGuideHeader()))
      {
        ViewerModelController viewerController = this.controller;
        viewerController.headerCount = (1 + viewerController.headerCount);
      }
      // The stored index is the list position minus the header count. For example, a first visible
      // item of 5 with 3 headers gives photo 2, and the value goes negative while headers are on
      // screen.
      ViewerModelController.setFirstVisiblePhoto(this.controller, firstVisibleItem - this.controller.headerCount);
    }
  }
}
