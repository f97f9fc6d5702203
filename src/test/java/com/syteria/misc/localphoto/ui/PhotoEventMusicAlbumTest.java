package com.syteria.misc.localphoto.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import com.syteria.common.Views;
import com.syteria.component.banner.LocalPhotoEventGuideBanner;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.tencent.common.app.BaseApplicationImpl;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.AlbumBannerInfo;
import unnamed.BannerAdInfo;
import unnamed.FriendFeeds;
import com.syteria.album.ui.activity.QzoneDynamicAlbumService;

/** The music album button of a local photo group's banner page hands the group's photos to the music album page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class PhotoEventMusicAlbumTest {

    @Test
    public void musicAlbumButtonOpensTheMusicAlbumPageWithTheGroupsPhotos() throws Exception {
        QZoneFriendFeedActivity feed = FriendFeeds.open();
        LocalPhotoEventGroupCacheData group = new LocalPhotoEventGroupCacheData();
        group.mUniKey = "g1";
        group.mGroupType = 1;
        group.mListLocalPhotoDatas = new ArrayList<LocalPhotoData>();
        for (int i = 0; i < 4; i++) {
            File file = new File(feed.getCacheDir(), "music" + i + ".jpg");
            file.createNewFile();
            LocalPhotoData photo = new LocalPhotoData();
            photo.mFilePath = file.getPath();
            group.mListLocalPhotoDatas.add(photo);
        }
        // The friend feed's local photo banner, bound to the groups a scan found.
        LocalPhotoEventGuideBanner banner = (LocalPhotoEventGuideBanner) feed.friendFeedFragment.mBannerManager.getBanner(6);
        BannerAdInfo info = new BannerAdInfo();
        info.layout = new AlbumBannerInfo(1);
        info.layout.pics = new ArrayList();
        info.layout.pics.add(group);
        banner.bindData(info);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PhotoEventLinearLayout page = Views.find(LocalPhotoEventGuideBanner.getViewPager(banner), PhotoEventLinearLayout.class);

        page.findViewById(2131433580).performClick();

        Intent started = Shadows.shadowOf(feed).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The photos in the order the page shows them.
        assertEquals(LocalPhotoData.toImageUrls(page.photoList), QzoneDynamicAlbumService.getInstance().drainSelectedPhotos());
        assertEquals(4, page.photoList.size());
    }
}
