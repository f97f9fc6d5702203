/*
 * Leaves fullscreen on click, then shows the controller and passes 0, the value of View.VISIBLE,
 * for the video info visibility; outside fullscreen the click does nothing.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

public class ExitFullscreenClickListener
  implements View.OnClickListener
{
  final FeedAutoVideoFull video;

  public ExitFullscreenClickListener(FeedAutoVideoFull video)
  {
    this.video = video;
  }

  @Override
  public void onClick(View v)
  {
    if (this.video.mediaControl.isFullScreen())
    {
      this.video.mediaControl.toggleFullScreen();
      this.video.controllerView.show();
      this.video.setVideoInfoVisible(0);
    }
  }
}
