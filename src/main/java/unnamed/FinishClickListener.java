package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation;

import mqq.app.MobileQQ;

/**
 * Click handler that only closes the owning screen; unlike CancelClickListener it records no click
 * before closing.
 */
public class FinishClickListener implements View.OnClickListener
{
  final QZoneMoodSelectLocation location;

  public FinishClickListener(QZoneMoodSelectLocation location)
  {
    this.location = location;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    this.location.finish();
  }
}
