package com.syteria.component.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.syteria.component.banner.manager.HotBannerManager;
import com.syteria.feed.business.model.BannerStruct;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import NS_MOBILE_AD_BANNER.OneVideoInfo;
import NS_MOBILE_AD_BANNER.VideoBanner;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The friend feed's video banner: its videos fill the pager over the banner's own background. */
@RunWith(RobolectricTestRunner.class)
public class FriendVideoBannerTest {

    /** The manager keeps the last video banner's data for the next friend feed page; later tests' pages start without it. */
    @After
    public void forgetTheVideoBanner() {
        ReflectionHelpers.setStaticField(HotBannerManager.class, "friendVideoData", null);
    }

    @Test
    public void videoBannerDataFillsThePager() {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HotBannerManager manager = HotBannerManager.getInstance(activity);

        VideoBanner videos = new VideoBanner();
        videos.uUin = 30001L;
        videos.videos = new ArrayList<OneVideoInfo>();
        videos.videos.add(new OneVideoInfo());
        BannerStruct data = new BannerStruct();
        data.type = 17;
        data.alpha = 128;
        data.adBannerData = new BusinessADBannerData();
        data.adBannerData.videobanners = new ArrayList();
        data.adBannerData.videobanners.add(videos);
        manager.dispatchBannerData(data);
        shadowOf(Looper.getMainLooper()).idle();

        FriendVideoBanner banner = (FriendVideoBanner) manager.getBanner(17);
        // the one banner and its repeated trailing page
        assertEquals(2, FriendVideoBanner.getPagerAdapter(banner).getCount());
        assertEquals(128, ((ColorDrawable) banner.container.getBackground()).getAlpha());
    }

    /** A banner first bound with one video banner, then with three, can be swiped to the later ones. */
    @Test
    public void aBannerReboundWithThreeVideoBannersCanBeSwiped() {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HotBannerManager manager = HotBannerManager.getInstance(activity);
        manager.dispatchBannerData(videoBanners(1));
        shadowOf(Looper.getMainLooper()).idle();

        manager.dispatchBannerData(videoBanners(3));
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = ReflectionHelpers.getField(manager.getBanner(17), "videoPager");
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(pager.onTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, 10f, 0)));
    }

    private static BannerStruct videoBanners(int count) {
        BannerStruct data = new BannerStruct();
        data.type = 17;
        data.adBannerData = new BusinessADBannerData();
        data.adBannerData.videobanners = new ArrayList();
        for (int i = 0; i < count; i++) {
            VideoBanner videos = new VideoBanner();
            videos.uUin = 30001L + i;
            videos.videos = new ArrayList<OneVideoInfo>();
            videos.videos.add(new OneVideoInfo());
            data.adBannerData.videobanners.add(videos);
        }
        return data;
    }
}
