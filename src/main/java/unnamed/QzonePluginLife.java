package unnamed;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.pluginsdk.PluginStatic;

import cooperation.qzone.QZoneStartupMonitor;

/**
 * @see PluginStatic.IPluginLife
 */
public class QzonePluginLife implements PluginStatic.IPluginLife {
    /**
     * Loads the patch with this plugin's class loader, then notifies the startup monitor.
     */
    public void onLoad() {
        // The startup monitor is notified whether or not loadPatch succeeds.
        if (!PatchManager.loadPatch(BaseApplicationImpl.getContext(), getClass().getClassLoader())) {
        }
        QZoneStartupMonitor.afterLoadPlugin();
    }

    /**
     * There is nothing to release on unload.
     */
    public void onUnload() {
    }
}
