/*
 * Collects the result of a thumbnail load for a WeChat share and holds the share fields that the
 * later steps read. ImageLoadTask starts the load with this listener. Whichever of the loaded,
 * failed or cancelled callbacks arrives first builds a ShareImageTask and posts it to the normal
 * Qzone handler thread. The done flag then makes later callbacks and later load requests do
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.image.ImageUtil;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.mobileqq.widget.QQProgressDialog;

import cooperation.qzone.share.WXShareFromQZHelper;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

public class WxShareImageListener
  implements ImageLoader.ImageLoadListener
{
  Activity activity;
  /**
   * Volatile so that ImageLoadTask, which may run on another thread, sees the flag once a callback
   * has set it; this class only ever sets it to true.
   */
  public volatile boolean done = false;
  WXShareFromQZHelper wxHelper;
  String shareTitle;
  String shareDesc;
  String shareUrl;
  int scene;
  QQProgressDialog progressDialog;
  public String imageUrl;
  
  public WxShareImageListener(Activity activity, WXShareFromQZHelper wxHelper, String shareTitle, String shareDesc, String shareUrl, int scene, QQProgressDialog progressDialog, String imageUrl)
  {
    // dalvik class-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
    this.activity = activity;
    this.wxHelper = wxHelper;
    this.shareTitle = shareTitle;
    this.shareDesc = shareDesc;
    this.shareUrl = shareUrl;
    this.scene = scene;
    this.progressDialog = progressDialog;
    this.imageUrl = imageUrl;
  }
  
  @Override
  public void onImageCanceled(String s, ImageLoader.Options options) {
    notifyResult(null, false);
  }
  
  @Override
  public void onImageFailed(String s, ImageLoader.Options options) {
    notifyResult(null, false);
  }
  
  @Override
  public void onImageLoaded(String s, Drawable drawable, ImageLoader.Options options) {
    notifyResult(ImageUtil.drawableToBitmap(drawable), true);
  }
  
  @Override
  public void onImageProgress(String url, float progress, ImageLoader.Options options)
  {
  }

  
  /**
   * Cancelled and failed loads both arrive here with a null bitmap and success false, while a
   * loaded drawable is first converted to a bitmap.
   */
  public void notifyResult(Bitmap bitmap, boolean success)
  {
    if (!this.done)
    {
      this.done = true;
      ShareImageTask task = new ShareImageTask(this, bitmap, success);
      QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(task);
    }
  }
}
