/*
 * Scroll listener that forwards the photo list's scroll positions and scroll state changes to
 * static handlers on ViewerModelController. The controller is passed as the first argument to each
 * handler.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import com.tencent.widget.AbsListView;

class ViewerPhotoListScrollListener
  implements AbsListView.OnScrollListener
{
  final ViewerModelController controller;

  ViewerPhotoListScrollListener(ViewerModelController paramViewerModelController)
  {
    this.controller = paramViewerModelController;
  }
  
  @Override
  public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
    ViewerModelController.onScrolled(this.controller, paramAbsListView, paramInt1, paramInt2, paramInt3);
  }
  
  @Override
  public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
    ViewerModelController.onScrollStateChanged(this.controller, paramAbsListView, paramInt);
  }
}
