/*
 * Forwards a click on a question option to the panel's listener as action 1. Unlike the answer and
 * tag handlers, it puts nothing on the view's tag, and with no listener the click is dropped.
 */
package unnamed;

import com.syteria.homepage.ui.component.UserInfoPanel$UserInfoListener;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.GuestInfoPanel;
import com.syteria.homepage.ui.component.UserInfoPanel;

import mqq.app.MobileQQ;

public class GuestInfoOptionClickListener
  implements View.OnClickListener
{
  final GuestInfoPanel panel;
  
  public GuestInfoOptionClickListener(GuestInfoPanel paramGuestInfoPanel)
  {
    this.panel = paramGuestInfoPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onClick(View paramView)
  {
    UserInfoPanel$UserInfoListener localUserInfoListener = this.panel.getListener();
    if (localUserInfoListener != null) {
      localUserInfoListener.onPanelClick(paramView.getId(), 1, paramView);
    }
  }
}
