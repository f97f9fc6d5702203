/*
 * Handles clicks on the album area of a QZoneAlbumHeaderView by reporting the click and then
 * showing the album title and id through ToastManager, using the header's static accessors.
 */
package unnamed;

import android.view.View;

import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;
import com.syteria.misc.network.report.ClickReport;

public class HeaderAlbumClickListener
  implements View.OnClickListener
{
  final QZoneAlbumHeaderView headerView;
  
  public HeaderAlbumClickListener(QZoneAlbumHeaderView paramQZoneAlbumHeaderView)
  {
    this.headerView = paramQZoneAlbumHeaderView;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // An album id of zero or below skips both the click report and the message, so a header
    // without a real album ignores taps.
    if (QZoneAlbumHeaderView.getAlbumId(this.headerView) > 0L)
    {
      ClickReport.reportActionValues(326, 2, "27", false, null);
      ToastManager.getInstance().showMessage(QZoneAlbumHeaderView.getAlbumTitle(this.headerView), QZoneAlbumHeaderView.getAlbumId(this.headerView));
    }
  }
}
