/*
 * Click handler for the header view. When the view's left uin is positive, it sends a click report
 * and then calls the album environment's jumpTo with the view's activity and that uin. A uin of
 * zero or below makes the click do nothing.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import mqq.app.MobileQQ;

public class HeaderViewClickListener
  implements View.OnClickListener
{
  final QZoneAlbumHeaderView headerView;
  
  public HeaderViewClickListener(QZoneAlbumHeaderView paramQZoneAlbumHeaderView)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.headerView = paramQZoneAlbumHeaderView;
  }
  
  @Override
  public void onClick(View paramView)
  {
    if (QZoneAlbumHeaderView.getLeftUin(this.headerView) > 0L)
    {
      ClickReport.reportIntsWithArgs(326, 2, "27", false, null);
      AlbumEnvCommon.getInstance().jumpTo(QZoneAlbumHeaderView.getActivity(this.headerView), QZoneAlbumHeaderView.getLeftUin(this.headerView));
    }
  }
}
