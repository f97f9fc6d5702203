/*
 * Handles the back control on the photo group detail screen: it sends a click report and a beacon
 * event, then closes the activity.
 */
package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QzonePhotoGroupDetailActivity;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;

import cooperation.qzone.video.QzoneVideoBeaconReport;

import mqq.app.MobileQQ;

public class PhotoGroupBackClickListener implements View.OnClickListener
{
  final QzonePhotoGroupDetailActivity activity;
  
  public PhotoGroupBackClickListener(QzonePhotoGroupDetailActivity paramQzonePhotoGroupDetailActivity)
  {
    this.activity = paramQzonePhotoGroupDetailActivity;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View view)
  {
    ClickReport.reportIntsWithArgs(641, 2, "1", true, new String[] { "" });
    QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "photo_guide_card_detail_click_return_btn");
    // The isFinishing check avoids calling finish again on an activity that is already closing,
    // for example after a repeated tap; the reports are still sent on every tap.
    if (!this.activity.isFinishing())
      this.activity.finish();
  }
}
