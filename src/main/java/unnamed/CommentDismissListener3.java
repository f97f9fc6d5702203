/*
 * Copies the comment view's text back into the viewer's model when the comment panel closes, then
 * redraws. The text first goes to the viewer's static setComment. The album type then decides
 * whether it is also stored on the photo or on the album. refresh runs last, so the screen shows
 * what was stored.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;
import com.syteria.preview.QzonePictureViewer;

import mqq.app.MobileQQ;

public class CommentDismissListener3
  implements CommentListBaseController.OnCommentViewDismissListener
{
  final QzonePictureViewer viewer;

  public CommentDismissListener3(QzonePictureViewer viewer)
  {
    this.viewer = viewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
  
  @Override
  public void onDismiss()
  {
    QzonePictureViewer.setComment(this.viewer, this.viewer.commentView.getCommentText());
    // Album type 4 stores the comment on the current photo; every other type stores it on the
    // album itself.
    if (this.viewer.controller.getPhotoAlbum().type == 4)
    {
      String str2 = this.viewer.commentView.getCommentText();
      this.viewer.controller.getPhotoInfo().comment = str2;
    }
    else
    {
      String str1 = this.viewer.commentView.getCommentText();
      this.viewer.controller.getPhotoAlbum().comment = str1;
    }
    this.viewer.refresh();
  }
}
