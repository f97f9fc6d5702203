package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.tencent.common.app.BaseApplicationImpl;

import NS_MOBILE_FEEDS.cell_comm;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** What a feed list does for its rows' taps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedListFragmentTest {

    /** A picture of an album feed (action 32) in the friend feed opens that album's photo list. */
    @Test
    public void tapOnAnAlbumFeedsPictureOpensTheAlbum() {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        cell_comm comm = new cell_comm();
        comm.feedskey = "k1";
        comm.appid = 4;
        BusinessFeedData feed = FriendFeeds.answer(activity, FriendFeeds.bobs(comm));
        feed.cellPictureInfo = new CellPictureInfo();
        feed.cellPictureInfo.actiontype = 32;
        feed.cellPictureInfo.albumid = "album1";
        feed.cellPictureInfo.albumname = "Trip";
        feed.cellPictureInfo.pics = new ArrayList<PictureItem>();
        for (int i = 0; i < 2; i++) {
            PictureItem picture = new PictureItem();
            picture.currentUrl = new PictureUrl("http://p.example/" + i + ".jpg", 100, 100);
            picture.bigUrl = picture.currentUrl;
            feed.cellPictureInfo.pics.add(picture);
        }
        View row = FriendFeeds.row(activity, 0);
        View content = row.findViewById(0x7f0a29aa);
        ArrayList<SubAreaShell> shells = ReflectionHelpers.getField(content, "areaShells");
        int size = ReflectionHelpers.getField(shells.get(shells.size() - 1).getArea(), "picSize");
        long t = SystemClock.uptimeMillis();
        float y = shells.get(shells.size() - 1).getTop() + size / 2f;
        content.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, size / 2f, y, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, size / 2f, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.syteria.album.ui.activity.QZonePersonalPhotoListActivity", started.getComponent().getClassName());
        assertEquals("album1", started.getStringExtra("key_album_id"));
        assertEquals(20000001L, started.getLongExtra("key_album_owner_uin", 0L));
    }
}
