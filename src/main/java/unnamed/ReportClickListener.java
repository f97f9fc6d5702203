/*
 * Records the click with clickActionId and the clicked view in RDMEtraMsgCollector, then opens the
 * report page, so the record comes before the page opens.
 */
package unnamed;

import android.view.View;

import com.syteria.proxy.albumcomponent.controller.entrypage.QzonePersonalAlbumViewController;

import cooperation.qzone.RDMEtraMsgCollector;

public class ReportClickListener
  implements View.OnClickListener
{
  final QzonePersonalAlbumViewController controller;

  public ReportClickListener(QzonePersonalAlbumViewController paramQzonePersonalAlbumViewController)
  {
    this.controller = paramQzonePersonalAlbumViewController;
  }

  @Override
  public void onClick(View view)
  {
    RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.controller.clickActionId, view);
    this.controller.openReportPage();
  }
}
