package com.syteria.component.banner.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syteria.component.banner.LocalPhotoEventGuideBanner;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AlbumBannerInfo;
import unnamed.BannerAdInfo;

/** The friend feed's photo event banner stops turning its pages while the window has lost focus. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class HotBannerFocusPausesPagerTest {

    @Test
    public void pagerPausesWithoutWindowFocus() {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LocalPhotoEventGuideBanner banner = (LocalPhotoEventGuideBanner) activity.friendFeedFragment.mBannerManager.getBanner(6);
        BannerAdInfo info = new BannerAdInfo();
        info.layout = new AlbumBannerInfo(2);
        info.layout.pics = new ArrayList();
        info.layout.pics.add(new LocalPhotoEventGroupCacheData());
        banner.bindData(info);

        activity.onWindowFocusChanged(false);
        assertTrue(LocalPhotoEventGuideBanner.getPagerAdapter(banner).isPaused());
        activity.onWindowFocusChanged(true);
        assertFalse(LocalPhotoEventGuideBanner.getPagerAdapter(banner).isPaused());
    }
}
