/*
 * Turns a finished resource download into a refresh message on the popup's handler, so the adapter
 * update runs on that handler's looper. Failed downloads are ignored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZonePopupWindow;

import cooperation.qzone.util.ResDownloadManger;

import mqq.app.MobileQQ;

public class PopupWindowResLoadListener
  implements ResDownloadManger.ResLoadListener
{
  final QZonePopupWindow popupWindow;
  
  public PopupWindowResLoadListener(QZonePopupWindow paramQZonePopupWindow)
  {
    this.popupWindow = paramQZonePopupWindow;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onFailed(int paramInt, String paramString) {}
  
  public void onDownloaded(int paramInt, String paramString, Bitmap bitmap)
  {
    // Only a non-null bitmap triggers the refresh, and nothing is sent when the popup has no
    // handler.
    if ((bitmap != null) && (QZonePopupWindow.getHandler(this.popupWindow) != null))
    {
      Message localMessage = new Message();
      localMessage.what = QZonePopupWindow.getRefreshMsgWhat();
      QZonePopupWindow.getHandler(this.popupWindow).sendMessage(localMessage);
    }
  }
}
