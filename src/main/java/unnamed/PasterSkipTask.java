/*
 * Resumes the current video after a paster is skipped, by wrapping the adapter's currentHolder
 * video view in a one-element list and asking the feed video manager to play it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import java.util.LinkedList;
import java.util.List;

import mqq.app.MobileQQ;

class PasterSkipTask implements Runnable {
    final PasterVideoEventListener paster;

    PasterSkipTask(PasterVideoEventListener pasterVideoEventListener) {
        this.paster = pasterVideoEventListener;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        List linkedList = new LinkedList();
        // currentHolder is read when the task runs, not when it was posted, so it is whichever
        // holder is current at that moment.
        linkedList.add(this.paster.adapter.currentHolder.videoView);
        BaseVideoManager.getFeedVideoManager().playVideoList(linkedList);
    }
}
