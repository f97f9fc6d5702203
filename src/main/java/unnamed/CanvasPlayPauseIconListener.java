/*
 * Click handler for the play icon. It pauses a playing player and swaps the icon; otherwise it
 * resumes the player if one exists and sets the other icon.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

import mqq.app.MobileQQ;

public class CanvasPlayPauseIconListener
  implements View.OnClickListener
{
  final FeedAutoVideoFullCanvas canvas;
  
  public CanvasPlayPauseIconListener(FeedAutoVideoFullCanvas canvas)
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
    // The null check comes first because getPlayer may return nothing. With no player, the click
    // skips both pause and resume but still sets the icon looked up by 1106.
    if ((this.canvas.getPlayer() != null) && (this.canvas.getPlayer().isPlaying()))
    {
      this.canvas.getPlayer().pause();
      FeedAutoVideoFullCanvas.getPlayIconOf(this.canvas).setImageResource(FeedVideoEnv.playerResources.getResourceId(1103));
      return;
    }
    if (this.canvas.getPlayer() != null) {
      this.canvas.getPlayer().resume();
    }
    FeedAutoVideoFullCanvas.getPlayIconOf(this.canvas).setImageResource(FeedVideoEnv.playerResources.getResourceId(1106));
  }
}
