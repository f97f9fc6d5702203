/*
 * Toggles fullscreen on the feed video controller view given at construction whenever the attached
 * view is clicked; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoControllerView;

public class ControllerFullscreenClickListener
  implements View.OnClickListener
{
  final FeedAutoVideoControllerView controllerView;

  public ControllerFullscreenClickListener(FeedAutoVideoControllerView controllerView)
  {
    this.controllerView = controllerView;
  }

  @Override
  public void onClick(View v)
  {
    this.controllerView.doToggleFullscreen();
  }
}
