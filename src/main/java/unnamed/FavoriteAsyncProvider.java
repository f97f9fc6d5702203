/*
 * Async favorites provider, built from a Bundle, that forwards each provider result to the
 * listener given at construction. The forwarded result is the success flag and the result Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.util.QzoneFavorStateUtil;

import cooperation.qqfav.QfavHelper;

import mqq.app.MobileQQ;

public class FavoriteAsyncProvider extends QfavHelper.AsyncFavoritesProvider {
	private QzoneFavorStateUtil.FavoriteProviderListener callback;

	public FavoriteAsyncProvider(QzoneFavorStateUtil.FavoriteProviderListener listener, Bundle bundle) {
		super(bundle);
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		this.callback = listener;
	}

	public void onProviderResult(boolean success, Bundle result) {
		// With a null listener, results are dropped.
		if (this.callback != null)
			this.callback.onProviderResult(success, result);
	}
}
