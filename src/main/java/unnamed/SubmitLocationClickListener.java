/*
 * Handles the submit control's click. After the click is recorded, if a POI is selected and its
 * label matches a particular string resource, the selection and adapter are cleared, submitting is
 * disabled and the location is refreshed.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.ui.QZoneMoodSelectLocation;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class SubmitLocationClickListener implements View.OnClickListener
{
  final QZoneMoodSelectLocation location;

  public SubmitLocationClickListener(QZoneMoodSelectLocation paramQZoneMoodSelectLocation)
  {
    this.location = paramQZoneMoodSelectLocation;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    RDMEtraMsgCollector.getInstance().recordClick(this.location.reportId, paramView);
    // Any exception from these steps is caught and printed, so the click handler never propagates
    // an error. When no POI is selected or the label differs, only the click is recorded.
    try
    {
      if (QZoneMoodSelectLocation.getSelectedPoi(this.location) != null)
      {
        String str = this.location.getResources().getString(2131432450);
        if (QZoneMoodSelectLocation.getSelectedPoiView(this.location).getText().toString().equals(str))
        {
          QZoneMoodSelectLocation.clearSelectedPoi(this.location);
          QZoneMoodSelectLocation.clearPoiAdapter(this.location);
          this.location.setSubmitEnabled(false);
          this.location.refreshLocation();
        }
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
