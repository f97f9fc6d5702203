/*
 * Key listener that turns a Back key press into WebView history navigation. On ACTION_DOWN with
 * KEYCODE_BACK, and only when the activity's WebView can go back, it calls goBack and consumes the
 * event.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzonePublishSecretShuoShuoH5Activity;

import mqq.app.MobileQQ;

public class WebViewBackKeyListener
  implements View.OnKeyListener
{
  final QzonePublishSecretShuoShuoH5Activity activity;

  public WebViewBackKeyListener(QzonePublishSecretShuoShuoH5Activity paramQzonePublishSecretShuoShuoH5Activity)
  {
    this.activity = paramQzonePublishSecretShuoShuoH5Activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent)
  {
    boolean result=false;
    if ((paramKeyEvent.getAction() == KeyEvent.ACTION_DOWN) && (paramInt == KeyEvent.KEYCODE_BACK) && (this.activity.getWebView().canGoBack()))
    {
      result = true;
      this.activity.getWebView().goBack();
    }
    else
    {
        // Any other key or action, and Back with no history, returns false, so the event is left
        // unconsumed for the next handler.
        result = false;
    }
    return result;
  }
}
