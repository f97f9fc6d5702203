/*
 * Handles a tap on the video entry of the mood-publish screen. It always records a statistics
 * report and a click message. Within the content length limit, it either opens a configured H5
 * page for a famous-space account that already has a video, or starts the normal video flow. Over
 * the limit it only shows a toast.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.MoodStaticsReport;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.util.jump.QzoneJumpSpecialFamousSpaceHelper;
import com.syteria.util.scheme.QZoneSchemeManager;

import common.config.service.QzoneConfig;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class FamousVideoClickListener implements View.OnClickListener {
    final QZonePublishMoodActivity activity;

    public FamousVideoClickListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        MoodStaticsReport.reportVideoClick(QZonePublishMoodActivity.getReportSource(this.activity));
        RDMEtraMsgCollector.getInstance().addClickMessage(this.activity.logTag, v);
        // The comparison is inclusive, so content whose length exactly equals the maximum is
        // allowed.
        if (this.activity.getContentLength() <= this.activity.getMaxContentLength()) {
            // The H5 page is used only when videoInfo is set and the logged-in uin is a famous
            // space. In every other case, including a famous space with no video, onVideoClick
            // runs.
            if (this.activity.videoInfo != null && QzoneJumpSpecialFamousSpaceHelper.getInstance().isFamousSpace(LoginData.getInstance().getUin())) {
                // The lookup passes group H5Url and key QzoneFamousVideoDownload, with the literal
                // URL as its third argument.
                String url = QzoneConfig.getInstance().getConfig("H5Url", "QzoneFamousVideoDownload", "http://download.example/hybrid/page/download/client_update.html?activityID=160");
                QZoneSchemeManager.handleScheme(url, this.activity.mContext, null);
                return;
            }
            this.activity.onVideoClick();
            return;
        }
        // Reached only when the content is longer than the maximum; the toast shows a string
        // resource.
        this.activity.toast(2131432487);
    }
}
