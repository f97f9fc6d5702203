/*
 * Delayed Runnable that hides the recent-photo bubble only if the bubble still shows the photo it
 * was scheduled for. The path captured at construction is compared with the header's current photo
 * info, so a task left over from an earlier photo does nothing once a newer photo has replaced it.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.image.ImageInfo;
import com.syteria.widget.QZoneFeedsHeader;

import mqq.app.MobileQQ;

public class BubbleDismissTask
  implements Runnable
{
  final QZoneFeedsHeader header;
  private String imagePath;

  public BubbleDismissTask(QZoneFeedsHeader header, String imagePath)
  {
    this.header = header;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.imagePath = imagePath;
  }

  @Override
  public void run()
  {
    // A null path, a missing or hidden bubble, no photo info, a changed photo path or a missing
    // image view ends the task without touching the views.
    if ((this.imagePath == null) || (QZoneFeedsHeader.getBubbleView(this.header) == null) || (!QZoneFeedsHeader.getBubbleView(this.header).isShown()) || (QZoneFeedsHeader.getPhotoInfo(this.header) == null) || (!this.imagePath.equals(QZoneFeedsHeader.getPhotoInfo(this.header).mPath)) || (QZoneFeedsHeader.getBubbleImage(this.header) == null))
      return;
    // The image is cleared and its pending async load cancelled before the bubble is hidden; the
    // photo info is then reset to null, so later dismiss tasks for this path do nothing.
    QZoneFeedsHeader.getBubbleImage(this.header).setImageDrawable(null);
    QZoneFeedsHeader.getBubbleImage(this.header).cancelAsyncLoadImage();
    QZoneFeedsHeader.getBubbleView(this.header).setVisibility(View.GONE);
    QZoneFeedsHeader.setPhotoInfo(this.header, (ImageInfo) null);
  }
}
