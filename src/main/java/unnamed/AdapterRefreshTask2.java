/*
 * Runnable that, when run, asks the wrapped list adapter to scroll to its next item. It holds
 * nothing else, so every run repeats the same call on the same adapter.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdapterRefreshTask2 implements Runnable {
    final QzoneVideoRecommendListAdapter adapter;
    public AdapterRefreshTask2(QzoneVideoRecommendListAdapter adapter) {
         if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
             MobileQQ.class.getName();
         }

         this.adapter = adapter;
    }

    @Override
    public void run() {
        this.adapter.scrollToNext();
    }
}
