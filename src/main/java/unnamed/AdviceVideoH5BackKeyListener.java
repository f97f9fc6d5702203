package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.syteria.album.ui.activity.QzoneAdviceVideoH5Activity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Back on the advice video page's web container goes back in the page's history while it has
 * any; otherwise the key is left to the default handling.
 */
public class AdviceVideoH5BackKeyListener implements View.OnKeyListener
{
  final QzoneAdviceVideoH5Activity activity;

  public AdviceVideoH5BackKeyListener(QzoneAdviceVideoH5Activity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event)
  {
    if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK) && (this.activity.getWebView().canGoBack()))
    {
      this.activity.getWebView().goBack();
      return true;
    }
    return false;
  }
}
