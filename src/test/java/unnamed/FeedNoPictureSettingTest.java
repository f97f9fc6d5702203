package unnamed;

import static org.junit.Assert.assertTrue;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.module.feedcomponent.ui.FeedContentView;
import com.syteria.module.feedcomponent.ui.FeedNoPhotoModeArea;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.tencent.common.app.BaseApplicationImpl;

import android.content.Intent;
import android.os.Looper;

import cooperation.qzone.LocalMultiProcConfig;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/** The host's picture setting reaches the friend feed's rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedNoPictureSettingTest {

    @After
    public void backToPictures() {
        LocalMultiProcConfig.putInt("QzoneSetPhotoMode", 0);
        QZoneBaseFeedActivity.photoMode = -1;
    }

    /** In no-picture mode (3) a row with pictures shows the no-picture placeholder instead of them. */
    @Test
    public void noPictureModeShowsThePlaceholderInsteadOfThePictures() {
        LocalMultiProcConfig.putInt("QzoneSetPhotoMode", 3);
        QZoneBaseFeedActivity.photoMode = -1;
        QZoneFriendFeedActivity activity = openWithAPicture();

        assertTrue(lastArea(activity) instanceof FeedNoPhotoModeArea);
    }

    /** The host's setting page broadcasts a change to no-picture mode while the friend feed is open: its rows follow. */
    @Test
    public void noPictureModeSetWhileTheFeedIsOpenReachesItsRows() {
        LocalMultiProcConfig.putInt("QzoneSetPhotoMode", 0);
        QZoneBaseFeedActivity.photoMode = -1;
        QZoneFriendFeedActivity activity = openWithAPicture();
        FriendFeeds.row(activity, 0);

        LocalMultiProcConfig.putInt("QzoneSetPhotoMode", 3);
        activity.sendBroadcast(new Intent("com.tencent.qq.syncNoPhotoSetting"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(lastArea(activity) instanceof FeedNoPhotoModeArea);
    }

    /** The friend feed showing Bob's feed with one picture. */
    private static QZoneFriendFeedActivity openWithAPicture() {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        BusinessFeedData feed = FriendFeeds.answer(activity, FriendFeeds.bobs("k1"));
        feed.cellPictureInfo = new CellPictureInfo();
        feed.cellPictureInfo.pics = new ArrayList<PictureItem>();
        PictureItem picture = new PictureItem();
        picture.currentUrl = new PictureUrl("http://p.example/0.jpg", 100, 100);
        picture.bigUrl = new PictureUrl("http://p.example/big0.jpg", 100, 100);
        feed.cellPictureInfo.pics.add(picture);
        return activity;
    }

    /** The area the first row's content view draws last. */
    private static Object lastArea(QZoneFriendFeedActivity activity) {
        FeedContentView content = (FeedContentView) FriendFeeds.row(activity, 0).findViewById(0x7f0a29aa);
        ArrayList<SubAreaShell> shells = ReflectionHelpers.getField(content, "areaShells");
        return shells.get(shells.size() - 1).getArea();
    }
}
