/*
 * Shows a loaded drawable in the activity's VIP reminder image and sizes the image from the
 * drawable's intrinsic dimensions; the owner callback only supplies the activity.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

class ImageSetRunnable
  implements Runnable
{
  ImageSetRunnable(ImageLoadCallback imageloadcallback, Drawable drawable)
  {
    this.owner = imageloadcallback;
    this.drawable = drawable;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void run()
  {
    QzoneDetailActivity.getVipReminderImage(this.owner.activity).setImageDrawable(this.drawable);
    // The drawable must be non-null; intrinsic sizes are -1 when it has none, and that value is
    // passed on as is, height before width.
    int height = this.drawable.getIntrinsicHeight();
    int width = this.drawable.getIntrinsicWidth();
    QzoneDetailActivity.getVipReminderImage(this.owner.activity).setVisibility(View.VISIBLE);
    QzoneDetailActivity.updateVipImageSize(this.owner.activity, height, width);
  }

  final Drawable drawable;
  final ImageLoadCallback owner;
}
