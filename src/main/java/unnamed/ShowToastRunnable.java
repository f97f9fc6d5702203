package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.module.QzoneReactToastModule;
import com.syteria.util.ToastUtil;

import mqq.app.MobileQQ;

/**
 * Runnable that shows a toast when it runs. The message and duration are fixed when the runnable
 * is built.
 */
public class ShowToastRunnable
  implements Runnable
{
  final QzoneReactToastModule module;
  final String message;
  final int duration;
  
  public ShowToastRunnable(QzoneReactToastModule paramQzoneReactToastModule, String paramString, int paramInt)
  {
    this.module = paramQzoneReactToastModule;
    this.message = paramString;
    this.duration = paramInt;
    // Keeps this class from being pre-verified by dalvik.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    ToastUtil.show(this.message, this.duration);
  }
}
