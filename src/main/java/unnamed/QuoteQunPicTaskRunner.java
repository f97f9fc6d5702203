/*
 * Wraps a QzoneQuoteQunPicTask, which is kept as the only field, in a Runnable. Every call to
 * run() forwards to the task's run() with no checks or extra steps of its own.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.task.QzoneQuoteQunPicTask;

import mqq.app.MobileQQ;

/**
 * 执行转发群图片任务
 */
public class QuoteQunPicTaskRunner implements Runnable {

    /** 包装成员属性的QzoneQuoteQunPicTask实例 */
    final QzoneQuoteQunPicTask quoteQunPicTask;

    public QuoteQunPicTaskRunner(QzoneQuoteQunPicTask task) {
        quoteQunPicTask = task;
        // 配合dalvikhack阻止类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        quoteQunPicTask.run();
    }
}
