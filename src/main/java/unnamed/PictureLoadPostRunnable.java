/*
 * Posted to the viewer's handler when sharing is disabled; it reaches the viewer through the
 * owning load runnable and has it handle action 5.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PictureLoadPostRunnable
  implements Runnable
{
  final PictureLoadRunnable loadRunnable;

  PictureLoadPostRunnable(PictureLoadRunnable paramPictureLoadRunnable)
  {
    this.loadRunnable = paramPictureLoadRunnable;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.loadRunnable.viewer.handleAction(5);
  }
}
