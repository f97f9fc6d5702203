package com.syteria.favorite.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A favorite's answer reaches the page that asked, as the pages hear it. */
@RunWith(RobolectricTestRunner.class)
public class QzoneFavoriteAnswerTest {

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
