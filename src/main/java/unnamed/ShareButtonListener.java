/*
 * Click handler that opens a web page through QZoneHelper for the cell id the activity holds.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import cooperation.qzone.QZoneHelper;

import mqq.app.MobileQQ;

public class ShareButtonListener
  implements View.OnClickListener
{
  public ShareButtonListener(QzoneDetailActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void onClick(View v)
  {
    // The clicked view is ignored; each click reads the cell id at that moment, so a change on the
    // activity is picked up.
    QZoneHelper.openWebPage(this.activity, null, QzoneDetailActivity.getCellId(this.activity), "", false, 0);
  }

  final QzoneDetailActivity activity;
}
