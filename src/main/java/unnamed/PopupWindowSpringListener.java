/*
 * Forwards the rebound spring's a callback to the popup window's spring-update method and leaves
 * the other SimpleSpringListener callbacks at their defaults. The spring's own values are not read
 * here.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZonePopupWindow;
import com.tencent.component.animation.rebound.SimpleSpringListener;
import com.tencent.component.animation.rebound.Spring;

import mqq.app.MobileQQ;

public class PopupWindowSpringListener
  extends SimpleSpringListener
{
  final QZonePopupWindow popupWindow;
  
  public PopupWindowSpringListener(QZonePopupWindow paramQZonePopupWindow)
  {
    this.popupWindow = paramQZonePopupWindow;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void a(Spring paramSpring)
  {
    QZonePopupWindow.callSpringUpdate(this.popupWindow);
  }
}
