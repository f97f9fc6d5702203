package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellAlbumEntrance;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The album entrance's button on a friend feed, when it carries a guide link, opens that link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedAlbumEntranceGuideClickTest {

    @Test
    public void guideButtonOpensTheGuideUrl() {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        FriendFeedFragment fragment = activity.friendFeedFragment;
        BusinessFeedData feed = FriendFeeds.answer(activity, FriendFeeds.feed("k1", 311));
        feed.cellAlbumEntrance = new CellAlbumEntrance();
        feed.cellAlbumEntrance.button_actiontype = 2;
        feed.cellAlbumEntrance.guideUrl = "https://h5.example/album/guide?id=7";
        shadowOf(activity).getNextStartedActivity();

        fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.BOOK, fragment.getHeaderCount(), null);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://h5.example/album/guide?id=7", started.getDataString());
    }
}
