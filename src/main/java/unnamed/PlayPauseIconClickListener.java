/*
 * Toggles play and pause on the full canvas from the canvas controller's icon, then sets the icon
 * from the play state that results.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoCanvasControllerView;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;

public class PlayPauseIconClickListener
  implements View.OnClickListener
{
  final FeedAutoVideoCanvasControllerView controllerView;

  public PlayPauseIconClickListener(FeedAutoVideoCanvasControllerView controllerView)
  {
    this.controllerView = controllerView;
  }

  @Override
  public void onClick(View v)
  {
    // Toggling is skipped unless the canvas is a FeedAutoVideoFullCanvas, but the icon is still
    // updated below.
    if ((FeedAutoVideoCanvasControllerView.getVideoCanvas(this.controllerView) instanceof FeedAutoVideoFullCanvas))
      ((FeedAutoVideoFullCanvas)FeedAutoVideoCanvasControllerView.getVideoCanvas(this.controllerView)).togglePlayPause();
    // Checked after the toggle: the icon gets drawable 1104 while playing and 1105 otherwise,
    // including when there is no media player.
    if ((FeedAutoVideoCanvasControllerView.getMediaPlayer(this.controllerView) != null) && (FeedAutoVideoCanvasControllerView.getPlayerController(this.controllerView).isPlaying()))
      FeedAutoVideoCanvasControllerView.getPlayPauseButton(this.controllerView).setImageResource(FeedAutoVideoCanvasControllerView.getPlayerResources(this.controllerView).getDrawableId(1104));
    else
      FeedAutoVideoCanvasControllerView.getPlayPauseButton(this.controllerView).setImageResource(FeedAutoVideoCanvasControllerView.getResourceLoader(this.controllerView).getDrawableId(1105));
  }
}
