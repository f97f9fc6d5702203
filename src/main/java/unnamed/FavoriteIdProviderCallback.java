/*
 * Provider listener that reads a favorite id from the result Bundle under "rsp_fav_id". A
 * non-empty id is cached in the service under key and reported as (id, true); anything else is
 * reported as (null, false).
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.favorite.util.QzoneFavorStateUtil;

import mqq.app.MobileQQ;

public class FavoriteIdProviderCallback implements QzoneFavorStateUtil.FavoriteProviderListener {
	final QzoneFavoriteService service;
	final String key;
	final QzoneFavoriteService.IsFavoriteListener callback;

	public FavoriteIdProviderCallback(QzoneFavoriteService service, String key, QzoneFavoriteService.IsFavoriteListener listener) {
		this.service = service;
		this.key = key;
		this.callback = listener;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onProviderResult(boolean success, Bundle result) {
		// A failed call, a null Bundle, or a missing or empty id all fall through to the failure
		// report below.
		if (success && result != null) {
			String favId = result.getString("rsp_fav_id");
			if (!TextUtils.isEmpty(favId)) {
				QzoneFavoriteService.cacheFavoriteId(this.service, this.key, favId);
				if (this.callback != null) {
					this.callback.onResult(favId, true);
				}
				// Return here so that a found id is not also reported as a failure.
				return;
			}
		}
		// The listener may be null; then a found id is only cached and a failure is dropped.
		if (this.callback != null) {
			this.callback.onResult(null, false);
		}
	}
}
