/*
 * Runnable wrapper that, when run, hands its stored write-operation service and task to
 * QZoneWriteOperationService.runTask. This lets the task run later on whatever thread or handler
 * executes this runnable.
 */
package unnamed;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QZoneTaskRunner implements Runnable
{
    final QZoneWriteOperationService service;
    final QZoneTask task;

    public QZoneTaskRunner(QZoneWriteOperationService qZoneWriteOperationService, QZoneTask task)
    {
        this.service = qZoneWriteOperationService;
        this.task = task;
        // class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
        {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run()
    {
        // Service and task are fixed at construction, so each run passes the same pair.
        QZoneWriteOperationService.runTask(this.service, this.task);
    }
}
