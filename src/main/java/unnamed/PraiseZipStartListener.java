/*
 * Zip-load callback that copies the load result into particleEnabled and posts a
 * PraiseZipStartTask, but only while particleEnabled is still false; once it is true, later calls
 * do nothing.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.widget.ZipLoadedListener;

import mqq.app.MobileQQ;

public class PraiseZipStartListener
  implements ZipLoadedListener
{
  final CustomPraiseView praiseView;

  public PraiseZipStartListener(CustomPraiseView paramCustomPraiseView)
  {
    this.praiseView = paramCustomPraiseView;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public void onZipLoaded(boolean paramBoolean)
  {
    if (!this.praiseView.particleEnabled)
    {
      // A false result leaves the flag false, so a later call with true is still accepted and
      // posts another task.
      this.praiseView.particleEnabled = paramBoolean;
      this.praiseView.runOnMainThread(new PraiseZipStartTask(this));
    }
  }
}
