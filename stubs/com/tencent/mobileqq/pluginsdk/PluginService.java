// Stand-in for the host app (com.tencent.mobileqq.pluginsdk.PluginService): the base of the plug-in's services, a plain Android service.
package com.tencent.mobileqq.pluginsdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PluginService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
