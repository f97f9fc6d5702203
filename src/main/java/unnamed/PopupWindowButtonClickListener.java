/*
 * Handles clicks on the popup window's buttons. For each of three view ids it runs a share action,
 * reports a custom click with code 33, 34 or 35, and dismisses the popup. Every share call and
 * report receives the popup's current feed position and feed data. The report also carries the
 * menu data of the share row. Any other view goes to the popup's menu-item handler.
 */
package unnamed;

import com.syteria.widget.QZonePopupWindow$MenuData;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

public class PopupWindowButtonClickListener
  implements View.OnClickListener
{
  final QZonePopupWindow popupWindow;
  
  public PopupWindowButtonClickListener(QZonePopupWindow paramQZonePopupWindow)
  {
    this.popupWindow = paramQZonePopupWindow;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View view)
  {
    // A null view returns before any popup state is read.
    if (view == null) {
      return;
    }
    QZonePopupWindow$MenuData localMenuData = null;
    // The three buttons sit on the share row: its menu data is looked up only when that row
    // exists; otherwise null is reported.
    if (QZonePopupWindow.getShareItemIndex(this.popupWindow) >= 0) {
      // The item at the share index is cast to MenuData, so the adapter must hold that type at
      // this position.
      localMenuData = (QZonePopupWindow$MenuData)QZonePopupWindow.getAdapter(this.popupWindow).getItem(QZonePopupWindow.getShareItemIndex(this.popupWindow));
    }
    if (view.getId() == 2131372414)
    {
      QZonePopupWindow.callShareToQQ(this.popupWindow, QZonePopupWindow.getFeedPosition(this.popupWindow), QZonePopupWindow.getFeedData(this.popupWindow));
      // Each branch runs the share call, then the report, then the dismissal.
      QZonePopupWindow.callCustomClick(this.popupWindow, QZonePopupWindow.getFeedPosition(this.popupWindow), QZonePopupWindow.getFeedData(this.popupWindow), localMenuData, 33, false);
      this.popupWindow.dismissPopup();
      return;
    }
    if (view.getId() == 2131372415)
    {
      QZonePopupWindow.callShareToWeixin(this.popupWindow, QZonePopupWindow.getFeedPosition(this.popupWindow), QZonePopupWindow.getFeedData(this.popupWindow));
      QZonePopupWindow.callCustomClick(this.popupWindow, QZonePopupWindow.getFeedPosition(this.popupWindow), QZonePopupWindow.getFeedData(this.popupWindow), localMenuData, 34, false);
      this.popupWindow.dismissPopup();
      return;
    }
    if (view.getId() == 2131372416)
    {
      QZonePopupWindow.callShareToMoments(this.popupWindow, QZonePopupWindow.getFeedPosition(this.popupWindow), QZonePopupWindow.getFeedData(this.popupWindow));
      QZonePopupWindow.callCustomClick(this.popupWindow, QZonePopupWindow.getFeedPosition(this.popupWindow), QZonePopupWindow.getFeedData(this.popupWindow), localMenuData, 35, false);
      this.popupWindow.dismissPopup();
      return;
    }
    // Any other id falls through to here, and this listener does not dismiss the popup on that
    // path.
    QZonePopupWindow.callMenuItemClick(this.popupWindow, view);
  }
}
