package unnamed;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;

/**
 * Handles service task responses: a null task is ignored, a task whose mType is 1 goes to
 * CustomResourcePreloader.access$3400, and any other type is dropped.
 */
public class TaskResponseListener implements IQZoneServiceListener {
    @Override
    public void onTaskResponse(QZoneTask task) {
        if (task != null) {
            switch (task.mType) {
                case 1:
                    CustomResourcePreloader.access$3400(task);
                    return;
                default:
                    return;
            }
        }
    }
}
