/*
 * Keeps a BaseVideo's surface state in step with its TextureView and passes availability, resize
 * and destroy events on to the video's GL callbacks. Each callback records the latest surface size
 * as a pair. Destruction posts message 19, which the video's handler turns into a releaseVideo
 * call. The first frame drawn after mIsNeedHideCover is set posts message 17 with the cover view,
 * which hides that cover.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Message;
import android.util.Pair;
import android.view.TextureView;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

public class FeedSurfaceTextureListener implements TextureView.SurfaceTextureListener {

  final BaseVideo video;

  public FeedSurfaceTextureListener(BaseVideo video) {
    this.video = video;
  }

  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    video.surfaceCreated = true;
    video.mSurfaceSize = new Pair(Integer.valueOf(width), Integer.valueOf(height));
    video.onGLTextureViewAvailable(width, height);
    Logger2.log(4, video.LOG_TAG, "VideoAreaDebug onSurfaceTextureAvailable width=" + width + ",height=" + height + " video = " + Logger2.describe(video));
  }

  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    video.mSurfaceSize = new Pair(Integer.valueOf(width), Integer.valueOf(height));
    Logger2.log(4, video.LOG_TAG, "onSurfaceTextureSizeChanged width=" + width + ",height=" + height);
    video.onGLTextureViewSizeChanged(width, height);
  }

  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    // A separately held outSurfaceTexture is only dropped here. Returning true lets the
    // TextureView release it, and skips the release message and the GL teardown below.
    if ((video.outSurfaceTexture != null) && (video.outSurfaceTexture == surface)) {
      video.outSurfaceTexture = null;
      return true;
    }
    Logger2.log(4, video.LOG_TAG, "VideoAreaDebug onSurfaceTextureDestroyed video = " + Logger2.describe(video));
    video.mHandler.obtainMessage(19, video).sendToTarget();
    video.surfaceCreated = false;
    video.onGLTextureViewDestroy();
    // Returning false leaves releasing the SurfaceTexture to the caller rather than the
    // TextureView.
    return false;
  }

  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    // If neither cover form exists, the flag stays set and the check repeats on the next frame
    // update.
    if (video.mIsNeedHideCover) {
      Logger2.log(4, video.LOG_TAG, "onSurfaceTextureUpdated hideCover");
      if (video.isBaseVideoCoverWrapperNotNull()) {
        video.mHandler.sendMessage(Message.obtain(video.mHandler, 17, video.mVideoCoverWrapper.getCover()));
        video.mIsNeedHideCover = false;
      } else if (video.isVideoCoverNotNull()) {
        video.mHandler.sendMessage(Message.obtain(video.mHandler, 17, video.mVideoCover));
        video.mIsNeedHideCover = false;
      }
    }
  }
}
