package com.syteria.favorite.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.syteria.common.event.EventCenter;
import com.syteria.common.event.ObserverBean;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A favorite's answer reaches the page that asked, as the pages hear it. */
@RunWith(RobolectricTestRunner.class)
public class QzoneFavoriteAnswerTest {

    /**
     * The feed and video screens earlier tests opened stay registered in the process-wide event center (no test
     * closes them), and the active ones show a favorite's answer too.
     */
    @Before
    public void forgetEarlierScreens() {
        List<ObserverBean> beans = ReflectionHelpers.getField(EventCenter.getInstance(), "observers");
        List<Object> earlier = new ArrayList<Object>();
        synchronized (beans) {
            for (ObserverBean bean : beans) {
                if ("Favor".equals(bean.sourceName)) {
                    earlier.add(bean.observer);
                }
            }
        }
        for (Object observer : earlier) {
            EventCenter.getInstance().removeObserver(observer);
        }
    }

    /** The recommend layer's share grid, favorite item on a favorited video: the failed removal (no host here) shows. */
    @Test
    public void unfavoriteFromTheVideoLayerShowsItsAnswer() {
        QzoneFavoriteService.cacheFavoriteId(QzoneFavoriteService.getInstance(), "ugc_fav", "fav_1");
        QzoneVideoRecommendActivity screen = VideoRecommendFeeds.open(VideoRecommendFeeds.row("ugc_fav"));
        QzoneVideoRecommendActivity.getGuideLayout(screen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) ReflectionHelpers.getField(screen.recommendListAdapter.currentHolder2.videoView, "forwardCountView")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int toasts = ShadowToast.shownToastCount();

        ShadowDialog.getLatestDialog().findViewById(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }
}
