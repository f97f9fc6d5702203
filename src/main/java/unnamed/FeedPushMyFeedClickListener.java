/*
 * Handles a tap on the feed push banner. When the foreground activity is the friend-feed screen,
 * it opens the user's own feed screen, tagging the launch with the current time and a
 * "push_banner" referrer. It then hides the banner on every click, whichever screen is on top.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.component.banner.FeedPushBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.feed.ui.activity.QZoneMyFeedActivity;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class FeedPushMyFeedClickListener implements View.OnClickListener {

    final FeedPushBanner banner;

    public FeedPushMyFeedClickListener(FeedPushBanner banner) {
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        // The click is recorded before any navigation, so it is logged even when no activity is
        // started.
        RDMEtraMsgCollector.getInstance().recordClick(BaseActivity.class.getSimpleName(), v);

        final Activity activity = BaseActivity.getTopActivity();
        if (activity != null && activity instanceof QZoneFriendFeedActivity) {
            Intent intent = new Intent();
            intent.setClass(activity, QZoneMyFeedActivity.class);
            intent.putExtra("launch_time", System.currentTimeMillis());
            intent.putExtra("refer", "push_banner");
            activity.startActivity(intent);
        }
        banner.setBannerVisible(false);
    }
}
