package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.DataSetObserver;
import android.os.Looper;

import com.syteria.common.account.LoginData;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import cooperation.qzone.LocalMultiProcConfig;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** What the friend feed does without a click: its start tasks and its setting receivers. */
@RunWith(RobolectricTestRunner.class)
public class FriendFeedJointsTest {

    @Test
    public void openingCallsTheWnsServiceAndShownFeedsCallTheWeishiPushService() throws Exception {
        PackageInfo weishi = new PackageInfo();
        weishi.packageName = "com.tencent.weishi";
        weishi.versionCode = 440;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weishi);

        // the server's share of users whose space calls weishi: everyone
        LocalMultiProcConfig.putInt4Uin("qzone_call_weishi", 100, LoginData.getInstance().getUin());
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        FriendFeedFragment fragment = activity.friendFeedFragment;

        // an empty first page still counts as the feeds shown
        fragment.refresh(0L);
        FriendFeeds.answer(activity);

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Set<String> started = new HashSet<String>();
        for (int i = 0; i < 500 && started.size() < 2; i++) {
            Thread.sleep(20);
            for (Intent intent = app.getNextStartedService(); intent != null; intent = app.getNextStartedService()) {
                started.add(intent.getComponent().getClassName());
            }
        }
        assertTrue(started.toString(), started.contains("com.tencent.wns.export.EmptyService"));
        assertTrue(started.toString(), started.contains("com.tencent.oscar.daemon.RestorePushService"));
    }

    @Test
    public void videoSettingBroadcastRedrawsTheListWithTheNewSetting() {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        FriendFeedFragment fragment = activity.friendFeedFragment;
        final int[] redrawn = {0};
        FriendFeedFragment.getFeedListAdapter(fragment).registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                redrawn[0]++;
            }
        });

        // the settings page turned video autoplay off
        activity.getSharedPreferences("QZ_setting", Context.MODE_MULTI_PROCESS).edit().putBoolean("Qzone_setVideoplay", false).commit();
        activity.sendBroadcast(new Intent("com.tencent.qq.VideoPlaySetting"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, FeedListFragment.videoPlaySetting);
        assertTrue(redrawn[0] > 0);
    }
}
