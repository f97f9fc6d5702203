/*
 * On click, calls doToggleFullscreen on the controller view given at construction, the same call
 * the fullscreen button listener makes.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoControllerView;

public class ControllerLandscapeClickListener
  implements View.OnClickListener
{
  final FeedAutoVideoControllerView controllerView;

  public ControllerLandscapeClickListener(FeedAutoVideoControllerView controllerView)
  {
    this.controllerView = controllerView;
  }

  @Override
  public void onClick(View v)
  {
    this.controllerView.doToggleFullscreen();
  }
}
