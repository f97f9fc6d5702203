/*
 * Posted as a task: when it runs, it turns the focus widget back on through the WidgetAI manager
 * proxy. The container it stores is not used by run.
 */
package unnamed;

import com.syteria.WidgetAI.PluginProxy.WidgetAIManagerProxy;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.plusoperation.HeadMenuContainer;

import mqq.app.MobileQQ;

public class HeadMenuWidgetRunnable
  implements Runnable
{
  final HeadMenuContainer container;

  public HeadMenuWidgetRunnable(HeadMenuContainer paramHeadMenuContainer)
  {
    this.container = paramHeadMenuContainer;
    // dalvik hack: reference MobileQQ when the flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    WidgetAIManagerProxy.getInstance().setFocusWidgetAIVisible(true);
  }
}
