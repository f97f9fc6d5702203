/*
 * Service listener that hands each finished QZoneTask, with the request code it was created with,
 * to QzoneReplacePluginService.processResult; a JSONException is printed and not rethrown.
 */
package unnamed;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.debug.QzoneReplacePluginService;

import org.json.JSONException;

public final class PluginTaskListener implements IQZoneServiceListener {
    final int requestCode;
    public PluginTaskListener(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        try {
            QzoneReplacePluginService.processResult(task, requestCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
