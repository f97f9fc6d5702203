/*
 * Handles taps on the invite card view. When the view carries a URL tag and a trace tag that are
 * both strings, it reports the click with the logged-in user's uin and opens the URL. Clicks on
 * views with other ids are ignored.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.network.qboss.QBossReportManager;

class InviteCardClickListener
  implements View.OnClickListener
{
  final ViewerModelController controller;

  InviteCardClickListener(ViewerModelController paramViewerModelController)
  {
    this.controller = paramViewerModelController;
  }
  
  @Override
  public void onClick(View paramView)
  {
    if (paramView.getId() == 2131432179)
    {
      Object localObject1 = paramView.getTag(2131427586);
      Object localObject2 = paramView.getTag(2131427587);
      // If either tag is missing or not a string, nothing is reported or opened, but the card is
      // still hidden below.
      if ((localObject1 != null) && ((localObject1 instanceof String)) && (localObject2 != null) && ((localObject2 instanceof String)))
      {
        String localUrl = (String)localObject1;
        String localTraceInfo = (String)localObject2;
        QBossReportManager.getInstance().reportClick(localTraceInfo, LoginData.getInstance().getUinString());
        WebLauncher.open(localUrl, this.controller.context, null);
      }
      // The invite view is hidden on every tap of this id, whether or not the tags were valid.
      this.controller.getPhotoListView().getToolbar().setInviteOpenLoveZoneViewVisible(false);
    }
  }
}
