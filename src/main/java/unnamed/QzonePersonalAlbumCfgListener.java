/*
 * Waits for FaceScanner's config-ready callback and, on a true result, sets optionEnabled on the
 * personal album controller. A false result leaves the flag as it was instead of clearing it, so
 * once set it stays true as far as this listener is concerned.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.QzonePersonalAlbumViewController;
import com.syteria.proxy.albumcomponent.controller.scanner.FaceScanner;

import mqq.app.MobileQQ;

public class QzonePersonalAlbumCfgListener
  implements FaceScanner.OnCfgReadyListener
{
  final QzonePersonalAlbumViewController controller;

  public QzonePersonalAlbumCfgListener(QzonePersonalAlbumViewController paramQzonePersonalAlbumViewController)
  {
    this.controller = paramQzonePersonalAlbumViewController; if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onCfgReady(boolean paramBoolean) {
    if (paramBoolean)
      this.controller.optionEnabled = true;
  }
}
