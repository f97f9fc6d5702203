/*
 * Resolves a video link into something playable: the URL from the launching intent, a flag for
 * whether the Flash player package is installed, and a WebView user agent go to VideoAdaptService,
 * whose reply comes back through this activity's handler into onHandleMessage. A loading dialog
 * stays up while the request runs. The reply's type picks one of three outcomes: a toast, an
 * external mp4 viewer, or an in-app browser page. A failed reply or a playback exception opens the
 * original URL in the browser instead. The activity finishes itself on pause, so it does not
 * outlive the screen it launches.
 */
package com.syteria.common.activities;

import com.syteria.R;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.result.QZoneResult;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.activity.QQBrowserDelegationActivity;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import common.config.service.QzoneConfig;

import cooperation.qzone.QZoneHelper;
import cooperation.qzone.util.QZLog;

import java.util.List;

import unnamed.VideoCancelListener;
import unnamed.VideoAdaptService;
import unnamed.CommentActionDialogHelper;
import unnamed.LoadingDialog2;

public class QzoneAdaptVideoActivity extends BaseActivity {
	public void IOnSetTheme() {
		setTheme(R.style.CommonWindow);
	}

	private LoadingDialog2 loadingDialog;
	private int videoType;
	/**
	 * Holds the reply's VIDEODATA, which playVideo receives as its url argument.
	 */
	private String videoData;
	/**
	 * URL from the launching intent, or null without one; each fallback that reopens the original
	 * page reads this field.
	 */
	private String videoUrl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		if (intent != null) {
			videoUrl = intent.getStringExtra("videoUrl");
		}

		// Flash availability is sent as 1 or 0, and the reply arrives through getHandler() in
		// onHandleMessage, so the dialog below is set up after the request has already been sent.
		boolean isFlashExist = isPackageInstalled("com.adobe.flashplayer");
		String userAgent = getUserAgent();
		VideoAdaptService.getInstance().requestAdaptVideo(videoUrl,
				isFlashExist ? 1 : 0, userAgent, getHandler());

		loadingDialog = CommentActionDialogHelper.createLoadingDialog(this);
		if (loadingDialog != null) {
			String title = QzoneConfig.getInstance().getConfig(
					"QZoneTextSetting", "DialogTitleLoadingVid", "正在加载视频，请稍等...");
			loadingDialog.setLoadingText(title);
			if (!loadingDialog.isShowing()) {
				loadingDialog.show();
			}

			// Cancelling the dialog hands control to VideoCancelListener, which is given this
			// activity.
			loadingDialog.setOnCancelListener(new VideoCancelListener(this));
		}
	}

	/**
	 * Scans the installed-package list for an exact name match; a null or empty list yields false.
	 */
	private boolean isPackageInstalled(String packageName) {
		PackageManager pm = getPackageManager();
		List<PackageInfo> packageInfos = pm.getInstalledPackages(4);
		if (packageInfos != null) {
			for (PackageInfo packageInfo : packageInfos) {
				if (packageName.equals(packageInfo.packageName)) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Builds a throwaway WebView on the application context just to read its default user agent,
	 * then destroys it; if the settings are null the result is an empty string.
	 */
	private String getUserAgent() {
		WebView webView = new WebView(
				BaseApplication.getContext());

		// On API 11 and later these named JavaScript interfaces are removed from the temporary
		// view before its settings are read.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			webView.removeJavascriptInterface("searchBoxJavaBridge_");
			webView.removeJavascriptInterface("accessibility");
			webView.removeJavascriptInterface("accessibilityTraversal");
		}

		WebSettings webSettings = webView.getSettings();
		String userAgent = "";
		if (webSettings != null) {
			userAgent = webSettings.getUserAgentString();
		}

		webView.destroy();
		return userAgent;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		finish();
	}

	@Override
	protected void onHandleMessage(Message message) {
		// Only replies whose what is 999974 are handled; any other code is ignored.
		QZoneResult qzoneResult = QZoneResult.unpack(message);

		boolean forceOpenURL = false;
		switch (qzoneResult.what) {
		case 999974:
			if (qzoneResult.getSucceed()) {
				Bundle bundle = (Bundle) qzoneResult.getData();
				// A successful reply with a null bundle does nothing here: no playback, no
				// fallback, and the dialog stays until onStop.
				if (bundle != null) {
					videoType = bundle.getInt("ITYPE", videoType);
					videoData = bundle.getString("VIDEODATA");
					// This local shadows the field, so playVideo gets the reply's URL while the
					// fallbacks below still use the one from the launching intent.
					String videoUrl = bundle.getString("VIDEOURL");
					try {
						playVideo(videoType, videoData, videoUrl);
					} catch (Exception e) {
						QZLog.w(e);
						forceOpenURL = true;
					}
				}
			} else {
				// The service reported failure, so the original URL is opened in the in-app
				// browser.
				Intent intent = new Intent(BaseApplication.getContext(),
						QQBrowserDelegationActivity.class);
				intent.putExtra("url", videoUrl);
				intent.putExtra("fromQZone", true);
				intent.putExtra("isVideoUrl", true);
				intent.putExtra("UrlorData", true);
				intent.putExtra("injectrecommend", true);
				intent.putExtra("isnew", true);
				intent.putExtra("source_name",
						BaseApplicationImpl.getContext().getString(
								R.string.qb_versatile_favorite_qzone));

				QZoneHelper.addSource(intent);
				startActivity(intent);
				dismissLoadingDialog();
			}

			// playback failed: fall back to opening the original page in the browser
			if (forceOpenURL) {
				Intent intent = new Intent(BaseApplication.getContext(),
						QQBrowserDelegationActivity.class);
				intent.putExtra("url", videoUrl);
				intent.putExtra("fromQZone", true);
				intent.putExtra("isVideoUrl", true);
				intent.putExtra("injectrecommend", true);
				intent.putExtra("UrlorData", true);
				intent.putExtra("isnew", true);
				intent.putExtra("source_name",
						BaseApplicationImpl.getContext().getString(
								R.string.qb_versatile_favorite_qzone));

				QZoneHelper.addSource(intent);
				startActivity(intent);
				dismissLoadingDialog();
			}
			break;
		}
	}

	/**
	 * Dispatches on the adapted type, where url is the reply's VIDEODATA: 0 toasts url and
	 * finishes, 1 hands url to any app handling ACTION_VIEW for video/mp4, 2 opens url in the
	 * in-app browser, and 3 depends on Flash. Other types do nothing and leave the dialog showing.
	 * Exceptions, such as startActivity finding no handler for the mp4 intent, reach
	 * onHandleMessage, which then opens the original URL.
	 */
	private void playVideo(int type, String url, String referUrl) {
		Intent intent;
		switch (type) {

		case 0:
			dismissLoadingDialog();
			toast(url, 4);
			finish();
			break;
		case 1:
			Uri uri = Uri.parse(url);
			intent = new Intent("android.intent.action.VIEW");
			intent.setDataAndType(uri, "video/mp4");
			startActivity(intent);
			dismissLoadingDialog();
			break;
		case 2:
			intent = new Intent(BaseApplication.getContext(),
					QQBrowserDelegationActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("fromQZone", true);
			intent.putExtra("isVideoUrl", true);
			intent.putExtra("injectrecommend", true);
			intent.putExtra("UrlorData", true);
			intent.putExtra("isnew", true);
			intent.putExtra("source_name",
					BaseApplicationImpl.getContext().getString(
							R.string.qb_versatile_favorite_qzone));

			QZoneHelper.addSource(intent);
			startActivity(intent);
			dismissLoadingDialog();
			break;
		case 3:
			boolean isFlashExist = isPackageInstalled("com.adobe.flashplayer");
			if (isFlashExist) {
				intent = new Intent(BaseApplication.getContext(),
						QQBrowserDelegationActivity.class);
				// With Flash present, the reply data is wrapped as an inline UTF-8 HTML data URL
				// forced into the internal browser, with UrlorData false and the original link
				// passed as originalURL.
				url = "data:text/html;charset=utf-8," + url;
				String videoTitle = QzoneConfig.getInstance().getConfig(
						"QZoneTextSetting", "VideoTitlePlaying", "播放视频");
				intent.putExtra("param_force_internal_browser", true);
				intent.putExtra("url", url);
				intent.putExtra("title", videoTitle);
				intent.putExtra("fromQZone", true);
				intent.putExtra("originalURL", videoUrl);
				intent.putExtra("injectrecommend", true);
				intent.putExtra("isVideoUrl", true);
				intent.putExtra("UrlorData", false);
				intent.putExtra("isnew", true);
				intent.putExtra("source_name",
						BaseApplicationImpl.getContext().getString(
								R.string.qb_versatile_favorite_qzone));

				QZoneHelper.addSource(intent);
				startActivity(intent);
				dismissLoadingDialog();
			} else {
				// Without Flash, the original page from the launching intent is opened instead.
				intent = new Intent(BaseApplication.getContext(),
						QQBrowserDelegationActivity.class);
				intent.putExtra("url", videoUrl);
				intent.putExtra("fromQZone", true);
				intent.putExtra("isVideoUrl", true);
				intent.putExtra("injectrecommend", true);
				intent.putExtra("UrlorData", true);
				intent.putExtra("isnew", true);
				intent.putExtra("source_name",
						BaseApplicationImpl.getContext().getString(
								R.string.qb_versatile_favorite_qzone));

				QZoneHelper.addSource(intent);
				startActivity(intent);
				dismissLoadingDialog();
			}

			break;
		}
	}

	/**
	 * Does nothing when the dialog was never created or is already hidden, so every launch path
	 * and onStop can call it.
	 */
	private void dismissLoadingDialog() {
		if ((this.loadingDialog != null) && (this.loadingDialog.isShowing()))
			this.loadingDialog.dismiss();
	}

	@Override
	protected void onStop() {
		// Dismisses the dialog whenever the activity stops, covering paths that never dismissed
		// it, such as an unknown type or a null bundle.
		dismissLoadingDialog();
		super.onStop();
	}
}
