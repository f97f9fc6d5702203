package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.widget.EventTagSharePanel;
import com.tencent.mobileqq.utils.ShareActionSheetBuilder;

import mqq.app.MobileQQ;

public class EventTagShareItemClickListener
  implements View.OnClickListener
{
  final EventTagSharePanel panel;

  public EventTagShareItemClickListener(EventTagSharePanel panel)
  {
    this.panel = panel;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    // Clicks that arrive after the share grid is gone are ignored.
    if (this.panel.gridView != null)
    {
      this.panel.gridView.dismiss();
      // The view's tag must be an ActionSheetItemViewHolder. A holder without a sheetItem maps to
      // menu 0.
      ShareActionSheetBuilder.ActionSheetItem item = ((ShareActionSheetBuilder.ActionSheetItemViewHolder)view.getTag()).sheetItem;
      int action = item == null ? 0 : item.id;
      EventTagSharePanel.dispatchMenuClick(this.panel, action);
    }
  }
}
