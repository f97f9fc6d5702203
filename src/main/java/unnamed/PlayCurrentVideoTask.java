/*
 * Picks the current holder again from the adapter's list view and plays its video through
 * BaseVideoManager.getInstance(); does nothing when the list view is null.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import java.util.LinkedList;
import java.util.List;

import mqq.app.MobileQQ;

public class PlayCurrentVideoTask implements Runnable {
    final QzoneVideoRecommendListAdapter adapter;

    public PlayCurrentVideoTask(QzoneVideoRecommendListAdapter adapter2) {
        this.adapter = adapter2;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (this.adapter.listView != null) {
            this.adapter.updateCenterHolder(this.adapter.listView);
            // currentHolder is read after updateCenterHolder, so the task plays whichever holder
            // that call leaves current; a null holder means nothing is played.
            if (this.adapter.currentHolder != null) {
                List linkedList = new LinkedList();
                linkedList.add(this.adapter.currentHolder.videoView);
                BaseVideoManager.getInstance().playVideoList(linkedList);
            }
        }
    }
}
