/*
 * Releases the current holder's auto video through BaseVideoManager as a one-element list. It is
 * posted by PlayFailedTask and reads currentHolder at run time, so if the holder changed in the
 * meantime, the new holder's video is released.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import java.util.LinkedList;

import mqq.app.MobileQQ;

class ReleaseFailedVideoTask implements Runnable {
   final PlayFailedTask failedTask;

   ReleaseFailedVideoTask(PlayFailedTask failedTask) {
      this.failedTask = failedTask;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void run() {
      LinkedList videos = new LinkedList();
      videos.add(this.failedTask.adapter.currentHolder.autoVideo);
      BaseVideoManager.getInstance().releaseVideos(videos);
   }
}
