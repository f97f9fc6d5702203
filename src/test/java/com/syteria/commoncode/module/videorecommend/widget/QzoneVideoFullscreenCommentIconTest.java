package com.syteria.commoncode.module.videorecommend.widget;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The comment-list icon of the full-screen recommend page. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoFullscreenCommentIconTest {

    /** A listed video the server sent without its id and comment cells still opens its comment panel. */
    @Test
    public void iconOpensTheCommentPanelOfAVideoWithoutIdOrCommentCells() {
        QzoneVideoFullscreenRecommendActivity screen = VideoRecommendFeeds.openFullscreen();
        VideoRecommendFeeds.answer(screen, VideoRecommendFeeds.list("ugc_1"));
        QzoneVideoRecommendFullScreenVideoView video = (QzoneVideoRecommendFullScreenVideoView) QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen);

        ((View) ReflectionHelpers.getField(video, "commentIcon")).performClick();

        assertTrue(video.commentController.isShowing());
    }
}
