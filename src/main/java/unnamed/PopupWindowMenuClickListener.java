/*
 * Dialog click listener that captures a menu index, feed data and menu data at construction, then
 * hands all three to the popup's drop-menu action when the dialog is clicked.
 */
package unnamed;

import com.syteria.widget.QZonePopupWindow$MenuData;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

public class PopupWindowMenuClickListener
  implements DialogInterface.OnClickListener
{
  final QZonePopupWindow popupWindow;
  final int menuIndex;
  final BusinessFeedData feedData;
  final QZonePopupWindow$MenuData menuData;
  
  public PopupWindowMenuClickListener(QZonePopupWindow paramQZonePopupWindow, int paramInt, BusinessFeedData paramBusinessFeedData, QZonePopupWindow$MenuData paramMenuData)
  {
    this.popupWindow = paramQZonePopupWindow;
    this.menuIndex = paramInt;
    this.feedData = paramBusinessFeedData;
    this.menuData = paramMenuData;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The dialog and the clicked button index are ignored, so every button of the dialog triggers
    // the same action with the captured values.
    QZonePopupWindow.callDropMenuAction(this.popupWindow, this.menuIndex, this.feedData, this.menuData);
  }
}
