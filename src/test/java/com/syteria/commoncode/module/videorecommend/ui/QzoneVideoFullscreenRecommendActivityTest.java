package com.syteria.commoncode.module.videorecommend.ui;

import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.answer;
import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.list;
import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.openFullscreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

/**
 * A feed's video opened full screen (mode 1): the screen comes up with the feed as its one item.
 */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoFullscreenRecommendActivityTest {

    @Test
    public void launchWithAFeedOpensTheFullScreenPlayer() {
        Intent intent = VideoRecommendFeeds.startFullscreen();
        assertEquals(1, intent.getIntExtra("mode", 0));
        QzoneVideoFullscreenRecommendActivity screen = Robolectric.buildActivity(QzoneVideoFullscreenRecommendActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        assertEquals(1, QzoneVideoFullscreenRecommendActivity.getRecommendList(screen).size());
        assertNotNull(QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen));
    }

    /**
     * Once the server's list (led by the entry video) reaches the page, the comment written in the
     * panel for the playing video is sent, and its answer comes back to the page; backing out of
     * the panel first leaves the page as it was.
     */
    @Test
    public void commentFromThePanelIsSentForThePlayingVideo() throws Exception {
        QzoneVideoFullscreenRecommendActivity screen = openFullscreen();
        answer(screen, list("ugc_1"));
        View comment = ReflectionHelpers.getField(QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen), "shareCountView");
        comment.performClick();
        // the page's own launch is recorded too; the comment panel is the one asked with 20121207
        ShadowActivity.IntentForResult panel = shadowOf(screen).getNextStartedActivityForResult();
        while (panel != null && panel.requestCode != 20121207) {
            panel = shadowOf(screen).getNextStartedActivityForResult();
        }
        assertNotNull(panel);
        // backing out of the panel hands no data back; the page stays on the video
        shadowOf(screen).receiveResult(panel.intent, Activity.RESULT_CANCELED, null);
        assertFalse(screen.isFinishing());

        Intent written = new Intent();
        written.putExtra("contentIntentKey", "nice video");
        shadowOf(screen).receiveResult(panel.intent, Activity.RESULT_OK, written);
        // no server here: the comment goes out and comes back failed
        assertTrue(VideoRecommendFeeds.toast().startsWith("评论失败"));
    }

    /** Once the server's list reaches the page, a swipe up over the video moves on to the next one. */
    @Test
    public void swipeUpAfterTheAnswerShowsTheNextVideo() throws Exception {
        QzoneVideoFullscreenRecommendActivity screen = openFullscreen();
        answer(screen, list("ugc_1", "ugc_2"));
        assertEquals(2, QzoneVideoFullscreenRecommendActivity.getRecommendList(screen).size());

        View surface = ((FeedAutoVideoFull) QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen)).operationContainer;
        long t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 900, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, 200, 0));
        assertEquals(1, QzoneVideoFullscreenRecommendActivity.getCurrentIndex(screen));
    }
}
