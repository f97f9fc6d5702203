/*
 * Image-load listener for a guide comment's icon. On success it turns the drawable into a 20-dp
 * round icon, stores it on the guide comment, then posts a task that sets it on the image view if
 * that view still exists. Canceled, failed and progress callbacks do nothing.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.component.FeedDetailGuideComment;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class GuideCommentImageLoadListener
  implements ImageLoader.ImageLoadListener
{
  final FeedDetailGuideComment comment;
  /**
   * The image view is held weakly, so this listener does not keep it alive; the referent may be
   * gone by any callback.
   */
  final WeakReference reference;

  public GuideCommentImageLoadListener(FeedDetailGuideComment paramFeedDetailGuideComment, WeakReference paramWeakReference)
  {
    this.comment = paramFeedDetailGuideComment;
    this.reference = paramWeakReference;
    // dalvik verification hack: reference MobileQQ
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onImageCanceled(String paramString, ImageLoader.Options paramOptions)
  {
  }

  /**
   * On failure the comment's icon is left as it was.
   */
  public void onImageFailed(String paramString, ImageLoader.Options paramOptions)
  {
  }

  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
  {
    // The icon is built from the comment's feed data with both width and height set to dpToPx(20),
    // and it is stored even if the view is already gone.
    this.comment.icon = FeedEnv.getInstance().toRoundDrawable(FeedDetailGuideComment.getFeedData(this.comment), paramDrawable, FeedUIHelper.dpToPx(20.0F), FeedUIHelper.dpToPx(20.0F));
    ImageView localImageView = (ImageView)this.reference.get();
    // The view is checked here and again in the posted task, because it can be collected between
    // the two.
    if (localImageView != null)
      localImageView.post(new GuideCommentImageSetTask(this));
  }

  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions)
  {
  }
}
