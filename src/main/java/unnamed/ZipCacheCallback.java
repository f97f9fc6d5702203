package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.ZipDrawableLoader;

import cooperation.qzone.webviewplugin.QzoneZipCacheHelper;

import mqq.app.MobileQQ;

/**
 * Sets the loader's ready flag from the helper's result. A failure sets it to false, clearing any
 * earlier true.
 */
public class ZipCacheCallback
  implements QzoneZipCacheHelper.CallBack
{
  final ZipDrawableLoader loader;
  
  public ZipCacheCallback(ZipDrawableLoader loader)
  {
    this.loader = loader;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  public void onResult(boolean success)
  {
    ZipDrawableLoader.setReady(this.loader, success);
  }
  
  /**
   * Results of native requests are ignored.
   */
  public void onResultOfNativeRequest(boolean success, String first, String second) {}
}
