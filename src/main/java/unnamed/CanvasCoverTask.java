/*
 * Runnable that hides the canvas's cover view and then reveals its controller, but only while the
 * canvas still reports a cover task.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;

import mqq.app.MobileQQ;

public class CanvasCoverTask
  implements Runnable
{
  final FeedAutoVideoFullCanvas canvas;
  
  public CanvasCoverTask(FeedAutoVideoFullCanvas canvas)
  {
    this.canvas = canvas;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // When the canvas reports no cover task, run does nothing, so a late run leaves the cover view
    // and controller untouched.
    if (FeedAutoVideoFullCanvas.getCoverTaskOf(this.canvas) != null)
    {
      FeedAutoVideoFullCanvas.getCoverViewOf(this.canvas).setVisibility(View.GONE);
      this.canvas.revealController();
    }
  }
}
