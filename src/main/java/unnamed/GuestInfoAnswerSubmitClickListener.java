/*
 * Submits a guest's answer. An empty answer clears the view's tag and shows a toast saying the
 * answer can't be empty. Otherwise the current question and the typed answer go on the tag as a
 * two-entry map, and the click is forwarded to the panel listener as action 2.
 */
package unnamed;

import com.syteria.homepage.ui.component.UserInfoPanel$UserInfoListener;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.GuestInfoPanel;
import com.syteria.homepage.ui.component.UserInfoPanel;
import com.syteria.util.ToastUtil;

import java.util.HashMap;

import mqq.app.MobileQQ;

public class GuestInfoAnswerSubmitClickListener
  implements View.OnClickListener
{
  final GuestInfoPanel panel;
  
  public GuestInfoAnswerSubmitClickListener(GuestInfoPanel paramGuestInfoPanel)
  {
    this.panel = paramGuestInfoPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onClick(View paramView)
  {
    // The empty check runs only when the field and its text both exist; if either is missing, the
    // method goes on to the listener step.
    if ((GuestInfoPanel.getInputEdit(this.panel) != null) && (GuestInfoPanel.getInputEdit(this.panel).getText() != null) && (GuestInfoPanel.getInputEdit(this.panel).getText().toString().length() == 0))
    {
      paramView.setTag(null);
      ToastUtil.showToast("答案不能为空", 0);
      return;
    }
    UserInfoPanel$UserInfoListener localUserInfoListener = this.panel.getListener();
    // Without a listener or a current question, nothing is sent and the tag keeps its current
    // value.
    if ((localUserInfoListener == null) || (GuestInfoPanel.accessCurrentQuestion(this.panel) == null)) {
      return;
    }
    HashMap localHashMap = new HashMap(2);
    localHashMap.put("question", GuestInfoPanel.accessCurrentQuestion(this.panel));
    localHashMap.put("answer", GuestInfoPanel.getInputEdit(this.panel).getText().toString());
    paramView.setTag(localHashMap);
    localUserInfoListener.onPanelClick(paramView.getId(), 2, paramView);
  }
}
