/*
 * Posted as a task: when it runs, it turns the focus widget back on through the WidgetAI manager
 * proxy. The container it stores is not used by run.
 */
package unnamed;

import com.syteria.WidgetAI.PluginProxy.WidgetAIManagerProxy;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.plusoperation.PlusOperationContainer;

import mqq.app.MobileQQ;

public class PlusOperationWidgetRunnable
  implements Runnable
{
  final PlusOperationContainer container;

  public PlusOperationWidgetRunnable(PlusOperationContainer paramPlusOperationContainer)
  {
    this.container = paramPlusOperationContainer;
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
