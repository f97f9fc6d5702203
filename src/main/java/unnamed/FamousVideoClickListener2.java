/*
 * Click handler for the famous-video entry. It records the click, reports the video id when there
 * is one, and then takes one of four paths in priority order: a pending famous-video task, a
 * too-many-photos toast, opening a download page by scheme, or starting video publish. A click
 * report with the activity's report source is sent after whichever path ran.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.syteria.util.jump.QzoneJumpSpecialFamousSpaceHelper;
import com.syteria.util.scheme.QZoneSchemeManager;

import common.config.service.QzoneConfig;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.video.QzoneVideoBeaconReport;

import mqq.app.MobileQQ;

public class FamousVideoClickListener2 implements View.OnClickListener {
	final QZoneUploadPhotoActivity activity;

	public FamousVideoClickListener2(QZoneUploadPhotoActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.DO_VERIFY) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onClick(View view) {
		RDMEtraMsgCollector.getInstance().recordClick(this.activity.reportTag, view);
		String vid = QZoneUploadPhotoActivity.getFamousVideoId(this.activity);

		// The beacon report is skipped for a null or empty id, but the rest of the click still
		// runs.
		if (!TextUtils.isEmpty(vid)) {
			QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), vid);
		}
		if (QZoneUploadPhotoActivity.isFamousVideoTask(this.activity)) {
			QZoneUploadPhotoActivity.onFamousVideoTaskClick(this.activity);
		} else if (this.activity.getPhotoCount() > this.activity.getMaxPhotoCount()) {
			BaseActivity.showToast(2131432487);
		} else if (((Boolean) QZoneUploadPhotoActivity.getVideoPairInfo(this.activity).second).booleanValue()
				&& QzoneJumpSpecialFamousSpaceHelper.getInstance().isSpecialFamousSpace(LoginData.getInstance().getUin())) {
			// The page URL comes from config under H5Url/QzoneFamousVideoDownload, with a built-in
			// default used when no value is configured.
			String config = QzoneConfig.getInstance().getConfig("H5Url", "QzoneFamousVideoDownload",
					"http://update.example/hybrid/page/download/client_update.html?activityID=160");
			QZoneSchemeManager.handleScheme(config, this.activity.mContext, null);
		} else {
			this.activity.startVideoPublish();
		}
		// Runs on every path, including the toast path.
		ClickReport.reportWithSource("602", "1", "", QZoneUploadPhotoActivity.getFamousReportSource(this.activity), true);
	}
}
