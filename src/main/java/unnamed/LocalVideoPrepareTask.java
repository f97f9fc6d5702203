/*
 * Checks a picked local video file and, if the file exists, builds the activity's video info from
 * it, marks a local video as selected, stores the path and redraws the video panel. An empty path
 * and a missing file are handled the same way: the loading state is cleared and the same toast is
 * shown, and the activity's video fields are left untouched.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.util.QZoneVideoUtils;
import com.syteria.util.ToastUtil;

import java.io.File;

import mqq.app.MobileQQ;

public class LocalVideoPrepareTask implements Runnable {
   final QZonePublishMoodActivity activity;
   final String path;
   final long size;
   final long duration;
   final long totalDuration;

   public LocalVideoPrepareTask(QZonePublishMoodActivity activity, String path, long size, long duration, long totalDuration) {
      this.activity = activity;
      this.path = path;
      this.size = size;
      this.duration = duration;
      this.totalDuration = totalDuration;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void run() {
      if(TextUtils.isEmpty(this.path)) {
         QZonePublishMoodActivity.setVideoLoading(this.activity, false);
         ToastUtil.show(2131432876, 4);
      } else if(!(new File(this.path)).exists()) {
         QZonePublishMoodActivity.setVideoLoading(this.activity, false);
         ToastUtil.show(2131432876, 4);
      } else {
         // The source argument is 1, with no thumbnail, zero width, height and start, processing
         // off and no extras; only the path, byte size and the two durations come from the caller.
         this.activity.videoInfo = QZoneVideoUtils.createVideoInfo(this.path, this.size, 1, null, 0, 0, 0L, this.duration, this.totalDuration, false, null);
         QZonePublishMoodActivity.setLocalVideoSelected(this.activity, true);
         this.activity.videoPath = this.path;
         this.activity.refreshVideoPanel(false);
      }

   }
}
