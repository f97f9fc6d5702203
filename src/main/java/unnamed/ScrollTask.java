/*
 * Runnable that smoothly scrolls the adapter's list by minus the adapter's headerOffset, read at
 * run time. For example, a headerOffset of 120 scrolls by -120 pixels with a duration of 0.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ScrollTask implements Runnable {
    final QzoneVideoRecommendListAdapter adapter;
    public ScrollTask(QzoneVideoRecommendListAdapter adapter) {
       if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
           MobileQQ.class.getName();
       }

       this.adapter = adapter;
    }

    @Override
    public void run() {
        this.adapter.listView.getListView().smoothScrollBy(-this.adapter.headerOffset, 0);
    }
}
