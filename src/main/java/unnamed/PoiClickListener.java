/*
 * Click handler that, for non-guest users, stores the POI area as the controller's selection,
 * opens it without an album id, and reports whether the area has a scenery name.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.text.TextUtils;
import android.view.View;

import com.syteria.album.data.model.PhotoPoiArea;

public class PoiClickListener implements View.OnClickListener {
   final BasePhotoModelController controller;
   private boolean autoSelect = false;
   private PhotoPoiArea poiArea;

   public PoiClickListener(BasePhotoModelController controller, PhotoPoiArea poiArea) {
      this.controller = controller;
      this.poiArea = poiArea;
   }

   public PoiClickListener(BasePhotoModelController controller, PhotoPoiArea poiArea, boolean autoSelect) {
      this.controller = controller;
      this.poiArea = poiArea;
      this.autoSelect = autoSelect;
   }

   public void onClick(View view) {
      if (!this.controller.isGuest()) {
         this.controller.selectedPoiArea = this.poiArea;
         AlbumManager2.getInstance().openPoiArea(this.controller.context, this.poiArea);
         // The report is skipped for a null area, but that null is still stored and passed to
         // openPoiArea. The last report value is "1" when sceneryName is non-empty and "0" when it
         // is null or empty.
         if (this.poiArea != null) {
            ToastManager.getInstance().reportEvent("368", "4", TextUtils.isEmpty(this.poiArea.sceneryName) ? "0" : "1");
         }
      }
   }
}
