/*
 * Reacts to network status changes on the friend feed page by asking the widget AI proxy to
 * refetch its info for the logged-in account.
 */
package unnamed;

import com.syteria.WidgetAI.PluginProxy.WidgetAIManagerProxy;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.tencent.component.network.NetworkManager;

import cooperation.qzone.util.NetworkState;

import mqq.app.MobileQQ;

public class FriendFeedNetworkListener
  implements NetworkManager.NetStatusListener
{
  final QZoneFriendFeedActivity activity;

  public FriendFeedNetworkListener(QZoneFriendFeedActivity activity)
  {
    this.activity = activity;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onNetworkChanged(String paramString1, String paramString2)
  {
    // Both conditions must hold, so a disconnect, or a change while the page is in the background,
    // triggers nothing. The two string arguments are not consulted, and the networkStateChanged
    // tag marks the cause of the fetch.
    if ((NetworkState.isNetworkConnected()) && (QZoneFriendFeedActivity.isForeground(this.activity))) {
      WidgetAIManagerProxy.getInstance().fetchWidgetAIInfo(LoginData.getInstance().getAccount(), true, "networkStateChanged");
    }
  }
}
