/*
 * Builds the activity's video info from its current video path plus the thumbnail, size, timing
 * and processing values given at construction, then redraws the video panel. Unlike the
 * local-video task, it reads the path, byte size and source from the activity. On an empty path or
 * a missing file it only shows a toast, without clearing a loading state or touching the video
 * info.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.util.QZoneVideoUtils;
import com.syteria.util.ToastUtil;

import java.io.File;

import mqq.app.MobileQQ;

public class VideoPrepareTask implements Runnable {
   final QZonePublishMoodActivity activity;
   final String thumbPath;
   final int width;
   final int height;
   final long startTime;
   final long duration;
   final long totalDuration;
   final boolean needProcess;
   final Bundle extras;

   public VideoPrepareTask(QZonePublishMoodActivity activity, String thumbPath, int width, int height, long startTime, long duration, long totalDuration, boolean needProcess, Bundle extras) {
      this.activity = activity;
      this.thumbPath = thumbPath;
      this.width = width;
      this.height = height;
      this.startTime = startTime;
      this.duration = duration;
      this.totalDuration = totalDuration;
      this.needProcess = needProcess;
      this.extras = extras;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void run() {
      if(TextUtils.isEmpty(this.activity.videoPath)) {
         ToastUtil.show(2131432876, 4);
      } else if(!(new File(this.activity.videoPath)).exists()) {
         ToastUtil.show(2131432876, 4);
      } else {
         this.activity.videoInfo = QZoneVideoUtils.createVideoInfo(this.activity.videoPath, QZonePublishMoodActivity.getVideoSize(this.activity), QZonePublishMoodActivity.getVideoSource(this.activity), this.thumbPath, this.width, this.height, this.startTime, this.duration, this.totalDuration, this.needProcess, this.extras);
         // In video mode 1 with no cover yet, the cover is loaded before the panel refresh; any
         // other mode, or an existing cover, skips this step.
         if(1 == QZonePublishMoodActivity.getVideoMode(this.activity) && QZonePublishMoodActivity.getVideoCover(this.activity) == null) {
            this.activity.loadVideoCover();
         }

         this.activity.refreshVideoPanel(false);
      }

   }
}
