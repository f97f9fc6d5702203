package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.proxy.albumcomponent.controller.entrypage.PersonalAlbumBaseTabSpecViewController;
import com.syteria.util.scheme.QZoneSchemeManager;

import mqq.app.MobileQQ;

/**
 * Opens an album tab's ad banner link, then reports the click with the ad's trace info and the
 * current user's uin.
 */
public class AlbumBannerClickListener implements View.OnClickListener
{
  final PersonalAlbumBaseTabSpecViewController controller;
  final String link;
  final String traceInfo;

  public AlbumBannerClickListener(PersonalAlbumBaseTabSpecViewController controller, String link, String traceInfo)
  {
    this.controller = controller;
    this.link = link;
    this.traceInfo = traceInfo;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    QZoneSchemeManager.handleScheme(this.link, this.controller.activity.getBaseContext(), null);
    QBossReportManager.getInstance().reportType2(this.traceInfo, String.valueOf(LoginData.getInstance().getUin()));
  }
}
