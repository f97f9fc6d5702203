/*
 * Closes the no-shoot-time hint. It saves flag 0 under a preference key built from the album key
 * and scoped to the current user, hides the hint view, and reports a close event.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

import com.syteria.common.account.LoginData;

import java.util.HashMap;

class NoShootTimeHintCloseListener
  implements View.OnClickListener
{
  final ViewerModelController controller;

  NoShootTimeHintCloseListener(ViewerModelController paramViewerModelController)
  {
    this.controller = paramViewerModelController;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The key includes the album key and the user's uin, so closing the hint here leaves it
    // unchanged for other albums and users.
    PreferenceHelper.saveFlag("is_need_show_no_shoot_time_hint_view_" + this.controller.albumKey, 0, LoginData.getInstance().getUin());
    this.controller.getPhotoListView().setNoShootHintVisible(false);
    this.controller.getPhotoListView().setNoShootHintVisibility(View.GONE);
    HashMap localHashMap = new HashMap();
    localHashMap.put("close", String.valueOf(1));
    ToastManager.getInstance().reportEvent("noShootTimeReport", localHashMap);
  }
}
