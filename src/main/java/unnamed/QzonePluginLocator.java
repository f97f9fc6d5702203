/*
 * Finds and caches the installed path of the "qzone_plugin.apk" plugin, so later calls reuse the
 * same File.
 */
package unnamed;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.pluginsdk.PluginUtils;

import java.io.File;

public class QzonePluginLocator {
    private static File pluginFile;

    // Lazily resolves the installed plugin path, double-checked under the class lock.
    public static File getPluginFile() {
        if (pluginFile == null) {
            synchronized (QzonePluginLocator.class) {
                if (pluginFile == null) {
                    pluginFile = PluginUtils.getInstalledPluginPath(BaseApplicationImpl.getContext(), "qzone_plugin.apk");
                }
            }
        }
        // If the lookup returned null, the field stays null and the next call looks it up again.
        return pluginFile;
    }
}
