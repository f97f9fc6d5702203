/*
 * Observer that compares an incoming OpenID with the one it was built with and calls the
 * activity's onOpenIdChanged when they differ.
 */
package unnamed;

import android.app.Activity;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.app.BusinessObserver;
import com.tencent.mobileqq.data.OpenID;

import mqq.app.MobileQQ;

/**
 * OpenID变化观察者
 */
public class OpenIdObserver implements BusinessObserver {
	final PhotoActivity activity;
	final String openId;

	public OpenIdObserver(PhotoActivity activity, String openId) {
		this.activity = activity;
		this.openId = openId;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void onUpdate(int type, boolean success, Object data) {
		// Only update type 1 that carries an OpenID is handled, and the success flag is ignored.
		if (type == 1 && (data instanceof OpenID)) {
			OpenID openID = (OpenID) data;
			// A null incoming ID never counts as a change. A null stored openId makes any non-null
			// incoming ID count as changed.
			if (openID.openID != null && !openID.openID.equals(openId)) {
				activity.onOpenIdChanged((Activity) activity);
			}
		}
	}
}
