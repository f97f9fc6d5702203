/*
 * Checks whether the filter library has been downloaded and records the answer in the tool's
 * started flag. If it is missing, the task triggers the download; if it is present and the tool is
 * enabled, the task calls checkLaunchPrerequisites(0, 0L) and getVideoFrame(null).
 */
package unnamed;

import com.syteria.common.tool.PhotoFilterTool;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.shortvideo.util.PtvFilterSoLoad;

import mqq.app.MobileQQ;

public class PhotoFilterSoDownloadTask implements Runnable {
    final PhotoFilterTool tool;

    public PhotoFilterSoDownloadTask(PhotoFilterTool tool) {
        this.tool = tool;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The flag is overwritten on each run from the current download state, so a run after a
        // finished download takes the enabled branch.
        PhotoFilterTool.setStarted(this.tool, PtvFilterSoLoad.isFilterSoDownloaded(BaseApplicationImpl.getContext()));
        if (!PhotoFilterTool.isStarted(this.tool)) {
            PhotoFilterTool.triggerDownload(this.tool);
            QZLog.i("PhotoFilterTool", "isQQFilterSoDownloaded false ,start download");
        } else if (this.tool.enabled) {
            PhotoFilterTool.checkLaunchPrerequisites(0, 0L);
            PhotoFilterTool.getVideoFrame(null);
        }
    }
}
