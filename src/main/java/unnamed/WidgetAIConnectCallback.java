/*
 * Starts widget AI preloading once the plugin connects by posting WidgetAILoadTask to the shared
 * Normal_HandlerThread, so the preload runs on that handler thread. Failed connects and
 * disconnects are ignored.
 */
package unnamed;

import com.syteria.WidgetAI.WidgetAIMgr$WidgetAIPluginConnectCallBack;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

public class WidgetAIConnectCallback
  implements WidgetAIMgr$WidgetAIPluginConnectCallBack
{
  final QZoneFriendFeedActivity activity;

  public WidgetAIConnectCallback(QZoneFriendFeedActivity paramQZoneFriendFeedActivity)
  {
    this.activity = paramQZoneFriendFeedActivity;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onConnectFailed() {}
  
  @Override
  public void onConnected()
  {
    // Chain: WidgetAILoadTask preloads on the handler thread, then WidgetAIReportTask runs on the
    // activity's main handler.
    QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new WidgetAILoadTask(this));
  }
  
  @Override
  public void onDisconnected() {}
}
