package unnamed;

import com.syteria.publish.publishbottombar.PublishMoodBottomBarDataManager$1;
import com.syteria.util.QZLog;

public class QbossConfigCallback implements QbossResultCallback {
    final PublishMoodBottomBarDataManager$1 task;

    public QbossConfigCallback(PublishMoodBottomBarDataManager$1 task) {
        this.task = task;
    }

    @Override
    public void onResult(boolean success, String result) {
        QZLog.d("PublishMoodBottomBarDataManager", 4,
                "requestUpdateQbossConfig-onQbossResult:" + result);
        // Stored under the key getListItems reads; an already cached non-empty list keeps being
        // returned instead. A failed request gives null and leaves the stored list as it is.
        if (result != null) {
            PreferenceHelper.putString("key_publish_mood_list_item", result);
        }
    }
}
