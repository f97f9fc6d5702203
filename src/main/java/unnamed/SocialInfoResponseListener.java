/*
 * Handles the reply to the album social info request. Code -11529, when login is required,
 * triggers the access-error handling and a login prompt. A successful reply carrying social info
 * data updates the header, share data and album type. Every path except the login one ends with
 * onSocialInfoDone.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import com.syteria.album.data.model.AlbumSocialInfoCacheData;
import com.syteria.album.protocol.AbsCompatRequest;

class SocialInfoResponseListener
  implements AlbumRequestCallback
{
  final ViewerModelController controller;

  SocialInfoResponseListener(ViewerModelController paramViewerModelController)
  {
    this.controller = paramViewerModelController;
  }
  
  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    if ((paramInt == -11529) && (this.controller.loginRequired))
    {
      AlbumUtil.handleAccessError(this.controller.context, this.controller.albumId.longValue(), "qzone_photo_list");
      this.controller.showLoginPrompt();
    }
    else if ((paramNetResponse.getResult() != null) && (paramNetResponse.getSucceed()) && ((paramNetResponse.getData() instanceof AlbumSocialInfoRsp)))
    {
      AlbumSocialInfoCacheData localSocialInfo = ((AlbumSocialInfoRsp)paramNetResponse.getData()).socialInfo;
      this.controller.albumSocialInfo = localSocialInfo;
      // A success without social info still stores null and finishes, leaving the album type and
      // share data unchanged.
      if (localSocialInfo != null)
      {
        this.controller.getPhotoListView().refreshHeader();
        ViewerModelController.applySocialInfo(this.controller, localSocialInfo);
        // This is logged before setAlbumType, so albumType still holds the old value here.
        ToastManager.getInstance().logDebug("[PhotoAlbum] ViewerModelController", new Object[] { "old type:" + this.controller.albumType + " new type:" + localSocialInfo.albumType });
        this.controller.publicShareData = localSocialInfo.albumPublicShareData;
        this.controller.setAlbumType(localSocialInfo.albumType);
      }
      this.controller.onSocialInfoDone();
    }
    else
    {
      this.controller.onSocialInfoDone();
    }
  }
}
