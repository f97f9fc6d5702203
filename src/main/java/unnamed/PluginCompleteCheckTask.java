package unnamed;

import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.plugin.QZonePluginMangerHelper;

/**
 * The delayed recheck of LiveVideoUtil.checkPluginComplete: asks for the plug-in manager again,
 * and the manager-ready path tells the waiting callback.
 */
public final class PluginCompleteCheckTask implements Runnable {

    @Override
    public void run() {
        QZonePluginMangerHelper.getPluginManager(BaseApplicationImpl.getContext(), new QzonePluginInstallCallback());
    }
}
