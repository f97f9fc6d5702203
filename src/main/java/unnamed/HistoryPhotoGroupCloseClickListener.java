/*
 * Handles the close button on a photo group row: it calls the adapter for the group at a fixed
 * position, then sends a click report and a beacon event tagged with the logged-in account.
 */
package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QzoneHistoryPhotoGroupAdapter;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;

import cooperation.qzone.video.QzoneVideoBeaconReport;

import mqq.app.MobileQQ;

public class HistoryPhotoGroupCloseClickListener
  implements View.OnClickListener
{
  final QzoneHistoryPhotoGroupAdapter adapter;
  final int position;
  
  public HistoryPhotoGroupCloseClickListener(QzoneHistoryPhotoGroupAdapter paramQzoneHistoryPhotoGroupAdapter, int paramInt)
  {
    this.adapter = paramQzoneHistoryPhotoGroupAdapter;
    // The position is captured when the listener is built, so it names the row index at that
    // moment, not the row's current data.
    this.position = paramInt;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    QzoneHistoryPhotoGroupAdapter.accessUploadGroupAt(this.adapter, this.position);
    // Both reports run after the adapter call, so an exception thrown there skips them.
    ClickReport.reportIntsWithArgs(641, 1, "4", true, new String[] { "" });
    QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "photo_guide_upload_photos_click_close_btn");
  }
}
