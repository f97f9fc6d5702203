/*
 * Pre-initializes the super resolution library depending on configuration: run reads two
 * QZoneSetting flags and calls RapidNetUtils.preInit only when both are enabled.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.service.PictureProcessBootService;
import com.syteria.util.QZLog;
import com.tencent.component.media.utils.RapidNetUtils;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class SuperResolutionPreInitTask
  implements Runnable
{
  public SuperResolutionPreInitTask(PictureProcessBootService paramPictureProcessBootService) {
    this.service = paramPictureProcessBootService;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run() {
    // Both lookups default to 0, so a missing setting leaves pre-init off. For example,
    // enableSuperResolution 1 with superResolutionEnablePreInitLibrary 0 does nothing.
    int i = QzoneConfig.getInstance().getConfig("QZoneSetting", "enableSuperResolution", 0);
    int j = QzoneConfig.getInstance().getConfig("QZoneSetting", "superResolutionEnablePreInitLibrary", 0);
    if ((i > 0) && (j > 0)) {
      QZLog.info("PictureProcessBootService", "try to pre init super resolution library");
      RapidNetUtils.preInit();
    }
  }
  
  final PictureProcessBootService service;
}
