/*
 * Reacts to page changes in the font panel's workspace: it disables every child page, maps the
 * requested page into range, enables only that page, records it as current and schedules the
 * enable runnable 400 ms later.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.widget.WorkSpaceView;

import mqq.app.MobileQQ;

public class FontPanelPageChangeListener
  implements WorkSpaceView.OnScreenChangeListener
{
  final QZoneFontPanel panel;

  public FontPanelPageChangeListener(QZoneFontPanel panel)
  {
    this.panel = panel;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onScreenChanged(int page)
  {
    int childCount = this.panel.workSpace.getChildCount();
    for (int i = 0; i < childCount; i++)
    {
      View child = this.panel.workSpace.getChildAt(i);
      if (child != null)
        child.setEnabled(false);
    }
    // reversed panels wrap around, others clamp to the ends
    if (this.panel.isReverse())
    {
      // With 3 children, a reversed panel turns -1 into 2 and 3 into 0, while a normal one turns
      // -1 into 0 and 3 into 2; any other page passes through unchanged.
      if (page == -1)
        page = childCount - 1;
      else if (page == childCount)
        page = 0;
    }
    else if (page == -1)
      page = 0;
    else if (page == childCount)
      page = childCount - 1;
    // Pages still out of range, such as 5 with 3 children, leave every child disabled, and neither
    // currentPage nor the delayed runnable is touched.
    if ((page > -1) && (page < childCount))
    {
      View current = this.panel.workSpace.getChildAt(page);
      if (current != null)
      {
        current.setEnabled(true);
        this.panel.currentPage = page;
        this.panel.mainHandler.postDelayed(new FontPanelEnableRunnable(this), 400L);
      }
    }
  }
}
