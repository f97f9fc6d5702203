/*
 * Handles the response of a template request for the album page. It acts only for albums with
 * loaded info whose type is neither 8 nor 9. From a successful QBossResponse it takes the first
 * entry under key 2493 in guest mode or 2492 otherwise. That entry's res_data JSON supplies a hint
 * text and duration, shown next to the header icon, and an icon image for the action menu. A
 * failed response is logged as a warning, and any exception while parsing or showing is caught and
 * logged.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import com.tencent.component.media.image.ImageLoader;

import BOSSStrategyCenter.tAdvDesc;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.syteria.album.protocol.AbsCompatRequest;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

class QBossTemplateResponseListener
  implements AlbumRequestCallback
{
  final ViewerModelController controller;

  QBossTemplateResponseListener(ViewerModelController paramViewerModelController)
  {
    this.controller = paramViewerModelController;
  }
  
  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    if ((this.controller.albumInfo != null) && (this.controller.albumInfo.albumtype != 8) && (this.controller.albumInfo.albumtype != 9))
    {
      if (paramNetResponse.getSucceed())
      {
        if ((paramNetResponse.getData() instanceof QBossResponse)) {
          try
          {
            Map localMap = ((QBossResponse)paramNetResponse.getData()).data;
            tAdvDesc localDesc;
            // key_is_guest_mode must be a Boolean on the request; a missing value throws while
            // unboxing and lands in the catch below.
            if (((Boolean)paramAbsCompatRequest.getParam("key_is_guest_mode")).booleanValue()) {
              // A missing key or an empty list also throws here and is caught below.
              localDesc = (tAdvDesc)((ArrayList)localMap.get(Integer.valueOf(2493))).get(0);
            } else {
              localDesc = (tAdvDesc)((ArrayList)localMap.get(Integer.valueOf(2492))).get(0);
            }
            if (localDesc != null)
            {
              JSONObject localJson = new JSONObject(localDesc.res_data);
              // The icon view stays null when there is no current header or it has no header view.
              View localIconView = null;
              if ((this.controller.headerHolder.getCurrent() != null) && (this.controller.headerHolder.getCurrent().getHeaderView() != null)) {
                localIconView = this.controller.headerHolder.getCurrent().getIconView();
              }
              // The duration is read in seconds and converted to milliseconds; for example, "1.5"
              // gives 1500.
              AlbumManager2.getInstance().showHint(this.controller.rootView, localIconView, localJson.optString("hintDesc"), (long)(Double.parseDouble(localJson.optString("duration")) * 1000.0D));
              // A single image listener is created lazily and kept on the controller, so repeated
              // responses reuse it.
              if (this.controller.iconListener == null) {
                this.controller.iconListener = new QBossTemplateImageListener(this);
              }
              Drawable localDrawable = ImageLoader.getInstance().loadImage(localJson.optString("icon"), this.controller.iconListener);
              // A drawable returned at once is applied here; otherwise the listener sets the same
              // two icons when the image finishes loading.
              if ((localDrawable != null) && (this.controller.actionMenu != null))
              {
                this.controller.actionMenu.setBannerIcon(localDrawable);
                this.controller.actionMenu.setOverlayIcon(localDrawable);
              }
            }
          }
          catch (Exception localException)
          {
            ToastManager.getInstance().logError("[PhotoAlbum] ViewerModelController", "onHandleMessage MSG_PHOTO_LIST_QBOSS_TEMPLATE Exception :", localException);
          }
        }
      }
      else {
        ToastManager.getInstance().logWarning("[PhotoAlbum] ViewerModelController", "refresh QBoss Template Fail");
      }
    }
  }
}
