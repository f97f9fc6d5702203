/*
 * Click listener for items in the share panel's action sheet: it closes the sheet, reads the
 * clicked item's action from the view's holder tag and passes that action to the panel.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneSharePanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.utils.ShareActionSheetBuilder;

import mqq.app.MobileQQ;

public class SharePanelItemClickListener
  implements View.OnClickListener
{
  final QZoneSharePanel panel;

  public SharePanelItemClickListener(QZoneSharePanel panel)
  {
    this.panel = panel;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    // Without an action sheet nothing happens, not even the action lookup.
    if (this.panel.actionSheet != null)
    {
      this.panel.actionSheet.dismiss();
      ShareActionSheetBuilder.ActionSheetItem item = ((ShareActionSheetBuilder.ActionSheetItemViewHolder)view.getTag()).sheetItem;
      // A holder with no sheet item yields action 0.
      int action = item == null ? 0 : item.action;
      QZoneSharePanel.onItemSelected(this.panel, action);
    }
  }
}
