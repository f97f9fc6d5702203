/*
 * Handles the exit action sheet. Button 0 saves a cover path to preferences, releases the upload
 * and closes the activity. Button 1 only sends a report. The sheet is dismissed for every button.
 */
package unnamed;

import com.tencent.widget.ActionSheet;
import android.text.TextUtils;
import android.view.View;

import com.syteria.common.account.LoginData;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class ExitDialogClickListener2
  implements ActionSheet.OnButtonClickListener
{
  final UploadPhotoActivity activity;
  final ActionSheet dialog;
  
  ExitDialogClickListener2(UploadPhotoActivity activity, ActionSheet dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public void OnClick(View paramView, int paramInt)
  {
    if (paramInt == 0)
    {
      StringBuilder localStringBuilder = new StringBuilder(64);
      localStringBuilder.append("[Actvity]").append(this.activity.simpleClassname);
      // The view may be null, so its id is appended, in hex, only when it is present.
      if (paramView != null) {
        localStringBuilder.append("   view id:").append(Integer.toHexString(paramView.getId()));
      }
      localStringBuilder.append(" which:").append(paramInt);
      RDMEtraMsgCollector.getInstance().addUserAction(localStringBuilder.toString());
      // The current album's cover wins and the default cover is the fallback. If both are empty,
      // nothing is stored. The value is keyed by the account uin.
      if ((this.activity.albumInfo != null) && (!TextUtils.isEmpty(this.activity.albumInfo.mCover))) {
        PreferenceHelper.putString("key_upload_photo_albun_cover", this.activity.albumInfo.mCover, LoginData.getInstance().getUin());
      } else if (!TextUtils.isEmpty(this.activity.defaultCover)) {
        PreferenceHelper.putString("key_upload_photo_albun_cover", this.activity.defaultCover, LoginData.getInstance().getUin());
      }
      // onExitConfirmed runs before releaseUpload, and both run before finish().
      this.activity.onExitConfirmed();
      this.activity.releaseUpload();
      LpReportInfo_pf00064.allReport(602, 2, 1);
      this.activity.finish();
    }
    else if (paramInt == 1)
    {
      LpReportInfo_pf00064.allReport(602, 2, 2);
    }
    // This is reached for any index, including ones other than 0 and 1.
    this.dialog.dismiss();
  }
}
