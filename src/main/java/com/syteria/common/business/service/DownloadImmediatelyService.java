/*
 * Starts app downloads from feed ad buttons through the shared DownloadManager, whose listener is
 * added once when the class is initialized. handleDownloadClick builds the download URL from the
 * feed, moves the button to a new status and calls doDownload. doDownload either uses a URL cached
 * in shared preferences under the built URL, or posts a DownloadLinkFetchRunnable with a
 * DownloadThreadListener holding the same arguments. startDownloadTask parses the final URL's
 * parameters and records the app id on the button. If an APK for that app id is already on disk it
 * requests action 5; otherwise it registers the button and uses the caller's action.
 * requestDownload packs the result into a Bundle for DownloadApi.
 */
package com.syteria.common.business.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.common.business.QzoneLocalDownloadListener;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.syteria.network.report.VideoTopicReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.tencent.mobileqq.app.ThreadExcutor;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.util.SharePreferenceUtils;
import com.tencent.open.base.ToastUtil;
import com.tencent.open.downloadnew.DownloadApi;
import com.tencent.open.downloadnew.DownloadConstants;
import com.tencent.open.downloadnew.DownloadManager;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.util.URLUtil;

import java.io.File;
import java.util.Map;

import unnamed.ApkExistsRunnable;
import unnamed.DownloadLinkFetchRunnable;
import unnamed.DownloadStatusListener;
import unnamed.DownloadThreadListener;
import unnamed.EmptyUrlFailedRunnable;
import unnamed.InvalidUrlFailedRunnable;

public class DownloadImmediatelyService {

	static {
		// Runs once, when the class is initialized and before any of its download methods execute.
		DownloadManager.getInstance().addDownloadListener(QzoneLocalDownloadListener.getInstance());
	}

	public static void startDownload(Activity activity, String url, String appName, int actionType, RecommActionButton button) {
		startDownloadTask(activity, url, appName, actionType, button);
	}

	public static void handleDownloadClick(RecommActionButton downloadButton, BusinessFeedData businessFeedData, Activity activity, int from) {
		// Does nothing, without feedback, if any argument or the feed's operationInfoV2 is null.
		if(downloadButton!=null && businessFeedData!=null && activity!=null && businessFeedData.getOperationInfoV2()!=null){
			// from is passed as buildDownloadUrl's actiontype, which changes only the
			// feeds_attachment parameter of GDT ad feeds.
			String url = DownloadImmediatelyService.buildDownloadUrl(businessFeedData, from);
			// Each status sets a new button status and picks the action code for doDownload: 1
			// becomes 3 with action 3; 2 and unknown statuses become 1 with progress 0 and action
			// 2; 3 becomes 1, keeps its progress and uses action 2; 4 keeps its status and uses
			// action 5.
			switch (downloadButton.getDownloadStatus()) {
				case 1:
					downloadButton.updateStatus(3, 0);
					DownloadImmediatelyService.doDownload(downloadButton, activity, url, businessFeedData, 3);
					break;
				case 2:
					downloadButton.updateStatus(1, 0);
					DownloadImmediatelyService.doDownload(downloadButton, activity, url, businessFeedData, 2);
					break;
				case 3:
					downloadButton.updateStatus(1, downloadButton.getProgress());
					DownloadImmediatelyService.doDownload(downloadButton, activity, url, businessFeedData, 2);
					break;
				case 4:
					DownloadImmediatelyService.doDownload(downloadButton, activity, url, businessFeedData, 5);
					break;
				default:
					downloadButton.updateStatus(1, 0);
					DownloadImmediatelyService.doDownload(downloadButton, activity, url, businessFeedData, 2);
					break;
			}
		}
	}

	/**
	 * The preference key is the full download URL built by buildDownloadUrl. A non-empty stored
	 * value replaces the button's download URL.
	 */
	private static boolean applyCachedDownloadUrl(Context context, RecommActionButton downloadButton, String cacheKey){
		boolean applyCachedUrl = false;
		if(!TextUtils.isEmpty(SharePreferenceUtils.getString(context, cacheKey))){
			downloadButton.setAppDownloadUrl(SharePreferenceUtils.getString(context, cacheKey));
			applyCachedUrl = true;
		}
		return applyCachedUrl;
	}

	// 拼接下载链接
	public static String buildDownloadUrl(BusinessFeedData businessFeedData, int actiontype) {
		String extinfo = "";
		if(businessFeedData!=null && businessFeedData.getOperationInfoV2()!=null){
			// Parameters are appended with & directly, so a base of u?a=1 on a non-GDT feed
			// becomes u?a=1&gd=true.
			extinfo = businessFeedData.getOperationInfoV2().downloadUrl;
			if (businessFeedData.isGDTAdvFeed()) {
				extinfo += "&acttype=" + 55;
				// The attachment, built from actiontype, 8 and 6, is URL-encoded so its contents
				// stay inside this one query value.
				extinfo += "&feeds_attachment=" + URLUtil.encode(VideoTopicReport.buildFeedsAttachment(actiontype,8,6));
			}
			extinfo += "&gd=true";
		}
		return extinfo;
	}

    // 提交任务
    private static void submitDownloadTask(String appDownloadUrl, RecommActionButton downloadButton, ThreadExcutor.IThreadListener listener) {
        // With an empty URL or a null button nothing is posted, and the listener is never called.
        if (!TextUtils.isEmpty(appDownloadUrl) && downloadButton != null) {
            Runnable downloadLinkFetchRunnable = new DownloadLinkFetchRunnable(appDownloadUrl, downloadButton);
            ThreadManager.post(downloadLinkFetchRunnable, listener, true);
        }
    }

    private static void doDownload(RecommActionButton downloadButton, Activity activity, String appDownloadUrl, BusinessFeedData businessFeedData, int actionType) {
        // The feed user's nickname is passed on as the download's app name.
        String appName = businessFeedData.getUser().nickName;
        // appDownloadUrl serves as the preference key. On a hit the button now holds the cached
        // URL, and that URL is the one downloaded.
        if (applyCachedDownloadUrl(activity, downloadButton, appDownloadUrl)) {
            startDownloadTask(activity, downloadButton.getAppDownloadUrl(), appName, actionType, downloadButton);
            // The refresh runs only for GDT ad feeds whose button status, after
            // handleDownloadClick changed it, is neither 1 nor 3. It runs with no listener.
            if (businessFeedData.isGDTAdvFeed() && isDownloadable(downloadButton)) {
                // 异步请求一次，更新缓存
                submitDownloadTask(appDownloadUrl, downloadButton, null);
            }
        } else {
            submitDownloadTask(appDownloadUrl, downloadButton, new DownloadThreadListener(activity, appDownloadUrl, downloadButton, appName, actionType));
        }
    }

	public static boolean isDownloadable(RecommActionButton downloadButton) {
		if (downloadButton != null) {
			int status = downloadButton.getDownloadStatus();
			// Statuses 1 and 3 are the only ones treated as not downloadable; any other status,
			// unknown codes included, counts as downloadable.
			return !(status == 1 || status == 3);
		}
		return false;
	}

	private static void startDownloadTask(final Activity activity, final String fetchBodyUrl, final String appName, final int actionType, final RecommActionButton downloadButton) {
		// downloadButton must be non-null, because both failure branches and the success path use
		// it.
		if (TextUtils.isEmpty(fetchBodyUrl)) {
			ToastUtil.getInstance().showToast("下载失败");
			downloadButton.post(new EmptyUrlFailedRunnable(downloadButton));
		} else {

			// A null parameter map is treated as an invalid URL.
			Map downContentMap = URLUtil.parseParams(fetchBodyUrl);
			if (downContentMap == null) {
				ToastUtil.getInstance().showToast("下载失败");
				downloadButton.post(new InvalidUrlFailedRunnable(downloadButton));
			} else {

				downloadButton.setAppId((String) downContentMap.get(DownloadConstants.PARAM_APP_ID));

				// The app id comes from the URL parameters. When DownloadManager knows no APK path
				// for it, a path saved in preferences under that app id is tried next.
				String apkPath = DownloadManager.getInstance().getDownloadedApkPath(((String) downContentMap.get(DownloadConstants.PARAM_APP_ID)));

				if (TextUtils.isEmpty(apkPath) && !TextUtils.isEmpty(((CharSequence) downContentMap.get(DownloadConstants.PARAM_APP_ID)))) {
					apkPath = SharePreferenceUtils.getString(BaseApplication.getContext(), (String) downContentMap.get(DownloadConstants.PARAM_APP_ID));
				}
				// 检查是否已经下载过这个apk.
				if (!TextUtils.isEmpty(apkPath) && new File(apkPath).exists()) {
					downloadButton.post(new ApkExistsRunnable(downloadButton));
					// An existing file forces action code 5 whatever actionType was, and the
					// button is not registered with the listener.
					requestDownload(activity, fetchBodyUrl, appName, 5, downContentMap);
				} else {
					// Registers the button with the same listener instance that the static block
					// added to DownloadManager.
					QzoneLocalDownloadListener.getInstance().registerButton(downloadButton);
					downloadButton.setUpdateStausListener(new DownloadStatusListener(downloadButton));
					requestDownload(activity, fetchBodyUrl, appName, actionType, downContentMap);
				}
			}
		}
	}

	/**
	 * A missing app id, package name or channel becomes a null Bundle entry. The notification is
	 * on and auto-install is off.
	 */
	private static void requestDownload(Activity activity, String fetchBodyUrl, String appName, int actionType, Map downContentMap) {
		Bundle bundle = new Bundle();

		bundle.putString(DownloadConstants.PARAM_APP_ID, (String) downContentMap.get(DownloadConstants.PARAM_APP_ID));
		bundle.putString(DownloadConstants.PARAM_URL, fetchBodyUrl);
		bundle.putString(DownloadConstants.PARAM_PACKAGE_NAME, (String) downContentMap.get(DownloadConstants.PARAM_PACKAGE_NAME));
		bundle.putInt(DownloadConstants.PARAM_ACTION_CODE, actionType);

		bundle.putString(DownloadConstants.PARAM_CHANNEL, (String) downContentMap.get(DownloadConstants.PARAM_CHANNEL));

		bundle.putString(DownloadConstants.PARAM_APP_NAME, appName);
		bundle.putBoolean(DownloadConstants.PARAM_LEGACY_REPORT, false);
		bundle.putInt(DownloadConstants.PARAM_DOWNLOAD_TYPE, 0);
		bundle.putBoolean(DownloadConstants.PARAM_SHOW_NOTIFICATION, true);
		bundle.putBoolean(DownloadConstants.PARAM_AUTO_INSTALL, false);
		// set version
		try {
			// Integer.parseInt also throws NumberFormatException for null, so a URL with no
			// version parameter ends up in the catch as well.
			bundle.putInt(DownloadConstants.PARAM_VERSION_CODE, Integer.parseInt((String) downContentMap.get("version")));
		} catch (NumberFormatException e) {
			// leave the version unset
		}
		DownloadApi.doDownloadAction(activity, bundle, 0, null, 0);
	}

	// 判断是否APP类广告，且为ABTest命中
	public static boolean isAbTestAppAdv(CellFeedCommInfo cellFeedCommInfo) {
		// True only for app ad feeds whose AB test map holds key 15 with the value 1.
		return cellFeedCommInfo != null && cellFeedCommInfo.getStMapABTest() != null
				&& cellFeedCommInfo.getStMapABTest().containsKey(Integer.valueOf(15))
				&& cellFeedCommInfo.getStMapABTest().get(Integer.valueOf(15)).intValue() == 1
				&& cellFeedCommInfo.isAppAdvFeed();
	}

	/**
	 * Maps a caller code to an action type: 1, 2, 4 and 20 give 1, 3 gives 3, 10 gives 2, and any
	 * other code gives 0. For example, from 7 returns 0.
	 */
	public static int mapActionType(int from){
		int actionType = 1;
		switch (from) {
			case 1:
			case 2:
			case 4:
			case 20:
				break;
			case 3:
				actionType = 3;
				break;
			case 10:
				actionType = 2;
				break;
			default:
				actionType = 0;
				break;
		}
		return actionType;
	}

}
