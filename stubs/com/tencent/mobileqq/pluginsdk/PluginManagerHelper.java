// Stand-in for the host app (com.tencent.mobileqq.pluginsdk.PluginManagerHelper): hands out the host's plug-in manager; there is none here, so listeners get null.
package com.tencent.mobileqq.pluginsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PluginManagerHelper {

    public interface OnPluginManagerLoadedListener {
        void onPluginManagerLoaded(PluginManagerClient client);
    }

    public static void getPluginInterface(Context context, final OnPluginManagerLoadedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPluginManagerLoaded(null);
            }
        });
    }
}
