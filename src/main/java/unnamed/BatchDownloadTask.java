/*
 * Runnable that starts a batch download of the given list through the shared AlbumEnv instance.
 * Results go to a BatchDownloadListener bound to this task, so that listener can reach the
 * controller.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * 批量下载任务
 *
 */
public class BatchDownloadTask implements Runnable {
    final ArrayList list;
    final MultipleModelController controller;

    public BatchDownloadTask(MultipleModelController controller, ArrayList list) {
        this.controller = controller;
        this.list = list;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The batch id is the current millisecond clock as a decimal string, e.g. 12345 ms gives
        // "12345".
        AlbumEnv.getInstance().batchDownload(System.currentTimeMillis() + "", list, new BatchDownloadListener(this));
    }
}
