/*
 * Handles the same TextureView surface events as the full listener, but without the GL callbacks.
 * It records surface creation and size, asks for video release through handler message 19 when the
 * surface is destroyed, and hides the cover once the first frame arrives after mIsNeedHideCover is
 * set.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Message;
import android.util.Pair;
import android.view.TextureView;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

public class FeedSurfaceTextureLiteListener implements TextureView.SurfaceTextureListener {

  final BaseVideo video;

  public FeedSurfaceTextureLiteListener(BaseVideo video) {
    this.video = video;
  }

  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    video.surfaceCreated = true;
    video.mSurfaceSize = new Pair(Integer.valueOf(width), Integer.valueOf(height));
    Logger2.log(4, video.LOG_TAG, "VideoAreaDebug  onSurfaceTextureAvailable width=" + width + ",height=" + height + " video = " + Logger2.describe(video));
  }

  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    video.mSurfaceSize = new Pair(Integer.valueOf(width), Integer.valueOf(height));
    Logger2.log(4, video.LOG_TAG, "onSurfaceTextureSizeChanged width=" + width + ",height=" + height);
  }

  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    // When the destroyed texture is the held outSurfaceTexture, the reference is cleared and true
    // is returned so that the view releases it; no release message is sent.
    if ((video.outSurfaceTexture != null) && (video.outSurfaceTexture == surface)) {
      video.outSurfaceTexture = null;
      return true;
    }
    Logger2.log(4, video.LOG_TAG, "VideoAreaDebug  onSurfaceTextureDestroyed video = " + Logger2.describe(video));
    // Message 19 makes the handler call releaseVideo on the video manager.
    video.mHandler.obtainMessage(19, video).sendToTarget();
    video.surfaceCreated = false;
    return false;
  }

  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    // The flag is cleared only after a cover message is posted; with no cover it remains set for
    // the next frame.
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
