/*
 * Handles a click on the visit notification banner. The click is recorded and reported, the banner
 * is hidden, and the user is sent to their own visitors. If the helper says the visitor tab can be
 * opened, it jumps there with the login uin; otherwise it falls back to opening the visitor page.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.component.banner.VisitNotifyBanner;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.personalitycomponent.model.WidgetVisitorsData;

import cooperation.qzone.RDMEtraMsgCollector;

import java.util.Iterator;

public class VisitNotifyClickListener implements View.OnClickListener
{
  final VisitNotifyBanner banner;

  public VisitNotifyClickListener(VisitNotifyBanner paramVisitNotifyBanner)
  {
    this.banner = paramVisitNotifyBanner;
  }

  public void onClick(View paramView)
  {
    RDMEtraMsgCollector.getInstance().addNoramlClickAction(BaseActivity.class.getSimpleName(), paramView);
	ClickReport.reportTripleFlag("302", "14", "211", false);
	// Hidden before the context check, so the banner closes even when no navigation follows.
	this.banner.hide();
    Context localContext = this.banner.getContext();
    if (localContext == null)
      return;
    if (QZoneJumpHelper.canJumpToVisitorTab(localContext))
	{
      QZoneJumpHelper.jumpToVisitorTab(localContext, LoginData.getInstance().getUin());
      if ((localContext instanceof Activity))
        ((Activity)localContext).overridePendingTransition(2130968593, 2130968594);
    }
	else
    {
      // The visit index is set back to 0 before the fallback page opens.
      VisitNotifyBanner.setVisitIndex(this.banner, 0);
      if ((VisitNotifyBanner.getVisitIndex(this.banner) != 0) && (VisitNotifyBanner.getVisitors(this.banner) != null) && (VisitNotifyBanner.getVisitors(this.banner).size() != 0))
      {
        String str = "";
        Iterator localIterator = VisitNotifyBanner.getVisitors(this.banner).iterator();
        while (true)
        {
          WidgetVisitorsData.WidgetVistor localWidgetVistor;
          if (!localIterator.hasNext())
            break;
          localWidgetVistor = (WidgetVisitorsData.WidgetVistor)localIterator.next();
          if (localWidgetVistor == null)
            continue;
          str = str + localWidgetVistor.uin;
          str = str + "|";
        }
      }
      ActivityNavigator.openVisitorPage(localContext, LoginData.getInstance().getUin());
    }
  }
}
