/*
 * Click handler that starts the canvas video when its state is 1. It stops and resets the canvas
 * when the state is 3 or 5, or when the belowICE_CREAM or CLOSE_HARDWARE_ACCELERATED flag is set.
 * Missing play info only logs an error.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

import mqq.app.MobileQQ;

public class CanvasVideoClickListener
  implements View.OnClickListener
{
  final FeedAutoVideoFullCanvas canvas;
  
  public CanvasVideoClickListener(FeedAutoVideoFullCanvas canvas)
  {
    this.canvas = canvas;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    PlayerUtils.log(4, "FeedAutoVideoFullCanvas", "mVideoClickListener onClick: state=" + this.canvas.getState());
    if (this.canvas.getVideoPlayInfo() == null) {
      PlayerUtils.log(6, "FeedAutoVideoFullCanvas", "mVideoClickListener onClick: getVideoPlayInfo() is null");
    }
    else if ((this.canvas.getState() != 3) && (this.canvas.getState() != 5) && (!BaseVideoManager.belowICE_CREAM) && (!FeedVideoEnv.CLOSE_HARDWARE_ACCELERATED))
    {
      // States other than 1 do nothing here. An ended video clears replayPending before play is
      // called, and setPlayStarted then marks playback as begun.
      if (this.canvas.getState() == 1)
      {
        if (this.canvas.getVideoPlayInfo().isEnded()) {
          this.canvas.replayPending = false;
        }
        this.canvas.getPlayer().play(this.canvas);
        FeedAutoVideoFullCanvas.setPlayStarted(this.canvas, true);
      }
    }
    else
    {
      // State 5 also clears replayPending. The stop path then notifies the controller, sets
      // disabled and resets the state, in that order.
      if (this.canvas.getState() == 5) {
        this.canvas.replayPending = false;
      }
      this.canvas.controllerView.onPlayStopped();
      this.canvas.disabled = true;
      this.canvas.resetState();
    }
  }
}
