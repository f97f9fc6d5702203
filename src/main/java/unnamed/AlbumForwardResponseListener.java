/*
 * Handles the server reply to a forward-album request by showing a toast whose text comes from the
 * config service, with built-in text as the fallback. A null response is dropped without any
 * toast. Success and failure use toast types 2 and 1, and a failure is also logged at debug level.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import com.syteria.album.protocol.AbsCompatRequest;

import common.config.service.QzoneConfig;

class AlbumForwardResponseListener
  implements AlbumRequestCallback
{
  final ViewerModelController controller;

  AlbumForwardResponseListener(ViewerModelController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    if (paramNetResponse == null) {
      return;
    }
    if (paramNetResponse.getSucceed())
    {
      String localConfig = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastForwardYet", "已转发");
      ToastManager.getInstance().showToast(localConfig, 2);
    }
    else
    {
      String localConfig = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastForwardFailWait", "转发失败,请稍候再试");
      ToastManager.getInstance().showToast(localConfig, 1);
      ToastManager.getInstance().logDebug("[PhotoAlbum] ViewerModelController", new Object[] { "OnForwardAlbum fail" });
    }
  }
}
