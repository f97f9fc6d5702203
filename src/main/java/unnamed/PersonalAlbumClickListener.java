/*
 * Toggles the expanded state on each click. Collapsing also sends report 326/15/4, while expanding
 * sends no report.
 */
package unnamed;

import android.view.View;

import com.syteria.proxy.albumcomponent.controller.entrypage.QzonePersonalAlbumViewController;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class PersonalAlbumClickListener
  implements View.OnClickListener
{
  final QzonePersonalAlbumViewController controller;

  public PersonalAlbumClickListener(QzonePersonalAlbumViewController paramQzonePersonalAlbumViewController)
  {
    this.controller = paramQzonePersonalAlbumViewController;
  }

  @Override
  public void onClick(View view)
  {
    if (QzonePersonalAlbumViewController.isExpanded(this.controller))
    {
      QzonePersonalAlbumViewController.collapse(this.controller);
      LpReportInfo_pf00064.allReport(326, 15, 4);
      return;
    }
    QzonePersonalAlbumViewController.expand(this.controller);
  }
}
