package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.R;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.tencent.common.app.BaseApplicationImpl;

import NS_MOBILE_FEEDS.mobile_feeds_rsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class PlusMenuBadgeSeenTest {

    private static View item(View view, String scheme) {
        if (view.getTag() instanceof PlusMenuItem && ((PlusMenuItem) view.getTag()).scheme.startsWith(scheme)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = item(((ViewGroup) view).getChildAt(i), scheme);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Tapping the badged live entry marks it seen: the badge is gone when the plus menu is opened again. */
    @Test
    public void tappedLiveBadgeStaysHiddenOnReopen() {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.friendFeedFragment.refresh(0L);
        QZoneRequest request = new QZoneRequest("getActiveFeeds");
        request.rsp = new mobile_feeds_rsp();
        new QZoneTask(request, null, FriendFeedDataManager.getInstance(), 1).complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();
        View plus = ((TitleBar) activity.friendFeedFragment.getTitleBar()).iconContainer;
        plus.performClick();
        View live = item(activity.friendFeedFragment.mPlusMenu, "mqzone://arouse/launchlive");
        assertEquals(View.VISIBLE, live.findViewById(R.id.qz_item_operation_badge).getVisibility());

        live.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        plus.performClick();

        assertEquals(View.INVISIBLE, live.findViewById(R.id.qz_item_operation_badge).getVisibility());
    }
}
