/*
 * Dialog click handler that requests an outside share URL for the viewer's current photo, with the
 * result delivered to the viewer's handler. It then shows a progress message and clears the
 * share-dialog flag and share state.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;
import com.syteria.preview.service.PictureManager;

import cooperation.qzone.model.PhotoInfo;

import mqq.app.MobileQQ;

public class ShareUrlDialogListener
  implements DialogInterface.OnClickListener
{
  final BasePictureViewer viewer;

  public ShareUrlDialogListener(BasePictureViewer paramBasePictureViewer)
  {
    this.viewer = paramBasePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    PhotoInfo localPhotoInfo = this.viewer.imageListModel.getCurrentPhotoInfo();
    // Only the album and photo ids come from the photo; the other arguments are fixed constants
    // and nulls.
    PictureManager.getInstance().getOutShareUrl(this.viewer.getHandler(), 4, -1, null, localPhotoInfo.albumId, localPhotoInfo.photoId, null);
    BasePictureViewer.showProgress(this.viewer, "正在获取分享URL");
    BasePictureViewer.setShareDialogShowing(this.viewer, false);
    BasePictureViewer.resetShareState(this.viewer);
  }
}
