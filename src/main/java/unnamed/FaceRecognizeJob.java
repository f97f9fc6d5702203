package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.LocalFaceScannerController;
import com.tencent.component.network.utils.thread.ThreadPool;

import mqq.app.MobileQQ;

/**
 * Runs a face scanner's recognize task on the shared pool; it has no result.
 */
public class FaceRecognizeJob implements ThreadPool.Job {
    final LocalFaceScannerController controller;
    final Runnable task;

    public FaceRecognizeJob(LocalFaceScannerController controller, Runnable task) {
        this.controller = controller;
        this.task = task;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public Object run(ThreadPool.JobContext jobContext) {
        this.task.run();
        return null;
    }
}
