/*
 * Refreshes the popup's adapter on the given looper when a message with the popup's refresh code
 * arrives. The resource load listener sends that message after a bitmap downloads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

public class PopupWindowMessageHandler
  extends Handler
{
  final QZonePopupWindow popupWindow;
  
  public PopupWindowMessageHandler(QZonePopupWindow paramQZonePopupWindow, Looper paramLooper)
  {
    super(paramLooper);
    this.popupWindow = paramQZonePopupWindow;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void handleMessage(Message paramMessage)
  {
    // Other message codes, and a null adapter, are ignored.
    if ((paramMessage.what == QZonePopupWindow.getRefreshMsgWhat()) && (QZonePopupWindow.getAdapter(this.popupWindow) != null)) {
      QZonePopupWindow.getAdapter(this.popupWindow).notifyDataSetChanged();
    }
  }
}
