package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.ClickedPoint;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.tencent.common.app.BaseApplicationImpl;

import NS_MOBILE_FEEDS.s_droplist_option;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The menu a friend feed's "more" button opens, and what its rows do. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedDropdownMenuTest {

    private QZoneFriendFeedActivity activity;
    private FriendFeedFragment fragment;

    /** A friend's feed k1 in the friend feed; its "more" button is tapped. */
    private BusinessFeedData openMenuOfAFriendsFeed() {
        activity = FriendFeeds.open();
        fragment = activity.friendFeedFragment;
        BusinessFeedData feed = FriendFeeds.answer(activity, FriendFeeds.feed("k1", 311));
        feed.getUser().uin = 20000001L;
        return feed;
    }

    private void tapMenuRow(Class<?> tagClass) {
        fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.DROPDOWN_BUTTON, fragment.getHeaderCount(), new ClickedPoint(0, 0, 0, 0, 40, 40));
        FeedItemView menu = ReflectionHelpers.getField(fragment.clickProcessor, "dropdownMenu");
        ViewGroup rows = (ViewGroup) menu.getContentView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (tagClass.isInstance(rows.getChildAt(i).getTag())) {
                rows.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sharing to Weixin takes the feed's share url; without Weixin on the phone the user is told to install it. */
    @Test
    public void shareToWeixinTakesTheFeedsShareUrlOn() {
        BusinessFeedData feed = openMenuOfAFriendsFeed();
        feed.getOperationInfo().weixinUrl = "http://share.example/k1";

        tapMenuRow(ShareToWeixinListener.class);

        Dialog waiting = ShadowDialog.getLatestDialog();
        assertFalse(waiting.isShowing());
        assertEquals("请安装微信后再进行分享", ShadowToast.getTextOfLatestToast());
    }

    /** An option the server put in the feed's menu ("hide this feed", action 40) takes the feed out of the list. */
    @Test
    public void hideOptionOfTheFeedsOwnMenuTakesItOutOfTheList() {
        BusinessFeedData feed = openMenuOfAFriendsFeed();
        s_droplist_option hide = new s_droplist_option();
        hide.optext = "hide";
        hide.actiontype = 40;
        feed.getOperationInfo().cookie = new HashMap<Integer, String>();
        feed.getFeedCommInfo().customDroplist = new ArrayList<s_droplist_option>();
        feed.getFeedCommInfo().customDroplist.add(hide);

        tapMenuRow(s_droplist_option.class);

        assertEquals(0, FriendFeedFragment.getFeedListAdapter(fragment).getCount());
    }
}
