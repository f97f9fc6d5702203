/*
 * Forwards each click to the static handleButtonClick of FeedAutoVideoCanvasControllerView,
 * passing the controller view given at construction; the clicked view itself is never used.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoCanvasControllerView;

public class ControllerClickListener2
  implements View.OnClickListener
{
  final FeedAutoVideoCanvasControllerView controllerView;

  public ControllerClickListener2(FeedAutoVideoCanvasControllerView controllerView)
  {
    this.controllerView = controllerView;
  }

  @Override
  public void onClick(View v)
  {
    FeedAutoVideoCanvasControllerView.handleButtonClick(this.controllerView);
  }
}
