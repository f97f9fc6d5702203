/*
 * Handles the end of playback for the adapter's current holder in one of three ways. For a regular
 * video, it shows and then stops the holder's animation view with the operation controls hidden.
 * For a paster ad, it reports the finish, records the ad, removes the paster view and posts
 * ReleaseVideoTask. Otherwise it calls postAfterDelay with the adapter's autoScrollDelay. In each
 * case the helper is stopped afterwards if present.
 */
package unnamed;

import android.view.View;
import com.syteria.commoncode.module.videorecommend.utils.PasterVideoAdvHelper;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$VideoPlayInfoCallback;
import com.syteria.commoncode.module.videorecommend.widget.TcAdvVideoMonitor;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import mqq.app.MobileQQ;

public class ResetVideoTask implements Runnable {
   final QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback;
   final QzoneVideoRecommendListAdapter adapter;

   public ResetVideoTask(QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback, QzoneVideoRecommendListAdapter adapter) {
      this.callback = callback;
      this.adapter = adapter;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void run() {
      if(QzoneVideoRecommendListAdapter.isVideoPlayingOf(this.adapter.currentHolder)) {
         FeedAutoVideoFull autoVideo = this.adapter.currentHolder.autoVideo;
         autoVideo.showAnimationView();
         // The operation controls are hidden while the animation view shows.
         autoVideo.getOperationContainer().setVisibility(View.GONE);
         autoVideo.stopAnimationView();
      } else if(QzoneVideoRecommendListAdapter.isPasterPlaying(this.adapter.currentHolder)) {
         String videoId = QzoneVideoRecommendListAdapter.getCurrentVideoIdFor(this.adapter);
         TcAdvVideoMonitor.getExistingInstance().reportPlayFinish(videoId);
         // The ad is recorded under the same video id that PlayVideoTask passes to
         // containsAdvRecord before lowering the show count.
         PasterVideoAdvHelper.getInstance().recordAdvWithFlag(videoId, true);
         this.adapter.removePasterView(this.adapter.currentHolder);
         if(this.adapter.currentHolder != null && this.adapter.currentHolder.autoVideo != null) {
            this.adapter.postDelayed(new ReleaseVideoTask(this), 200L);
         }
      } else {
         this.adapter.postAfterDelay(this.adapter.autoScrollDelay);
      }

      if(this.adapter.helper != null) {
         this.adapter.helper.stop();
      }

   }
}
