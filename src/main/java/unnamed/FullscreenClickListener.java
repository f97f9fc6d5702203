/*
 * Toggles fullscreen on the canvas controller view given at construction each time the attached
 * view is clicked.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoCanvasControllerView;

public class FullscreenClickListener
  implements View.OnClickListener
{
  final FeedAutoVideoCanvasControllerView view;

  public FullscreenClickListener(FeedAutoVideoCanvasControllerView controllerView)
  {
    this.view = controllerView;
  }

  @Override
  public void onClick(View v)
  {
    this.view.doToggleFullscreen();
  }
}
