/*
 * Wraps a guide bubble helper in a Runnable whose run() calls that helper's dismiss(), so the
 * dismissal can be posted to a handler and happen later.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QzoneGuideBubbleHelper;

import mqq.app.MobileQQ;

public class GuideBubbleHelperRunnable
  implements Runnable
{
  final QzoneGuideBubbleHelper helper;
  
  public GuideBubbleHelperRunnable(QzoneGuideBubbleHelper paramQzoneGuideBubbleHelper)
  {
    this.helper = paramQzoneGuideBubbleHelper;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    this.helper.dismiss();
  }
}
