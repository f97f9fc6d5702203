/*
 * Refreshes the adapter's views and then, if the list helper can still be reached, the helper's
 * state.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class RefreshHelperTask implements Runnable {
    final QzoneVideoRecommendListAdapter adapter;
    /**
     * A weak reference, so a queued task does not keep the helper alive; after the helper is
     * collected, only the adapter is refreshed.
     */
    final WeakReference helperRef;

    public RefreshHelperTask(QzoneVideoRecommendListAdapter adapter2, WeakReference weakReference) {
        this.adapter = adapter2;
        this.helperRef = weakReference;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // notifyDataSetChanged runs before refreshState, so the helper is refreshed after the
        // adapter.
        this.adapter.notifyDataSetChanged();
        QzoneVideoRecommendListHelper qzoneVideoRecommendListHelper = (QzoneVideoRecommendListHelper) this.helperRef.get();
        if (qzoneVideoRecommendListHelper != null) {
            qzoneVideoRecommendListHelper.refreshState();
        }
    }
}
