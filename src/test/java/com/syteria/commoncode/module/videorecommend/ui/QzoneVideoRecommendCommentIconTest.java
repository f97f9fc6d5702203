package com.syteria.commoncode.module.videorecommend.ui;

import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.open;
import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.VideoRecommendViewHolder;

/** The comment icon on the playing row of the recommend layer. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendCommentIconTest {

    /** A tap on it opens the video's feed detail page. */
    @Test
    public void commentIconOpensTheFeedDetail() {
        QzoneVideoRecommendActivity screen = open(row("ugc_1"));
        VideoRecommendViewHolder playing = screen.recommendListAdapter.currentHolder2;

        playing.commentIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(QzoneDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("cell_1", started.getStringExtra("cellid"));
    }
}
