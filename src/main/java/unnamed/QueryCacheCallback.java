/*
 * Merges picture info returned by a query into the controller's picContInfoCache, where selection
 * code later looks up md5 and size. A reply whose data is not a QueryResponseData is ignored
 * silently. One without picContInfos shows the error message.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

import com.syteria.album.protocol.AbsCompatRequest;

class QueryCacheCallback implements AlbumRequestCallback
{
  final MultipleModelController controller;

  QueryCacheCallback(MultipleModelController paramMultipleModelController)
  {
    this.controller = paramMultipleModelController;
  }

  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    if ((paramNetResponse.getData() instanceof QueryResponseData))
    {
      QueryResponseData localQueryResponseData = (QueryResponseData)paramNetResponse.getData();
      if ((localQueryResponseData != null) && (localQueryResponseData.picContInfos != null))
        this.controller.picContInfoCache.putAll(localQueryResponseData.picContInfos);
      else
        ToastManager.getInstance().show(this.controller.errorMessage, 4);
    }
  }
}
