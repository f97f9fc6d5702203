/*
 * Preloads the widget AI plugin on the handler thread it is posted to. It then posts
 * WidgetAIReportTask to the activity's main handler for load timing and UI attachment.
 */
package unnamed;

import com.syteria.WidgetAI.PluginProxy.WidgetAIManagerProxy;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class WidgetAILoadTask
  implements Runnable
{
  final WidgetAIConnectCallback parent;

  WidgetAILoadTask(WidgetAIConnectCallback paramWidgetAIConnectCallback)
  {
    this.parent = paramWidgetAIConnectCallback;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    WidgetAIManagerProxy.getInstance().preload();
    // Posted only after preload returns, so the report step runs after the load call has finished.
    this.parent.activity.getMainHandler().post(new WidgetAIReportTask(this));
  }
}
