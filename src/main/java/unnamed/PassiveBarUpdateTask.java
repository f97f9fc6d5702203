/*
 * UI-thread step that rebuilds the passive bar from values read by PassiveBarInitTask and then
 * sets the cover view's visibility.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.syteria.proxy.covercomponent.env.CoverEnv;
import com.syteria.widget.QZoneFeedsHeader;

import cooperation.qzone.model.CoverCacheData;

import mqq.app.MobileQQ;

class PassiveBarUpdateTask
  implements Runnable
{
  final PassiveBarInitTask outer;
  final boolean barStyle;
  final CustomNaviCacheData naviData;
  final CoverCacheData coverData;

  PassiveBarUpdateTask(PassiveBarInitTask outer, boolean barStyle, CustomNaviCacheData naviData, CoverCacheData coverData)
  {
    this.outer = outer;
    this.barStyle = barStyle;
    this.naviData = naviData;
    this.coverData = coverData;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Style and title background are set before the bar's views are cleared and rebuilt by
    // initWithActivity. Navigation and cover are refreshed only after that rebuild.
    QZoneFeedsHeader.getPassiveBar(this.outer.header).setBarStyle(this.barStyle);
    QZoneFeedsHeader.getPassiveBar(this.outer.header).removeAllViews();
    // A null title background is not applied, so the bar keeps its current one.
    if (QZoneFeedsHeader.getTitleBackground(this.outer.header) != null)
      QZoneFeedsHeader.getPassiveBar(this.outer.header).setTitleViewBackground(QZoneFeedsHeader.getTitleBackground(this.outer.header));
    QZoneFeedsHeader.getPassiveBar(this.outer.header).initWithActivity(this.outer.header.hostActivity);
    QZoneFeedsHeader.getPassiveBar(this.outer.header).updateNavi();
    QZoneFeedsHeader.getPassiveBar(this.outer.header).updateCover();
    this.outer.header.bindNaviData(this.naviData);
    // Same rule as CoverVisibilityTask: the view is visible only for a cached cover that exists
    // and is not full screen, and otherwise INVISIBLE. A null cache, as for a user with no cached
    // cover, hides it.
    if (QZoneFeedsHeader.getCoverView(this.outer.header) != null)
    {
      if ((this.coverData != null) && (!CoverEnv.isCoverFullScreen(this.coverData.coverInfo)))
        QZoneFeedsHeader.getCoverView(this.outer.header).setVisibility(View.VISIBLE);
      else
        QZoneFeedsHeader.getCoverView(this.outer.header).setVisibility(View.INVISIBLE);
    }
  }
}
