/*
 * Forwards a click to the panel's listener as action 4, with the input field's current text on the
 * view's tag. The field's text is read only when a listener exists; with no listener, nothing
 * happens.
 */
package unnamed;

import com.syteria.homepage.ui.component.UserInfoPanel$UserInfoListener;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.GuestInfoPanel;
import com.syteria.homepage.ui.component.UserInfoPanel;

import mqq.app.MobileQQ;

public class GuestInfoTagClickListener
  implements View.OnClickListener
{
  final GuestInfoPanel panel;
  
  public GuestInfoTagClickListener(GuestInfoPanel paramGuestInfoPanel)
  {
    this.panel = paramGuestInfoPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onClick(View paramView)
  {
    UserInfoPanel$UserInfoListener localUserInfoListener = this.panel.getListener();
    if (localUserInfoListener != null)
    {
      paramView.setTag(GuestInfoPanel.getInputEdit(this.panel).getText().toString());
      localUserInfoListener.onPanelClick(paramView.getId(), 4, paramView);
    }
  }
}
