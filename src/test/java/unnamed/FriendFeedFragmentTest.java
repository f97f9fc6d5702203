package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.syteria.R;
import com.syteria.common.account.LoginData;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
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

    private static View plusMenuItem(View view, String scheme) {
        if (view.getTag() instanceof PlusMenuItem && ((PlusMenuItem) view.getTag()).scheme.startsWith(scheme)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View item = plusMenuItem(((ViewGroup) view).getChildAt(i), scheme);
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }

    /** Tapping the badged live entry marks it seen: the badge is gone when the plus menu is opened again. */
    @Test
    public void tappedLiveBadgeStaysHiddenOnReopen() {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        activity.friendFeedFragment.refresh(0L);
        FriendFeeds.answer(activity);
        View plus = ((TitleBar) activity.friendFeedFragment.getTitleBar()).iconContainer;
        plus.performClick();
        View live = plusMenuItem(activity.friendFeedFragment.mPlusMenu, "mqzone://arouse/launchlive");
        assertEquals(View.VISIBLE, live.findViewById(R.id.qz_item_operation_badge).getVisibility());

        live.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        plus.performClick();

        assertEquals(View.INVISIBLE, live.findViewById(R.id.qz_item_operation_badge).getVisibility());
    }

    /** The plus menu's default entries: the new live entry shows its badge, the lucky money entry opens the red pocket page. */
    @Test
    public void plusMenuMarksTheLiveEntryAndLuckyMoneyOpensTheRedPocketPage() {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        activity.friendFeedFragment.refresh(0L);
        FriendFeeds.answer(activity);
        ((TitleBar) activity.friendFeedFragment.getTitleBar()).iconContainer.performClick();

        View live = plusMenuItem(activity.friendFeedFragment.mPlusMenu, "mqzone://arouse/launchlive");
        assertEquals(View.VISIBLE, live.findViewById(R.id.qz_item_operation_badge).getVisibility());
        View mood = plusMenuItem(activity.friendFeedFragment.mPlusMenu, "mqzone://arouse/writemood");
        assertEquals(View.INVISIBLE, mood.findViewById(R.id.qz_item_operation_badge).getVisibility());

        plusMenuItem(activity.friendFeedFragment.mPlusMenu, "mqzone://arouse/openluckymoneyvc").performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertTrue(page.getDataString().contains("redPackets"));
        assertTrue(page.getDataString().endsWith("uin=" + LoginData.getInstance().getUin()));
    }

    /** A long press on an item of the plus menu asks for a live room id, prefilled with the last one. */
    @Test
    public void longPressOnPlusMenuItemAsksForTheLiveRoomId() {
        AlertDialog prompt = longPressPlusMenuItemWithSavedRoomId("1234");
        assertEquals("1234", ((EditText) shadowOf(prompt).getView()).getText().toString());
    }

    /** Confirming the prompt with the room id cleared keeps the last saved id. */
    @Test
    public void clearedLiveRoomIdIsNotSaved() {
        AlertDialog prompt = longPressPlusMenuItemWithSavedRoomId("1234");
        ((EditText) shadowOf(prompt).getView()).setText("");
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1234", PreferenceHelper.getString("live_video_room_id", ""));
    }

    /** Opens the friend feed with a saved live room id and long-presses an item of its plus menu. */
    private static AlertDialog longPressPlusMenuItemWithSavedRoomId(String roomId) {
        PreferenceHelper.putString("live_video_room_id", roomId);
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        // The plus menu is built once the first refresh of the page is answered.
        activity.friendFeedFragment.refresh(0L);
        FriendFeeds.answer(activity);
        plusMenuItem(activity.friendFeedFragment.mPlusMenu).performLongClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
