package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FriendFeedFragmentTest {

    private static View plusMenuItem(View view) {
        if (view.getTag() instanceof PlusMenuItem) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View item = plusMenuItem(((ViewGroup) view).getChildAt(i));
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }

    /** A long press on an item of the plus menu asks for a live room id, prefilled with the last one. */
    @Test
    public void longPressOnPlusMenuItemAsksForTheLiveRoomId() {
        PreferenceHelper.putString("live_video_room_id", "1234");
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The plus menu is built once the first refresh of the page is answered.
        activity.friendFeedFragment.refresh(0L);
        QZoneRequest request = new QZoneRequest("getActiveFeeds");
        request.rsp = new mobile_feeds_rsp();
        new QZoneTask(request, null, FriendFeedDataManager.getInstance(), 1).complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();

        plusMenuItem(activity.friendFeedFragment.mPlusMenu).performLongClick();

        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1234", ((EditText) shadowOf(prompt).getView()).getText().toString());
    }
}
