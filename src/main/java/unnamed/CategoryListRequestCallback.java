/*
 * Completes a category list request. onRequestFinished is called first whatever the result. Only
 * result code 0 passes the response and the refresh flag to access$4300 and then calls
 * onListLoaded; any other code is only logged.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class CategoryListRequestCallback
  implements AlbumRequestCallback
{
  final PhotoCategoryDetailsController controller;
  /**
   * Set at construction and passed unchanged to access$4300 when a response succeeds.
   */
  final boolean refresh;

  CategoryListRequestCallback(PhotoCategoryDetailsController controller, boolean refresh)
  {
    this.controller = controller;
    this.refresh = refresh;
  }

  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    this.controller.onRequestFinished();
    if (paramInt == 0)
    {
      QZLog.d("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController requestList success");
      PhotoCategoryDetailsController.access$4300(this.controller, paramNetResponse, this.refresh);
      this.controller.onListLoaded();
      return;
    }
    QZLog.d("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController requestList failed ");
  }
}
