/*
 * Runnable that calls onScrollChanged on its TouchFlipImageView, so a scroll update can be posted
 * and handled later instead of within the current call.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.TouchFlipImageView;

import mqq.app.MobileQQ;

public class TouchFlipImageViewUpdateTask
  implements Runnable
{
  final TouchFlipImageView view;

  public TouchFlipImageViewUpdateTask(TouchFlipImageView paramTouchFlipImageView)
  {
    this.view = paramTouchFlipImageView;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.view.onScrollChanged();
  }
}
