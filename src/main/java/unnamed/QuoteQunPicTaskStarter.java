/*
 * Starts a group-picture quote task by holding a QzoneQuoteQunPicTask and forwarding run() to it.
 * This adds no logic, so the task's own run() decides everything that happens once the object is
 * posted.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.task.QzoneQuoteQunPicTask;

import mqq.app.MobileQQ;

/**
 * 转发群图片启动任务
 * 第1个参数是转发图片任务QzoneQuoteQunPicTask实例
 */
public class QuoteQunPicTaskStarter implements Runnable {
    /** 包装成员属性的QzoneQuoteQunPicTask实例 */
    final QzoneQuoteQunPicTask quoteQunPicTask;

    public QuoteQunPicTaskStarter(QzoneQuoteQunPicTask task) {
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
