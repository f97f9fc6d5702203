/*
 * Click listener that forwards every click on its view to the canvas's handleClick, ignoring which
 * view was clicked. It keeps no state beyond the canvas reference.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;

import mqq.app.MobileQQ;

public class CanvasTapClickListener
  implements View.OnClickListener
{
  final FeedAutoVideoFullCanvas canvas;
  
  public CanvasTapClickListener(FeedAutoVideoFullCanvas canvas)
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
    this.canvas.handleClick();
  }
}
