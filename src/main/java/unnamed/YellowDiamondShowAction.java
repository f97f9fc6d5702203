/*
 * HdAsync step that shows the yellow diamond panel. It makes the root view visible, marks the
 * panel visible, reports the event and returns doNext(false).
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.YellowDiamondPanel;
import com.syteria.network.report.ClickReport;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import mqq.app.MobileQQ;

public class YellowDiamondShowAction extends HdAsyncAction
{
  final YellowDiamondPanel panel;

  public YellowDiamondShowAction(YellowDiamondPanel panel, Looper looper)
  {
    super(looper);
    this.panel = panel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public HdAsyncResult call(Object param)
  {
    YellowDiamondPanel.getRootView(this.panel).setVisibility(View.VISIBLE);
    // Keeps the panel's visible field in step with the root view's state.
    this.panel.visible = true;
    ClickReport.reportEventStrings("", "", "", false, new String[] { "308", "52" });
    return doNext(false);
  }
}
