package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ToastUtil;

import mqq.app.MobileQQ;

/**
 * Closes this action panel when a broadcast reports that its feed was deleted.
 */
public class FeedDeleteReceiver extends BroadcastReceiver {
    final FeedActionPanelActivity activity;

    public FeedDeleteReceiver(FeedActionPanelActivity feedActionPanelActivity) {
        this.activity = feedActionPanelActivity;
        // Refers to a class from another dex so this class is not pre-verified.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "com.syteria.hide_feed_actionpanel".equals(intent.getAction())) {
            boolean needCallback;
            String extraCacheKey = intent.getStringExtra("extraCacheKey");
            String feedken = intent.getStringExtra("cache_feedkey");
            boolean needToast = intent.getBooleanExtra("extra_key_need_showtoast", false);
            // The cache key is compared when it is non-empty and the panel has one. Otherwise
            // the feed key is compared, and a null feed key never matches.
            if (!TextUtils.isEmpty(extraCacheKey) && FeedActionPanelActivity.getCacheKey(this.activity) != null) {
                needCallback = extraCacheKey.equals(FeedActionPanelActivity.getCacheKey(this.activity));
            } else {
                needCallback = feedken != null && feedken.equals(FeedActionPanelActivity.getFeedKey(this.activity));
            }
            if (needCallback) {
                // The toast shows only for a matching feed, even if the panel is already hidden.
                if (needToast) {
                    ToastUtil.show("该内容已被删除", 4);
                }
                // The activity finishes only while the panel is showing. A hidden panel leaves it
                // open.
                if (this.activity.actionPanel != null && this.activity.actionPanel.isShowing()) {
                    this.activity.actionPanel.setShowing(false, false);
                    this.activity.finish();
                }
            }
        }
    }
}
