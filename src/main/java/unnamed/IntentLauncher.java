package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

public class IntentLauncher {

	private static final String TAG = IntentLauncher.class.getName();

	/**
	 * open a url, usually a deep link.
	 * @param targetPackage if not empty, only activity/application from the target package will be chosen.
	 * @return true if an activity was started
	 */
	public static boolean openDeepLink(Context context, String targetPackage, String url) {
		// A null context or empty url returns false before any lookup.
		if (context == null || TextUtils.isEmpty(url)) {
			return false;
		}

		// Resolving first means http and https links, and urls no installed activity handles,
		// return false without starting anything.
		if (!canHandleUrl(context, targetPackage, url)) {
			return false;
		}

		Intent intent = buildViewIntent(targetPackage, Uri.parse(url));
		if (intent != null) {
			try {
				tagIntentSource(intent);
				context.startActivity(intent);
				return true;
			} catch (Exception e) {
			}
		}

		return false;
	}

	/**
	 * launch an application.
	 * @param targetPackage application package name.
	 */
	public static boolean launchPackage(Context context, String targetPackage) {

		if (context == null || TextUtils.isEmpty(targetPackage)) {
			return false;
		}

		// Null when the package is not installed or has no launcher entry; false is then returned.
		Intent intent = getLaunchIntent(context, targetPackage);

		if (intent != null) {
			try {
				tagIntentSource(intent);
				context.startActivity(intent);
				return true;
			} catch (Exception e) {
			}
		}

		return false;
	}

	/**
	 * build a intent, usually for open a url.
	 * @param targetPackage if not empty, only intent from the target package will be chosen.
	 */
	private static Intent buildViewIntent(String targetPackage, Uri data) {
		Intent intent = new Intent();
		if (data != null) {
			intent.setData(data);
		}
		// NEW_TASK lets this start from a context that is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);

		if (!TextUtils.isEmpty(targetPackage)) {
			// With a package set, only that package's activities can receive the view.
			intent.setPackage(targetPackage);
		}

		return intent;
	}

	private static Intent getLaunchIntent(Context context, String targetPackage) {
		PackageManager pm = context.getPackageManager();
		return pm.getLaunchIntentForPackage(targetPackage);
	}

	/**
	 * Determine if an application can handle the url; http and https urls are never handled.
	 * @param targetPackage if not empty, only intent from the target package will be chosen.
	 */
	public static boolean canHandleUrl(Context context, String targetPackage, String url) {
		if (!TextUtils.isEmpty(url)) {
			Uri uri = Uri.parse(url);

			// A url without a scheme gives null here; equalsIgnoreCase on the literal handles
			// null, so such urls go on to resolution.
			if (!"http".equalsIgnoreCase(uri.getScheme()) && !"https".equalsIgnoreCase(uri.getScheme())) {
				Intent intent = buildViewIntent(targetPackage, uri);
				PackageManager pm = context.getPackageManager();

				// MATCH_DEFAULT_ONLY checks only activities in the DEFAULT category, the ones
				// startActivity can reach with an implicit intent.
				if (pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 给启动的页面埋点，让目标页面知道自己的使用来源
	 */
	public static void tagIntentSource(Intent intent) {
		if(intent != null) {
			// Both launch paths tag the intent before starting it, so the target sees the ads
			// source extra.
			intent.putExtra("big_brother_source_key", "biz_src_ads");
		}
	}
}
