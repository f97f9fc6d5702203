/*
 * Broadcast receiver that reloads the video-play or photo-mode setting from multi-process config
 * when the matching broadcast arrives. It stores the value in a shared static field and refreshes
 * the fragment's adapter so the feed redraws with it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;

import cooperation.qzone.LocalMultiProcConfig;

class VideoSettingReceiver extends BroadcastReceiver {
    final FeedListFragment fragment;

    VideoSettingReceiver(FeedListFragment feedListFragment) {
        this.fragment = feedListFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.tencent.qq.VideoPlaySetting")) {
            // A true setting maps to 1 and false maps to 0.
            FeedListFragment.videoPlaySetting = LocalMultiProcConfig.getBool("QZ_setting", "Qzone_setVideoplay", true) ? 1 : 0;
            // Both branches notify the adapter after the static field changes, so rows read the
            // new value. Other actions are ignored.
            fragment.notifyAdapter(fragment.adapter);
        } else if (intent.getAction().equals("com.tencent.qq.syncNoPhotoSetting")) {
            // The picture mode the host's setting page stored, shared with the feed activities.
            QZoneBaseFeedActivity.photoMode = LocalMultiProcConfig.getInt("QzoneSetPhotoMode", 0);
            fragment.notifyAdapter(fragment.adapter);
        }
    }
}
