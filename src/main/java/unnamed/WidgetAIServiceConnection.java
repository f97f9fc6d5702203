/*
 * Turns Android service binding events into WidgetAIMgr updates. On connect it marks the manager
 * connected, loads the proxy class, then notifies the manager's callback. On disconnect it marks
 * it disconnected and notifies the same callback. The callback is obtained from
 * WidgetAIMgr.getCallbackRef and is skipped when that reference or its target is null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.syteria.WidgetAI.PluginProxy.WidgetAIManagerProxy;
import com.syteria.WidgetAI.WidgetAIMgr;
import com.syteria.WidgetAI.WidgetAIMgr$WidgetAIPluginConnectCallBack;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class WidgetAIServiceConnection implements ServiceConnection
{
    
    final WidgetAIMgr widgetAIMgr;
    
    public WidgetAIServiceConnection(WidgetAIMgr widgetAIMgr)
    {
        this.widgetAIMgr = widgetAIMgr;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }
    
    @Override
    public void onServiceConnected(ComponentName className, IBinder service)
    {
        QZLog.log("WidgetAIMgr", 1, "WidgetAIMgr service  onServiceConnected");
        widgetAIMgr.setConnected(true);
        // Runs after the connected flag is set and before onConnected, so the proxy class is
        // loaded when the callback fires.
        WidgetAIManagerProxy.getInstance().loadProxyClass();
        // getCallbackRef is called twice here; the null test and the get() use separate calls.
        Object connectCallback = (WidgetAIMgr.getCallbackRef(widgetAIMgr) != null) ?
            WidgetAIMgr.getCallbackRef(widgetAIMgr).get() : null;
        if (connectCallback != null)
        {
            ((WidgetAIMgr$WidgetAIPluginConnectCallBack) connectCallback).onConnected();
        }
    }
    
    @Override
    public void onServiceDisconnected(ComponentName className)
    {
        QZLog.log("WidgetAIMgr", 1, "WidgetAIMgr service  onServiceDisconnected");
        // The flag is cleared before the callback is invoked, the same order used on connect.
        widgetAIMgr.setConnected(false);
        Object disconnectCallback = (WidgetAIMgr.getCallbackRef(widgetAIMgr) != null) ?
            WidgetAIMgr.getCallbackRef(widgetAIMgr).get() : null;
        if (disconnectCallback != null)
        {
            ((WidgetAIMgr$WidgetAIPluginConnectCallBack) disconnectCallback).onDisconnected();
        }
    }
}
