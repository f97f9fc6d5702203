package com.syteria.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.model.PhotoInfo;
import cooperation.qzone.model.PhotoParam;

import java.util.ArrayList;

import android.view.View;

import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.FriendFeeds;

/**
 * A tap on a feed's picture opens the viewer on all the feed's pictures: pictures without an album
 * take the feed's album, only the tapped one shows the like state the feed holds, and a feed from
 * the album (appid 4) or the mood (311) names its album or its picture count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class PictureViewerFactoryTest {

    private static CellPictureInfo cell() {
        CellPictureInfo cell = new CellPictureInfo();
        cell.albumid = "feedAlbum";
        cell.pics = new ArrayList<PictureItem>();
        for (int i = 0; i < 2; i++) {
            PictureItem item = new PictureItem();
            item.lloc = "lloc" + i;
            item.currentUrl = new PictureUrl("https://pic.example/" + i + "/s", 100, 100);
            item.bigUrl = new PictureUrl("https://pic.example/" + i + "/b", 800, 800);
            cell.pics.add(item);
        }
        ((PictureItem) cell.pics.get(1)).albumId = "ownAlbum";
        return cell;
    }

    @Test
    public void feedPicturesOpenWithTheFeedsAlbumAndTheTappedPicturesLike() {
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        CellFeedCommInfo comm = new CellFeedCommInfo();
        comm.operatemask = 5;
        comm.feedsDelTime = 99L;
        PhotoParam param = new PhotoParam();
        param.appid = 311;
        param.useParamLikeInfo = true;
        param.isLike = true;
        param.likeCount = 12;

        PictureViewerFactory.openFeedPictures(feed, cell(), comm, 1, param, 20121204, false);

        Intent started = Shadows.shadowOf(feed).getNextStartedActivity();
        assertEquals(QzonePictureViewer.class.getName(), started.getComponent().getClassName());
        ArrayList list = (ArrayList) started.getSerializableExtra("picturelist");
        PhotoInfo first = (PhotoInfo) list.get(0);
        PhotoInfo tapped = (PhotoInfo) list.get(1);
        assertEquals("feedAlbum", first.albumId);
        assertEquals("ownAlbum", tapped.albumId);
        assertFalse(first.isLike);
        assertTrue(tapped.isLike);
        assertEquals(12, tapped.likeCount);
        assertEquals(5, tapped.opMask);
        assertEquals("lloc1", param.curLloc);
        assertEquals(1, started.getIntExtra("curindex", -1));
        assertEquals(2, started.getIntExtra("photo_count", -1));
        assertEquals(99L, started.getLongExtra("feed_delete_time", 0L));
    }

    @Test
    public void albumFeedPicturesNameTheirAlbumAndNoCount() {
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoParam param = new PhotoParam();
        param.appid = 4;
        param.albumId = "album4";

        PictureViewerFactory.openFeedPictures(feed, cell(), null, 0, param, 20121204, false);

        Intent started = Shadows.shadowOf(feed).getNextStartedActivity();
        assertEquals("album4", param.currentAlbumId);
        assertFalse(started.hasExtra("photo_count"));
        assertEquals(0L, started.getLongExtra("feed_delete_time", -1L));
    }

    /** A forwarded feed's Weishi video opens the viewer on the original feed, which holds the video. */
    @Test
    public void forwardedWeishiVideoOpensViewerOnTheOriginal() {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        BusinessFeedData feed = FriendFeeds.answer(activity, FriendFeeds.feed("k1", 311));
        unnamed.FriendFeedFragment fragment = activity.friendFeedFragment;
        BusinessFeedData original = new BusinessFeedData();
        original.cellVideoInfo = new VideoInfo();
        original.cellVideoInfo.videoId = "v1";
        original.cellVideoInfo.actionType = 23;
        original.cellVideoInfo.actionUrl = "weishi://feed?id=v1";
        original.cellVideoInfo.coverUrl = new PictureUrl("https://pic.example/v1/cover", 100, 100);
        feed.cellOriginalInfo = original;
        VideoPlayInfo playInfo = new VideoPlayInfo();
        playInfo.videoId = "v1";

        try {
            fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.AUTO_VIDEO, fragment.getHeaderCount(), playInfo);
        } finally {
            // The friend feed's data manager keeps its feeds for later tests.
            feed.cellOriginalInfo = null;
        }

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(QzonePictureViewer.class.getName(), started.getComponent().getClassName());
        assertEquals(8, started.getIntExtra("mode", -1));
        PhotoInfo shown = (PhotoInfo) ((ArrayList) started.getSerializableExtra("picturelist")).get(0);
        assertEquals("v1", shown.videoInfo.videoId);
    }

    /** A photo the server sent without its uploader, filled for mode 9, names no uploader. */
    @Test
    public void photoWithoutItsUploaderFillsForModeNine() {
        NS_MOBILE_PHOTO.Photo photo = new NS_MOBILE_PHOTO.Photo();
        photo.lloc = "lloc9";
        PhotoInfo info = new PhotoInfo();

        PictureViewerFactory.fillPhotoInfo(info, photo, 9);

        assertEquals("lloc9", info.lloc);
        assertEquals("", info.uploadOwner);
        assertEquals(0L, info.uploadUin);
    }
}
