/*
 * Toggles pause and resume on the full video through its controller view, then records on the
 * media control whether the result is a user pause.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

public class PlayPauseClickListener
  implements View.OnClickListener
{
  final FeedAutoVideoFull video;

  public PlayPauseClickListener(FeedAutoVideoFull video)
  {
    this.video = video;
  }

  @Override
  public void onClick(View v)
  {
    this.video.controllerView.doPauseResume();
    // Read after the toggle: if playback is now stopped, the click counts as a user pause, and a
    // click that resumes clears the flag.
    if (this.video.mediaControl.isPlaying())
      this.video.mediaControl.userPaused = false;
    else
      this.video.mediaControl.userPaused = true;
  }
}
