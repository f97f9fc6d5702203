/*
 * Zip-load callback that stores the load result in the view's mIsComboLoaded and then posts a
 * PraiseZipLoadedTask, which calls showCombo.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.widget.ZipLoadedListener;

import mqq.app.MobileQQ;

public class PraiseZipLoadedHandler
  implements ZipLoadedListener
{
  final CustomPraiseView praiseView;

  public PraiseZipLoadedHandler(CustomPraiseView paramCustomPraiseView)
  {
    this.praiseView = paramCustomPraiseView;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public void onZipLoaded(boolean paramBoolean)
  {
    // Every result overwrites mIsComboLoaded, false included, before the showCombo task is posted.
    this.praiseView.mIsComboLoaded = paramBoolean;
    // The showCombo call is handed to runOnMainThread instead of being made on this callback's
    // thread.
    this.praiseView.runOnMainThread(new PraiseZipLoadedTask(this));
  }
}
