/*
 * A GL texture view for a BaseVideo that reports each size change to the video's surface-size
 * listener before normal resizing.
 */
package unnamed;

import android.content.Context;

import com.tencent.mobileqq.qzoneplayer.panorama.GLTextureView;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

public class FeedGLTextureView extends GLTextureView {

  final BaseVideo video;

  public FeedGLTextureView(BaseVideo video, Context context) {
    super(context);
    this.video = video;
  }

  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    if (video.mOnSurfaceSizeChangedListener != null) {
      // The reference's get() can return null, so the listener is checked again before use; if
      // either is missing, only the superclass resize runs.
      SurfaceSizeListener localSurfaceSizeListener = (SurfaceSizeListener) video.mOnSurfaceSizeChangedListener.get();
      if (localSurfaceSizeListener != null)
        localSurfaceSizeListener.onSurfaceSizeChanged(w, h);
    }
    super.onSizeChanged(w, h, oldw, oldh);
  }
}
