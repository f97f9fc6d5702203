package unnamed;

import com.syteria.common.tool.OnekeyBeautifyTool$4;
import com.syteria.common.tool.OnekeyBeautifyTool$4$1$1;

import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.plugin.QZonePluginMangerHelper;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

/**
 * Gets the plug-in client that OnekeyBeautifyTool asked for and triggers the filter download with
 * it on the preload thread, where the request was made.
 */
public class PluginClientListener implements QZonePluginMangerHelper.OnQzonePluginClientReadyListner {
    final OnekeyBeautifyTool$4 task;

    public PluginClientListener(OnekeyBeautifyTool$4 task) {
        this.task = task;
    }

    @Override
    public void onQzonePluginClientReady(IQZonePluginManager manager) {
        QzoneHandlerThreadFactory.getHandlerThread("Preload_HandlerThread").post(new OnekeyBeautifyTool$4$1$1(this, manager));
    }
}
