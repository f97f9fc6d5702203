/*
 * Receives image-loader callbacks for a live-stream comment area. The cancel, failure and progress
 * callbacks only write an info log under the LiveStreamCommentArea tag. A successful load stores
 * the drawable on the area and then forces a redraw.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.LiveStreamCommentArea;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class LiveStreamCommentImageListener
  implements ImageLoader.ImageLoadListener
{
  /**
   * The area that receives the loaded drawable is held strongly, so it stays reachable for as long
   * as this listener is.
   */
  final LiveStreamCommentArea area;

  public LiveStreamCommentImageListener(LiveStreamCommentArea paramLiveStreamCommentArea)
  {
    this.area = paramLiveStreamCommentArea;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onImageCanceled(String paramString, ImageLoader.Options paramOptions)
  {
    Log.i("LiveStreamCommentArea", "image cancel");
  }

  @Override
  public void onImageFailed(String paramString, ImageLoader.Options paramOptions)
  {
    Log.i("LiveStreamCommentArea", "image failed");
  }

  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
  {
    Log.i("LiveStreamCommentArea", "image loaded");
    // The drawable is stored before invalidate so that the redraw which follows can draw it. A
    // null drawable is stored as it is.
    this.area.mEndPicDrawable = paramDrawable;
    this.area.invalidate();
  }

  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions)
  {
    Log.i("LiveStreamCommentArea", "image progress");
  }
}
