/*
 * Handles a button in the task options sheet. It logs the click and dismisses the sheet, then acts
 * on the id of the pressed item. Id 1 raises the manual retry count, prepares the task and resumes
 * it. Id 2 deletes the task and posts the result with a configured text to a handler thread. Id 3
 * passes the task to onDeleteTask, and id 4 shows a confirm dialog; other ids do nothing.
 */
package unnamed;

import com.syteria.publish.business.QZonePublishQueue;
import com.tencent.widget.ActionSheet;
import android.view.View;

import com.syteria.publish.business.task.IQueueTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity$5$1;

import common.config.service.QzoneConfig;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

public class TaskOptionsClickListener
        implements ActionSheet.OnButtonClickListener
{
    public final QZonePublishQueueAcitvity activity;
    final IQueueTask task;

    public TaskOptionsClickListener(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity, IQueueTask paramIQueueTask)
    {
        this.activity = paramQZonePublishQueueAcitvity;
        this.task = paramIQueueTask;
    }

    @Override
    public void OnClick(View paramView, int paramInt)
    {
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.activity.simpleClassname, paramView);
        if (this.activity.actionSheet != null) {
            this.activity.actionSheet.dismiss();
        }
        // The item is looked up by position and the switch uses its id, so item ids, not
        // positions, pick the action.
        switch (this.activity.actionSheet.getItem(paramInt).id)
        {
            case 1:
                this.task.increaseManualRetryNum();
                QZonePublishQueueAcitvity.prepareRetry(this.activity, this.task);
                QZonePublishQueue.getInstance().resumeTask(this.task);
                break;
            case 2:
            {
                boolean bool = QZonePublishQueueAcitvity.deleteTask(this.activity, this.task);
                // The text is read from config with a built-in default, then handed with the
                // delete result to the runnable posted on the named handler thread.
                String str = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogDeleteAll", "全部删除");
                QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new QZonePublishQueueAcitvity$5$1(this, bool, str));
                break;
            }
            case 3:
                this.activity.onDeleteTask(this.task);
                break;
            case 4:
            {
                String str = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogCancelUpload", "放弃上传");
                // The title comes from a string resource, the confirm text from config, and the
                // cancel text is fixed.
                QZonePublishQueueAcitvity.showConfirmDialog(this.activity, this.activity.getString(2131495219), str, "取消");
                break;
            }
            default:
                break;
        }
    }
}
