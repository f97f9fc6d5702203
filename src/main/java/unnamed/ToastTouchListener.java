/*
 * On a touch-down, closes all toasts. If an activity is on top, it opens the host user's home
 * page, unless a resumed home-page fragment already shows that host. In that case it opens the
 * toast's jump URL with its placeholders filled in, then sends usage reports. Only down events
 * return true.
 */
package unnamed;

import com.syteria.util.scheme.QZoneUrlCommUtils;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.activities.base.BaseFragment;
import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageFragment;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QZLog;

class ToastTouchListener implements View.OnTouchListener {
	final ToastController toastController;
	final long hostUin;

	ToastTouchListener(ToastController controller, long uin) {
		this.toastController = controller;
		this.hostUin = uin;
	}

	public boolean onTouch(View view, MotionEvent event) {
		if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
			ToastController.dismissAll();
			if (BaseActivity.getTopActivity() != null) {
				// The famous-space fragment is tried first, with the base home-page fragment as a
				// fallback. Either one is cast below to read hostUin.
				BaseFragment famousSpaceFragment = BaseFragment.getResumedFragment(QZoneFamousSpaceHomePageFragment.class);
				if (famousSpaceFragment == null) {
					famousSpaceFragment = BaseFragment.getResumedFragment(QzoneHomePageBaseFragment.class);
				}

				if (famousSpaceFragment == null || this.hostUin != ((QzoneHomePageBaseFragment) famousSpaceFragment).hostUin) {
					QZoneJumpHelper.jumpToUserHome(BaseActivity.getTopActivity(), this.hostUin, -1, 0, true);
				} else {
					String url = ToastController.jumpUrl;
					if (TextUtils.isEmpty(url)) {
						QZLog.d("QZoneCustomToast", 2, "the jump url is null.");
					} else {
						QzoneHomePageBaseFragment owner = (QzoneHomePageBaseFragment) famousSpaceFragment;
						// Example: {uin} becomes the logged-in uin and {hostuin} becomes this
						// listener's host uin. Then {isstar} becomes 1 for a star-space host and 0
						// otherwise.
						url = QZoneUrlCommUtils.replaceParam(QZoneUrlCommUtils.replaceParam(url, "{uin}", LoginData.getInstance().getUin()), "{hostuin}", this.hostUin);
						if (owner.hostInfo != null && owner.hostInfo.isStarSpaceUser()) {
							url = QZoneUrlCommUtils.replaceParam(url, "{isstar}", 1L);
						} else {
							url = QZoneUrlCommUtils.replaceParam(url, "{isstar}", 0L);
						}

						WebLauncher.launch(url, owner.getActivity(), null);
					}
				}

				// The first report is sent only when the controller sets needReport. The second is
				// sent on every handled touch-down.
				if (this.toastController.needReport) {
					LpReportInfo_pf00064.allReport(661, 2, 2);
				}

				LpReportInfo_pf00064.allReport(308, 83, 2);
				if (QZLog.isColorLevel()) {
					QZLog.d("QZoneCustomToast", 2, "touch the toast");
				}
			}

			return true;
		} else {
			return false;
		}

	}
}
