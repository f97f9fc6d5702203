package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.syteria.common.event.EventCenter;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.tencent.common.app.BaseApplicationImpl;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The back key on the friend feed closes an open menu before it closes the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FriendFeedBackClosesMenusTest {

    private static QZoneFriendFeedActivity openFeed() {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        // The plus menu is built once the first refresh of the page is answered.
        activity.friendFeedFragment.refresh(0L);
        FriendFeeds.answer(activity);
        return activity;
    }

    /** The plus icon opens the plus menu; back closes the menu and keeps the page, the next back closes the page. */
    @Test
    public void backClosesThePlusMenuFirst() {
        QZoneFriendFeedActivity activity = openFeed();
        FriendFeedFragment fragment = activity.friendFeedFragment;

        ((TitleBar) fragment.getTitleBar()).iconContainer.performClick();
        assertEquals(View.VISIBLE, fragment.mPlusMenu.getVisibility());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.isFinishing());
        assertFalse(fragment.mPlusMenu.getVisibility() == View.VISIBLE);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** A tap on the title while the head menu has too few items to build shows nothing, and back still closes the page. */
    @Test
    public void backClosesThePageAfterAnUnbuiltHeadMenu() {
        QZoneFriendFeedActivity activity = openFeed();
        EventCenter.getInstance().post("HeadMenu", 1, null);
        shadowOf(Looper.getMainLooper()).idle();

        ((TitleBar) activity.friendFeedFragment.getTitleBar()).titleText.performClick();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
