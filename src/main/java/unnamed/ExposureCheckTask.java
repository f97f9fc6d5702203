/*
 * Runnable that asks the adapter's helper to refresh its state. The helper is read at run time and
 * the call is skipped when it is null, so running this before a helper exists does nothing.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ExposureCheckTask implements Runnable {
    final QzoneVideoRecommendListAdapter adapter;

    public ExposureCheckTask(QzoneVideoRecommendListAdapter adapter) {
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if(this.adapter.helper != null) {
            this.adapter.helper.refreshState();
        }
    }
}
