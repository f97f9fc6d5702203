/*
 * Finds the ChangeVoiceView for the panel's current voice type and clicks it through the panel.
 * The type is split into a row index (type / 4) and a cell index (type % 4). Each lookup falls
 * back to null when the list, row or cell is missing or of the wrong type.
 */
package unnamed;

import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneListenChangeVoicePanel;
import com.tencent.mobileqq.activity.aio.audiopanel.ChangeVoiceView;

import mqq.app.MobileQQ;

public class ListenChangeVoiceAttachRunnable
  implements Runnable
{
  final QZoneListenChangeVoicePanel panel;
  
  public ListenChangeVoiceAttachRunnable(QZoneListenChangeVoicePanel paramQZoneListenChangeVoicePanel)
  {
    this.panel = paramQZoneListenChangeVoicePanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // the list shows four voice views per row
    ViewGroup localViewGroup;
    // For example, type 6 picks row child 1 here and, below, cell child 2 of that row.
    if ((this.panel.listView != null) && (this.panel.listView.getChildCount() > 0) && ((this.panel.listView.getChildAt(QZoneListenChangeVoicePanel.getCurrentType(this.panel) / 4) instanceof ViewGroup))) {
      localViewGroup = (ViewGroup)this.panel.listView.getChildAt(QZoneListenChangeVoicePanel.getCurrentType(this.panel) / 4);
    } else {
      localViewGroup = null;
    }
    this.panel.selectedView = (localViewGroup != null) && (localViewGroup.getChildCount() > 0) && ((localViewGroup.getChildAt(QZoneListenChangeVoicePanel.getCurrentType(this.panel) % 4) instanceof ChangeVoiceView))
      ? (ChangeVoiceView)localViewGroup.getChildAt(QZoneListenChangeVoicePanel.getCurrentType(this.panel) % 4) : null;
    // selectedView is written before onClick, so the panel's field holds the same view as the
    // argument, and both are null when nothing matched.
    this.panel.onClick(this.panel.selectedView);
  }
}
