package com.syteria.commoncode.module.videorecommend.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellIdInfo;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ClickThrottle;
import unnamed.VideoDepthController;
import unnamed.VideoRecommendViewHolder;

/** The comment icon on the playing row of the recommend layer. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendCommentIconTest {

    /** A tap on it opens the video's feed detail page. */
    @Test
    public void commentIconOpensTheFeedDetail() {
        VideoDepthController.resetDepth();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellFeedCommInfo = new CellFeedCommInfo();
        feed.cellFeedCommInfo.ugckey = "ugc_1";
        feed.cellIdInfo = new CellIdInfo();
        feed.cellIdInfo.cellId = "cell_1";
        feed.cellCommentInfo = new CellCommentInfo();
        feed.getCellUserInfo().user = new User();
        feed.getCellUserInfo().user.uin = 20000001L;
        feed.cellOperationInfo = new CellOperationInfo();
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoId = "v_1";
        feed.cellVideoInfo.videoUrl = new VideoUrl();
        feed.cellVideoInfo.videoUrl.url = "/sdcard/v_1.mp4";
        ReflectionHelpers.setStaticField(QzoneVideoRecommendActivity.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(ClickThrottle.class, "lastClickTime", 0L);
        QzoneVideoRecommendActivity.startWithFeed(from, QzoneVideoRecommendActivity.ENTRY_1, 0, feed);
        QzoneVideoRecommendActivity screen = Robolectric.buildActivity(QzoneVideoRecommendActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VideoRecommendViewHolder playing = screen.recommendListAdapter.currentHolder2;

        playing.commentIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(QzoneDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("cell_1", started.getStringExtra("cellid"));
    }
}
