package unnamed;

import com.syteria.common.tool.PhotoFilterTool;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.plugin.QZonePluginMangerHelper;

import mqq.app.MobileQQ;

public class PhotoFilterPluginLoadTask implements Runnable {
    final PhotoFilterTool tool;

    public PhotoFilterPluginLoadTask(PhotoFilterTool tool) {
        this.tool = tool;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // This task only requests the plugin manager. The work continues in PhotoFilterPluginReadyListener
        // once the manager is ready.
        QZonePluginMangerHelper.requestPluginManager(BaseApplicationImpl.getContext(), new PhotoFilterPluginReadyListener(this));
    }
}
