/*
 * Handles hide and show actions on a face row in the PhotoCategoryController's list. Both methods
 * check the row, record it as selectedIndex, set the controller's opType (7 to hide, 1 to show)
 * and send requestFaceAction with a callback that routes the response to handleResponse. They then
 * update faceStatus locally and redraw through the adapter without waiting for that response, send
 * a report and move on to the next bubble.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.album.data.model.PhotoCategorySummaryInfo;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import java.util.ArrayList;

class CategoryFaceActionListener implements FaceActionListener {
   final PhotoCategoryController controller;

   CategoryFaceActionListener(PhotoCategoryController controller) {
      this.controller = controller;
   }

   @Override
   public void onFaceHide(ArrayList infos, int position) {
      // Does nothing without an adapter, with a null list, or when the position is at or past the
      // end of the list, e.g. position 5 in a list of 5.
      if(PhotoCategoryController.getAdapter(this.controller) != null && infos != null && position < infos.size()) {
         PhotoCategorySummaryInfo info = (PhotoCategorySummaryInfo)infos.get(position);
         if(info != null) {
            info.needShow = false;
            this.controller.selectedIndex = position;
            this.controller.opType = 7;
            // The face uin is sent as a string built by concatenation, e.g. 12345 becomes "12345".
            AlbumManager.getInstance().requestFaceAction(PhotoCategoryController.getContext(this.controller), this.controller.opType, info, "" + info.faceUin, info.nick, new FaceHideCallback(this));
            // faceStatus 0 is set right after the request is sent, so the list shows the face as
            // hidden before the server answers.
            info.faceStatus = 0;
            PhotoCategoryController.getAdapter(this.controller).notifyDataSetChanged();
            LpReportInfo_pf00064.allReport(326, 5, 5);
            this.controller.showNextBubble();
         }
      }

   }

   @Override
   public void onFaceShow(ArrayList infos, int position) {
      if(PhotoCategoryController.getAdapter(this.controller) != null && infos != null && position < infos.size()) {
         PhotoCategorySummaryInfo info = (PhotoCategorySummaryInfo)infos.get(position);
         if(info != null) {
            info.needShow = false;
            // Only the show path sets needShowBubble, which the scroll listener checks before it
            // posts the next bubble.
            this.controller.needShowBubble = true;
            this.controller.selectedIndex = position;
            this.controller.opType = 1;
            AlbumManager.getInstance().requestFaceAction(PhotoCategoryController.getContext(this.controller), this.controller.opType, info, "" + info.faceUin, info.nick, new FaceShowCallback(this));
            // faceStatus 1 marks the face as shown at once, the mirror of onFaceHide.
            info.faceStatus = 1;
            PhotoCategoryController.getAdapter(this.controller).notifyDataSetChanged();
            LpReportInfo_pf00064.allReport(326, 5, 4);
            this.controller.showNextBubble();
         }
      }

   }
}
