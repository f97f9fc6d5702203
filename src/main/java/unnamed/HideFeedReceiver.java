package unnamed;

import com.syteria.util.ToastUtil;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syteria.common.activities.FeedActionPanelActivity;

import common.config.service.QzoneConfig;

public class HideFeedReceiver extends BroadcastReceiver {

	final FeedActionPanelActivity activity;

	public HideFeedReceiver(FeedActionPanelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A null intent or any action other than hiding the action panel is ignored.
		if ((intent != null) && ("com.syteria.hide_feed_actionpanel".equals(intent.getAction()))) {
			String extraCacheKey = intent.getStringExtra("extraCacheKey");
			String feedKey = intent.getStringExtra("cache_feedkey");
			boolean toast = intent.getBooleanExtra("extra_key_need_showtoast", false);
			// Match by cache key when available, otherwise by feed key
			boolean canHide = (!TextUtils.isEmpty(extraCacheKey) && (FeedActionPanelActivity.getCacheKey(activity) != null)) ? extraCacheKey.equals(FeedActionPanelActivity.getCacheKey(activity)) : ((feedKey != null) && (feedKey.equals(FeedActionPanelActivity.getFeedKey(activity))));
			// The cache key is used only when it is non-empty and the panel has one; a null
			// feed key never matches.
			if (canHide) {
				if (toast) {
					// Uses the built-in text when the config has no value.
					ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastDeleteMsg", "该内容已被删除"), 4);
				}
				// The activity finishes only if the panel is still showing; the toast can appear
				// even when it stays open.
				if ((activity.actionPanel != null) && (activity.actionPanel.isShowing())) {
					activity.actionPanel.setShowing(false, false);
					activity.finish();
				}
			}
		}
	}
}
