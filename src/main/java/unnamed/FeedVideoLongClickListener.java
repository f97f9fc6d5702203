/*
 * Long-click handler for a feed video. It hands the event to the video's own long-click listener
 * when one is set. With no listener, debug builds show a dialog describing the video's state, and
 * release builds do nothing. The click is always reported as consumed.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

public class FeedVideoLongClickListener implements View.OnLongClickListener {
   final BaseVideo video;

   public FeedVideoLongClickListener(BaseVideo video) {
      this.video = video;
   }

   @Override
   public boolean onLongClick(View view) {
      // A registered listener takes precedence, and the debug dialog is then never shown.
      if(this.video.onFeedVideoElementLongClickListener != null) {
         this.video.onFeedVideoElementLongClickListener.onLongClick(view);
      } else if(FeedVideoEnv.externalFunc.isDebugVersion()) {
         String dbg = "null";
         // Without play info the dialog shows just "null"; with it, the text includes the video
         // ID, feed key, view, texture view, cover, play info and the cache entry for the
         // segment's cache key.
         if (this.video.mVideoPlayInfo != null) {
            dbg = this.video.LOG_TAG + "basevideodebug @this=" + this.video.toString() + "\n, vid=" + this.video.mVideoPlayInfo.videoId + "\n, feedkey=" + this.video.mVideoPlayInfo.feedKey + "\n,v=" + view.toString() + "\n,textureview=" + this.video.mVideoView.toString() + "\n,cover=" + (this.video.mVideoCover != null?this.video.mVideoCover.toString():"null") + "\n,videoplayinfo=" + this.video.mVideoPlayInfo.toDebugString() + "\n,cache=" + CacheManager2.getInstance().getCacheInfo(this.video.mVideoPlayInfo.segmentVideoInfo.getCacheKey());
         }

         FeedVideoEnv.externalFunc.showDebugDialog(this.video.getContext(), dbg);
      }

      // Returning true consumes the long click even when nothing handled it.
      return true;
   }
}
