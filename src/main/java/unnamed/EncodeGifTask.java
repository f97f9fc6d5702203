/*
 * Background job that encodes the given image paths into a new .gif under the image save directory
 * and times the encode. It then hands the success flag and the output path to
 * PhotoActivity.onGifEncoded.
 */
package unnamed;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.activity.photo.PhotoUtils;
import com.tencent.mobileqq.app.AppConstants;

import cooperation.qzone.util.GifCoder;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class EncodeGifTask
  implements Runnable
{
  final ArrayList imagePaths;
  final boolean infiniteLoop;
  final PhotoActivity photoActivity;

  public EncodeGifTask(PhotoActivity photoActivity, boolean infiniteLoop, ArrayList imagePaths)
  {
    this.photoActivity = photoActivity;
    this.infiniteLoop = infiniteLoop;
    this.imagePaths = imagePaths;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    GifCoder localGifCoder = new GifCoder();
    // The loop setting comes from the caller; optimization is always on.
    localGifCoder.setLoop(this.infiniteLoop);
    localGifCoder.setOptimize(true);
    String str = PhotoUtils.createFilePath(AppConstants.IMAGE_SAVE_DIR, "IMG", ".gif");
    long l = System.currentTimeMillis();
    boolean bool = localGifCoder.encode(str, this.imagePaths, 200);
    // The coder is released before reporting, even when encode returned false.
    localGifCoder.release();
    l = System.currentTimeMillis() - l;
    QZLog.i(this.photoActivity.TAG, "encodeGif: duration=" + l);
    // The path is reported even on failure; the receiver decides what to do with it.
    PhotoActivity.onGifEncoded(this.photoActivity, bool, str);
  }
}
