/*
 * Request callback for a recommendation report that only logs whether the response succeeded. It
 * changes no controller state and ignores the request, code and message arguments.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.album.protocol.AbsCompatRequest;

class RecommendReportCallback
  implements AlbumRequestCallback
{
  final AbsViewerModeController controller;

  RecommendReportCallback(AbsViewerModeController paramAbsViewerModeController)
  {
    this.controller = paramAbsViewerModeController;
  }

  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    // The response is dereferenced directly, so the caller must pass a non-null response.
    ToastManager.getInstance().log("[PhotoAlbum] BasePhotoModelController", new Object[] { "reportP2VRecommend|resultWrapper.getSucceed():", Boolean.valueOf(paramNetResponse.getSucceed()) });
  }
}
