/*
 * Runnable that puts the guide comment's stored icon onto the weakly held image view, if that view
 * still exists.
 */
package unnamed;

import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class GuideCommentImageSetTask
  implements Runnable
{
  final GuideCommentImageLoadListener owner;

  GuideCommentImageSetTask(GuideCommentImageLoadListener owner)
  {
    this.owner = owner;
    // dalvik verification hack: reference MobileQQ
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    // Reads the weak reference again because the view may have been collected after this task was
    // posted.
    ImageView localImageView = (ImageView)owner.reference.get();
    if (localImageView != null)
      localImageView.setImageDrawable(owner.comment.icon);
  }
}
