/*
 * Runnable holding a plugin listener and a plugin manager. When run, it asks the manager to start
 * the filter download through triggerQQDownloadPtuFilter, and logs any exception instead of
 * throwing it.
 */
package com.syteria.common.tool;

import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.util.QZLog;

import unnamed.PluginClientListener;

public class OnekeyBeautifyTool$4$1$1
implements Runnable {
    final PluginClientListener listener;
    final IQZonePluginManager pluginManager;

    public OnekeyBeautifyTool$4$1$1(PluginClientListener listener, IQZonePluginManager pluginManager) {
        this.listener = listener;
        this.pluginManager = pluginManager;
    }

    @Override
    public void run() {
        try {
            QZLog.i("OnekeyBeautifyTool", "triggerQQFilterSoDownload triggerQQDownloadPtuFilter");
            this.pluginManager.triggerQQDownloadPtuFilter();
        }
        catch (Exception exception) {
            QZLog.e("OnekeyBeautifyTool", "triggerQQFilterSoDownload", (Throwable)exception);
        }
    }
}
