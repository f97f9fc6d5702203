package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation;
import com.syteria.util.ToastUtil;

import mqq.app.MobileQQ;

/**
 * Shows one fixed string resource as a toast, whatever the state of the screen.
 */
public class MoodLocationToastRunnable
  implements Runnable
{
  final QZoneMoodSelectLocation location;

  public MoodLocationToastRunnable(QZoneMoodSelectLocation paramQZoneMoodSelectLocation)
  {
    this.location = paramQZoneMoodSelectLocation;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    ToastUtil.show(2131432548);
  }
}
