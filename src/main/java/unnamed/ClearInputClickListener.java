/*
 * Handles a tap on the clear control of the location search. The click is recorded under the
 * screen's report id, then the search box is emptied and the stored search keyword is reset to an
 * empty string.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.ui.QZoneMoodSelectLocation;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class ClearInputClickListener
  implements View.OnClickListener
{
  final QZoneMoodSelectLocation location;

  public ClearInputClickListener(QZoneMoodSelectLocation location)
  {
    this.location = location;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    RDMEtraMsgCollector.getInstance().recordClick(this.location.reportId, paramView);
    this.location.searchInput.setText("");
    QZoneMoodSelectLocation.setSearchKeyword(this.location, "");
  }
}
