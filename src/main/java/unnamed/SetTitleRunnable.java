/*
 * A Runnable that sets a title on the title bar module's current activity. It does nothing when
 * there is no activity or when the activity is not a title-bar activity.
 */
package unnamed;

import android.app.Activity;

import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.module.QzoneReactTitleBarModule;

import mqq.app.MobileQQ;

public class SetTitleRunnable
  implements Runnable
{
  final QzoneReactTitleBarModule module;
  final String title;
  
  public SetTitleRunnable(QzoneReactTitleBarModule paramQzoneReactTitleBarModule, String paramString)
  {
    this.module = paramQzoneReactTitleBarModule;
    this.title = paramString;
    // Keeps this class from being pre-verified by dalvik.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // The activity is looked up when the runnable runs, not when it is built, so the title goes to
    // whichever activity is current at that moment.
    Activity localActivity = this.module.getActivity();
    if ((localActivity != null) && ((localActivity instanceof QZoneTitleBarActivity))) {
      ((QZoneTitleBarActivity)localActivity).setTitle(this.title);
    }
  }
}
