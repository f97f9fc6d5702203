/*
 * Posted by triggerQQFilterSoDownload onto the preload handler thread. When run, it requests the
 * plugin client with the application context and a PluginClientListener that holds this task.
 */
package com.syteria.common.tool;

import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.plugin.QZonePluginMangerHelper;

import unnamed.PluginClientListener;

public class OnekeyBeautifyTool$4
implements Runnable {
    final OnekeyBeautifyTool tool;

    OnekeyBeautifyTool$4(OnekeyBeautifyTool onekeyBeautifyTool) {
        this.tool = onekeyBeautifyTool;
    }

    @Override
    public void run() {
        QZonePluginMangerHelper.getQzonePluginClient(BaseApplicationImpl.getContext(), new PluginClientListener(this));
    }
}
