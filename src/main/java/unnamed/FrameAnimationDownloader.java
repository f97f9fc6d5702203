/*
 * On panel init, asks the module manager to download frameanimation.jar, with a listener that
 * unpacks it once it arrives.
 */
package unnamed;

import android.content.Intent;

import cooperation.qzone.networkedmodule.QzoneModuleManager;

public class FrameAnimationDownloader extends BaseVideoPanel {
    @Override
    public void init(Intent intent) {
        super.init(intent);
        this.downloadModule2();
    }

    private void downloadModule2() {
        QzoneModuleManager.getInstance().downloadModule("frameanimation.jar", new FrameAnimationDownloadListener(this));
    }
}
