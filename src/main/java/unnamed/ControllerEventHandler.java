/*
 * Handles video controller events for a VideoPlayerActivity, but only the landscape toggle does
 * any work. That handler compares the current configuration orientation of the activity's outer
 * activity with the requested mode. It requests the other orientation only when the two differ.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.VideoPlayerActivity;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

import mqq.app.MobileQQ;

public class ControllerEventHandler
  implements VideoControllerView.OnControllerEventListener
{
  /**
   * Activity whose getOutActivity() supplies both the configuration that is read and the window
   * whose orientation is requested; it is set once in the constructor.
   */
  final VideoPlayerActivity activity;

  public ControllerEventHandler(VideoPlayerActivity activity)
  {
    this.activity = activity;
    // The flag check only touches MobileQQ's Class object and stores nothing, so it does not
    // change how this listener behaves.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * Every controller callback except onToggleLandscape has an empty body, so show, hide, back,
   * play, pause, seek and replay events cause no action here.
   */
  @Override
  public void onControllerShown()
  {
  }

  @Override
  public void onBackClick(View paramView)
  {
  }

  @Override
  public void onTogglePlay(View paramView, boolean paramBoolean)
  {
  }

  @Override
  public void onControllerHidden()
  {
  }

  @Override
  public void onToggleLandscape(View paramView, boolean paramBoolean)
  {
    PlayerUtils.log(4, "QzoneVideoPlayer", "onToggleLandscape isLandscapeMode=" + paramBoolean);
    // An undefined orientation never takes the early return, so a request is always made.
    int orientation = this.activity.getOutActivity().getResources().getConfiguration().orientation;
    // already in the requested orientation
    if (((orientation == Configuration.ORIENTATION_LANDSCAPE) && (paramBoolean)) || ((orientation == Configuration.ORIENTATION_PORTRAIT) && (!paramBoolean)))
      return;
    // Example: on a portrait screen with paramBoolean true, the early return is skipped and
    // SCREEN_ORIENTATION_LANDSCAPE is requested; the rotation itself is carried out by Android's
    // orientation handling, not inside this call.
    if (paramBoolean)
      this.activity.getOutActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    else
      this.activity.getOutActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  @Override
  public void onSeekStart()
  {
  }

  @Override
  public void onSeekEnd()
  {
  }

  @Override
  public void onPlayClick()
  {
  }

  @Override
  public void onPauseClick()
  {
  }

  @Override
  public void onReplayClick()
  {
  }
}
