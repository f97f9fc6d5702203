/*
 * Click handler that, for non-guest users, records the time event as the controller's selection,
 * opens the love album for it with the controller's album id, and sends a click report.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.view.View;

import com.syteria.album.data.model.LoveAlbumTimeEvent;

public class LoveAlbumClickListener implements View.OnClickListener {
   final BasePhotoModelController controller;
   private LoveAlbumTimeEvent timeEvent;
   private long albumId;

   public LoveAlbumClickListener(BasePhotoModelController controller, LoveAlbumTimeEvent timeEvent, long albumId) {
      this.controller = controller;
      this.timeEvent = timeEvent;
      this.albumId = albumId;
   }

   public void onClick(View view) {
      // Guests fall through with no action and no report.
      if (!this.controller.isGuest()) {
         this.controller.selectedTimeEvent = this.timeEvent;
         // The controller's albumId is unboxed here, so a null albumId throws NullPointerException
         // before the report is sent.
         AlbumManager2.getInstance().openLoveAlbum(this.controller.context, this.timeEvent, this.controller.albumId.longValue(), 15);
         ToastManager.getInstance().reportEvent("368", "30", BasePhotoModelController.getReportParams(this.controller));
      }
   }
}
