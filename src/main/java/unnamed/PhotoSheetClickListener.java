/*
 * Handles the two buttons of an action sheet over the upload activity. Button 0 logs a breadcrumb,
 * saves an album cover URL for the logged-in account, commits the cover, clears temporary data,
 * sends a report and finishes the activity. Button 1 only sends a report. The sheet is dismissed
 * after any button, including indices other than 0 and 1.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.tencent.widget.ActionSheet;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class PhotoSheetClickListener implements ActionSheet.OnButtonClickListener {
    final QZoneUploadPhotoActivity activity;
    final ActionSheet actionSheet;

    public PhotoSheetClickListener(QZoneUploadPhotoActivity qZoneUploadPhotoActivity, ActionSheet actionSheet) {
        this.activity = qZoneUploadPhotoActivity;
        this.actionSheet = actionSheet;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    public void OnClick(View view, int i) {
        if (i == 0) {
            StringBuilder stringBuilder = new StringBuilder(64);
            stringBuilder.append("[Actvity]").append(this.activity.tag);
            if (view != null) {
                // The view id is written in hex, so 2131 becomes "853"; a null view leaves it out.
                stringBuilder.append("   view id:").append(Integer.toHexString(view.getId()));
            }
            stringBuilder.append(" which:").append(i);
            RDMEtraMsgCollector.getInstance().addMessage(stringBuilder.toString());
            // The album's own cover URL wins and the activity's albumCover is the fallback. If
            // both are empty nothing is stored, but the cover is still committed below.
            if (this.activity.albumInfo == null || TextUtils.isEmpty(this.activity.albumInfo.coverUrl)) {
                if (!TextUtils.isEmpty(this.activity.albumCover)) {
                    LocalConfig.putString("key_upload_photo_albun_cover", this.activity.albumCover, LoginData.getInstance().getUin());
                }
            } else {
                LocalConfig.putString("key_upload_photo_albun_cover", this.activity.albumInfo.coverUrl, LoginData.getInstance().getUin());
            }
            // Commit and clear run after the cover URL is stored.
            QZoneUploadPhotoActivity.commitAlbumCover(this.activity);
            QZoneUploadPhotoActivity.clearTempData(this.activity);
            // Button 0 reports value "1" and button 1 reports value "2", each with its own report
            // source from the activity.
            ClickReport.reportWithFields("602", "2", "1", QZoneUploadPhotoActivity.getReportSource(this.activity), true);
            this.activity.finish();
        } else if (i == 1) {
            ClickReport.reportWithFields("602", "2", "2", QZoneUploadPhotoActivity.getReportSourceAlt(this.activity), true);
        }
        // Dismiss runs for every index, even after finish().
        this.actionSheet.dismiss();
    }
}
