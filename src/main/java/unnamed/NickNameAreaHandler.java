/*
 * Handler that drives a NickNameArea's flash effect on the given looper. Message 1 runs one flash
 * step, but only while FeedEnv reports that nickname flash is enabled and the area has not been
 * collected. All other message codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.NickNameArea;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class NickNameAreaHandler extends Handler
{
  /**
   * The reference is weak so that queued messages do not keep a discarded area alive; once it is
   * cleared, incoming messages do nothing.
   */
  WeakReference areaRef = null;

  public NickNameAreaHandler(Looper paramLooper, NickNameArea paramNickNameArea)
  {
    super(paramLooper);
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.areaRef = new WeakReference(paramNickNameArea);
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    if ((FeedEnv.getInstance().isNickNameFlashEnabled()) && (this.areaRef != null) && (paramMessage != null))
    {
      NickNameArea localNickNameArea = (NickNameArea)this.areaRef.get();
      if (localNickNameArea != null)
      {
        switch (paramMessage.what)
        {
        case 1:
          NickNameArea.runFlashStep(localNickNameArea);
          break;
        default:
          break;
        }
      }
    }
  }
}
