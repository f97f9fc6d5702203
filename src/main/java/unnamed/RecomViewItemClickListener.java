/*
 * Handles a click on an album recommendation item in the gallery. The click goes to the scene's
 * viewer, and then a report is sent whose third argument depends on the controller type.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzoneGalleryScene;
import com.syteria.preview.business.QzoneFeedPictureViewController;
import com.syteria.preview.business.QzonePhotoListPictureViewController;
import com.syteria.proxy.albumcomponent.widget.AlbumRecomView$OnAlbumRecomViewItemClickedListener;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

public class RecomViewItemClickListener
  implements AlbumRecomView$OnAlbumRecomViewItemClickedListener
{
  final QzoneGalleryScene scene;
  
  public RecomViewItemClickListener(QzoneGalleryScene scene)
  {
    this.scene = scene;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onItemClicked(View view)
  {
    // With no viewer, the click is dropped and nothing is reported.
    if (QzoneGalleryScene.getViewer(this.scene) != null)
    {
      QzoneGalleryScene.getViewer(this.scene).onRecommendItemClicked(view);
      // Photo-list controllers report 2, feed controllers report 1, and any other controller sends
      // no report.
      if (QzoneGalleryScene.getController(this.scene) instanceof QzonePhotoListPictureViewController) {
        LpReportInfo_pf00064.allReport(301, 22, 2);
      } else if (QzoneGalleryScene.getController(this.scene) instanceof QzoneFeedPictureViewController) {
        LpReportInfo_pf00064.allReport(301, 22, 1);
      }
    }
  }
}
