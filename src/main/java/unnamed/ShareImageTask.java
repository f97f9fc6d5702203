/*
 * Waits for the share image to load, then hands one WeixinImageShareTask to a named handler
 * thread. The runnable carries the bitmap on success, or null after a failure or cancellation.
 * Every terminal loader callback funnels into postShareImage, where the loading flag lets only the
 * first one post. Constructor values stay in private fields, which the runnable reads back through
 * the static accessors.
 */
package unnamed;

import com.syteria.util.image.ImageUtil;
import com.tencent.component.media.image.ImageLoader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;


import cooperation.qzone.share.WXShareFromQZHelper;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

public class ShareImageTask
  implements ImageLoader.ImageLoadListener
{
  public String h5Url;
  public ShareData shareData;
  public int shareType;
  /**
   * Set before posting and never reset in this class, so one instance posts at most one share.
   * Being volatile makes the write visible to callbacks arriving on other threads.
   */
  public volatile boolean loading = false;
  private Activity activity;
  private LoadingDialog callback;
  private String imageUrl;
  private int scene;
  private WXShareFromQZHelper shareHelper;
  private String summary;
  private String title;

  // Accessors used by the posted share runnable
  public static int getScene(ShareImageTask paramShareImageTask)
  {
    return paramShareImageTask.scene;
  }

  public static Activity getActivity(ShareImageTask paramShareImageTask)
  {
    return paramShareImageTask.activity;
  }

  public static WXShareFromQZHelper getShareHelper(ShareImageTask paramShareImageTask)
  {
    return paramShareImageTask.shareHelper;
  }

  public static String getTitle(ShareImageTask paramShareImageTask)
  {
    return paramShareImageTask.title;
  }

  public static LoadingDialog getCallback(ShareImageTask paramShareImageTask)
  {
    return paramShareImageTask.callback;
  }

  public static String getSummary(ShareImageTask paramShareImageTask)
  {
    return paramShareImageTask.summary;
  }

  public static String getImageUrl(ShareImageTask paramShareImageTask)
  {
    return paramShareImageTask.imageUrl;
  }

  /**
   * Parameter order is title, summary, image URL, scene, loading dialog, page link, payload and
   * share type.
   */
  public ShareImageTask(Activity paramActivity, WXShareFromQZHelper paramWXShareFromQZHelper, String paramString1, String paramString2, String paramString3, int paramInt, LoadingDialog paramLoadingDialog, String paramString4, ShareData paramShareData, int paramInt1)
  {
    activity = paramActivity;
    shareHelper = paramWXShareFromQZHelper;
    title = paramString1;
    summary = paramString2;
    imageUrl = paramString3;
    scene = paramInt;
    callback = paramLoadingDialog;
    h5Url = paramString4;
    shareData = paramShareData;
    shareType = paramInt1;
  }

  // Posts the share only once, whichever image callback arrives first
  public void postShareImage(Bitmap paramBitmap, boolean paramBoolean)
  {
    if (!loading)
    {
      loading = true;
      // The share work runs on the "Normal_HandlerThread" handler rather than on the loader's
      // callback thread.
      QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new WeixinImageShareTask(this, paramBitmap, paramBoolean));
    }
  }

  @Override
  public void onImageCanceled(String paramString, ImageLoader.Options paramImageLoadOptions)
  {
    // Cancellation and failure still post the share, with a null bitmap and false marking that no
    // image was loaded.
    postShareImage(null, false);
  }

  @Override
  public void onImageFailed(String paramString, ImageLoader.Options paramImageLoadOptions)
  {
    postShareImage(null, false);
  }

  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramImageLoadOptions)
  {
    // The drawable is converted with ImageUtil, and true marks a successfully loaded image.
    postShareImage(ImageUtil.drawableToBitmap(paramDrawable), true);
  }

  /**
   * Progress is ignored because only the loaded, failed and canceled callbacks end the wait.
   */
  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramImageLoadOptions)
  {
  }
}
