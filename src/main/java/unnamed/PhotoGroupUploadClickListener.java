/*
 * Handles the upload control on the detail screen: it records a click report and a beacon event,
 * then asks the activity to start the upload.
 */
package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QzonePhotoGroupDetailActivity;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;

import cooperation.qzone.video.QzoneVideoBeaconReport;

import mqq.app.MobileQQ;

public class PhotoGroupUploadClickListener implements View.OnClickListener
{
  final QzonePhotoGroupDetailActivity activity;
  
  public PhotoGroupUploadClickListener(QzonePhotoGroupDetailActivity paramQzonePhotoGroupDetailActivity)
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
    // The reports are sent before startUpload, so they are recorded even if the upload does not go
    // ahead; PhotoGroupDetailSelectionListener keeps this button disabled while nothing is
    // selected.
    ClickReport.reportIntsWithArgs(641, 2, "3", true, new String[] { "" });
    QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "photo_guide_card_detail_click_upload_btn");
    QzonePhotoGroupDetailActivity.startUpload(this.activity);
  }
}
