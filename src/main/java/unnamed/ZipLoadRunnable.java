package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.ZipDrawableLoader;

import cooperation.qzone.webviewplugin.QzoneZipCacheHelper;

import mqq.app.MobileQQ;

/**
 * Checks for the loader's zip resource at the given index and starts a download through the helper
 * when needed.
 */
public class ZipLoadRunnable
  implements Runnable
{
  final ZipDrawableLoader loader;
  final int index;
  
  public ZipLoadRunnable(ZipDrawableLoader loader, int index)
  {
    this.loader = loader;
    this.index = index;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    // Only a true result marks the loader ready here. A false result leaves the flag untouched,
    // and the helper reports later through the callback passed in.
    if (QzoneZipCacheHelper.checkAndDownLoadFileIfNeeded(null, ZipDrawableLoader.getUrl(this.loader), ZipDrawableLoader.getBusiness(this.loader), ZipDrawableLoader.getResourceName(this.loader), this.index, ZipDrawableLoader.getCallback(this.loader))) {
      ZipDrawableLoader.setReady(this.loader, true);
    }
  }
}
