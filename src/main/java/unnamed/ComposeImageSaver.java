/*
 * Listener for a MoodComposer: when composing finishes, it writes the resulting Bitmap as a JPEG
 * into the WXShareFromQZHelper image directory and asks that helper to share the saved file.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.wcsync.MoodComposer;
import com.syteria.util.QZLog;
import com.syteria.util.image.ImageUtil;

import cooperation.qzone.share.WXShareFromQZHelper;

import java.io.File;

import mqq.app.MobileQQ;

class ComposeImageSaver implements MoodComposer.ComposeListener
{
  final WebPluginMoodPublisher host;

  ComposeImageSaver(WebPluginMoodPublisher host)
  {
    this.host = host;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onComposeFinished(Bitmap paramBitmap)
  {
    // The file name is the current time in milliseconds, for example "12345.jpeg", so two
    // compositions in the same millisecond would write to the same path.
    String str1 = System.currentTimeMillis() + ".jpeg";
    String str2 = WXShareFromQZHelper.IMAGE_DIR + str1;
    // A failure to create the directory is only logged, and the save below still runs.
    try
    {
      File localFile = new File(WXShareFromQZHelper.IMAGE_DIR);
      if (!localFile.exists())
        localFile.mkdirs();
    }
    catch (Throwable localThrowable)
    {
      QZLog.error("WebPluginHandleLogic", localThrowable.getMessage());
    }
    ImageUtil.saveBitmap(paramBitmap, str2, Bitmap.CompressFormat.JPEG, 100, true);
    WXShareFromQZHelper.getInstance().shareImage(str2, null, 1);
  }
}
