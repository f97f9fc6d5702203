package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.VideoPlayerActivity;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

import mqq.app.MobileQQ;

/**
 * Only the landscape toggle acts. The other controller callbacks do nothing.
 */
public class ControllerEventHandler
  implements VideoControllerView.OnControllerEventListener
{
  final VideoPlayerActivity activity;

  public ControllerEventHandler(VideoPlayerActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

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
    // The values are Configuration.ORIENTATION_LANDSCAPE (2) and ORIENTATION_PORTRAIT (1). An
    // undefined orientation never takes the early return, so a request is always made.
    int orientation = this.activity.getOutActivity().getResources().getConfiguration().orientation;
    // already in the requested orientation
    if (((orientation == 2) && (paramBoolean)) || ((orientation == 1) && (!paramBoolean)))
      return;
    // The values are ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE (0) and SCREEN_ORIENTATION_PORTRAIT
    // (1).
    if (paramBoolean)
      this.activity.getOutActivity().setRequestedOrientation(0);
    else
      this.activity.getOutActivity().setRequestedOrientation(1);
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
