/*
 * Click handler that, for non-guest users only, stores the POI area as the controller's selection,
 * opens it with the controller's album id, and sends a report built from the controller's report
 * params.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.view.View;

import com.syteria.album.data.model.PhotoPoiArea;

public class PoiAreaClickListener implements View.OnClickListener {
   final BasePhotoModelController controller;
   private PhotoPoiArea poiArea;

   public PoiAreaClickListener(BasePhotoModelController controller, PhotoPoiArea poiArea) {
      this.controller = controller;
      this.poiArea = poiArea;
   }

   public void onClick(View view) {
      if (!this.controller.isGuest()) {
         this.controller.selectedPoiArea = this.poiArea;
         // The album id is passed as the boxed value without unboxing, so a null id reaches
         // openPoiArea instead of throwing here.
         AlbumManager2.getInstance().openPoiArea(this.controller.context, this.poiArea, this.controller.albumId);
         ToastManager.getInstance().reportEvent("368", "30", BasePhotoModelController.getReportParams(this.controller));
      }
   }
}
