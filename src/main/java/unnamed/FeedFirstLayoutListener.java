/*
 * Sets the video's hasLayout flag on the first global layout pass, then unregisters itself so that
 * later layout passes don't call it again.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

public class FeedFirstLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  final BaseVideo video;

  public FeedFirstLayoutListener(BaseVideo video) {
    this.video = video;
  }

  public void onGlobalLayout() {
    video.hasLayout = true;
    video.getViewTreeObserver().removeGlobalOnLayoutListener(this);
  }
}
