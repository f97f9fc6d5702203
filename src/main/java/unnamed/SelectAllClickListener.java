/*
 * Click handler for a group's select-all control. The view's current selected flag decides whether
 * the click selects or deselects, and a report records which. Each valid photo in the group is
 * then passed to checkPhoto at its stored index, and the data is refreshed.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import java.util.ArrayList;

public class SelectAllClickListener implements View.OnClickListener {
   final BasePhotoModelController controller;
   private ArrayList indexes;
   private ArrayList photos;

   /**
    * A null group keeps the empty lists, so a click then only sends the report.
    */
   public SelectAllClickListener(BasePhotoModelController controller, PhotoGroup group) {
      this.controller = controller;
      this.indexes = new ArrayList();
      this.photos = new ArrayList();
      if (group != null) {
         this.indexes = group.indexes;
         this.photos = group.photos;
      }

   }

   public void onClick(View view) {
      boolean selectNew = true;
      boolean select;
      // An unselected view means select all and a selected view means deselect all; the view's own
      // flag is not changed here.
      if (!view.isSelected()) {
         select = selectNew;
      } else {
         select = false;
      }

      if (select) {
         LpReportInfo_pf00064.allReport(86, 4, 3);
      } else {
         LpReportInfo_pf00064.allReport(86, 4, 4);
      }

      // Nothing is checked unless the first photo is non-null. Inside the loop, null and invalid
      // photos are passed over, and the loop stops at the first photo checkPhoto rejects, leaving
      // the rest unchanged.
      if (this.photos != null && this.photos.size() > 0 && this.photos.get(0) != null) {
         checkLoop: {
            for(int i = 0; i < this.indexes.size(); ++i) {
               if (this.photos.get(i) != null) {
                  int photoIndex = ((Integer)this.indexes.get(i)).intValue();
                  PhotoCacheData photo = (PhotoCacheData)this.photos.get(i);
                  if (!this.controller.isInvalidPhoto(photo) && !this.controller.checkPhoto(photo, photoIndex, select)) {
                     break checkLoop;
                  }
               }
            }
         }

         // Runs after the loop whether it finished or stopped early.
         this.controller.notifyDataChanged();
      }

   }
}
