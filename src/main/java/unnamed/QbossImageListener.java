/*
 * Image-load callback for a QzoneQbossDecorator. Cancel and failure are only logged, and progress
 * is ignored. A loaded drawable is stored on the decorator and sized, and then a layout request is
 * posted to the decorator's activity through RequestLayoutTask.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.syteria.cover.ui.QzoneQbossDecorator;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class QbossImageListener
  implements ImageLoader.ImageLoadListener
{
  final QzoneQbossDecorator decorator;

  public QbossImageListener(QzoneQbossDecorator decorator)
  {
    this.decorator = decorator;
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
  }

  @Override
  public void onImageCanceled(String url, ImageLoader.Options options)
  {
    QZLog.log("qboss", "onImageCancel");
  }

  @Override
  public void onImageFailed(String url, ImageLoader.Options options)
  {
    QZLog.log("qboss", "onImageFailed");
  }

  @Override
  public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options)
  {
    QzoneQbossDecorator.setQbossDrawable(this.decorator, drawable);
    // The drawable is stored and sized before layout is requested, so the layout pass sees the new
    // bounds.
    this.decorator.setBoundsForDrawable();
    // If the reference is null or cleared, the drawable stays set but no layout is requested;
    // runOnUiThread keeps requestLayout on the UI thread.
    if ((this.decorator.activityRef != null) && (this.decorator.activityRef.get() != null))
      ((Activity)this.decorator.activityRef.get()).runOnUiThread(new RequestLayoutTask(this));
  }

  @Override
  public void onImageProgress(String url, float progress, ImageLoader.Options options)
  {
  }
}
