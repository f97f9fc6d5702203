/*
 * Click listener that first records the click with RDMEtraMsgCollector, tagged with the
 * controller's className and the clicked view, and then calls the controller's
 * onBackPressedHandled. Because recording comes first, the click is logged before any effect of
 * that call.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumTabHostBaseViewController;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class AlbumTabRdmReportClickListener
  implements View.OnClickListener
{
  final AlbumTabHostBaseViewController controller;

  public AlbumTabRdmReportClickListener(AlbumTabHostBaseViewController paramAlbumTabHostBaseViewController)
  {
    this.controller = paramAlbumTabHostBaseViewController; if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onClick(View paramView) {
    RDMEtraMsgCollector.getInstance().recordClick(this.controller.className, paramView);
    this.controller.onBackPressedHandled();
  }
}
