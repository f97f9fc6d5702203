package com.syteria.commoncode.module.videorecommend.ui;

import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.answer;
import static com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventSource;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The full-screen video's follow button: the follow it sends answers to the page, which shows
 * the answer's state on the button.
 */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoFullscreenFollowButtonTest {

    /** Answers the page with the server's list, led by the entry video by another user, and shows its follow button. */
    private static Button followButton(QzoneVideoFullscreenRecommendActivity screen) {
        answer(screen, list("ugc_1"));
        // the flag that shows the follow button (the stand-in struct carries no feed attributes)
        ((VideoRecommendInfo) QzoneVideoFullscreenRecommendActivity.getRecommendList(screen).get(0)).mFeedCommInfo.feedsAttr = 0x4000000;
        QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen).refreshActionButton();
        shadowOf(Looper.getMainLooper()).idle();
        return ReflectionHelpers.getField(QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen), "actionButton");
    }

    @Test
    public void followButtonAnswerReachesThePage() throws Exception {
        QzoneVideoFullscreenRecommendActivity screen = VideoRecommendFeeds.openFullscreen();
        Button follow = followButton(screen);
        assertEquals("关注", String.valueOf(follow.getText()));

        // no server here: the follow goes out and its failed answer comes back to the page
        follow.performClick();
        assertTrue(VideoRecommendFeeds.toast().startsWith("关注失败"));

        // a follow that succeeded shows on the button
        QZoneResult answer = new QZoneResult(1000112);
        answer.setSucceed(true);
        answer.getBundle().putLong("uin", 30000001L);
        answer.getBundle().putBoolean("isFollow", true);
        answer.getBundle().putInt("position", 0);
        answer.sendToHandler(screen.getHandler());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已关注", String.valueOf(follow.getText()));
    }

    @Test
    public void followFromAnotherPageShowsOnTheButton() throws Exception {
        QzoneVideoFullscreenRecommendActivity screen = VideoRecommendFeeds.openFullscreen();
        Button follow = followButton(screen);

        // the user's home page tells of the follow; the page hears it on its background thread
        final Throwable[] failure = new Throwable[1];
        Thread background = new Thread(() -> {
            try {
                screen.onEventBackgroundThread(new Event(37, new EventSource("WriteOperation"), new Object[]{"ugc_home", Boolean.TRUE, Long.valueOf(30000001L), Boolean.FALSE}));
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        background.start();
        background.join();
        assertNull(failure[0]);
        // the page's follow states are the UI thread's to change
        assertFalse(screen.isUinLiked(30000001L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已关注", String.valueOf(follow.getText()));
    }
}
