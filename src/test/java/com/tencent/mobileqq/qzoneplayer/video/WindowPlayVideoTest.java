package com.tencent.mobileqq.qzoneplayer.video;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The floating window's video takes half the default cover width at the cover picture's aspect
 * ratio, and a max width scales it down whole.
 */
@RunWith(RobolectricTestRunner.class)
public class WindowPlayVideoTest {

    private final int coverWidth = FeedVideoEnv.defaultCoverWidth;
    private final int coverHeight = FeedVideoEnv.defaultCoverHeight;

    /** The default cover size is shared: videos that later tests lay out keep the size init() gave. */
    @After
    public void restoreCoverSize() {
        FeedVideoEnv.defaultCoverWidth = coverWidth;
        FeedVideoEnv.defaultCoverHeight = coverHeight;
    }

    @Test
    public void sizesToCoverAndMaxWidth() {
        FeedVideoEnv.defaultCoverWidth = 600;
        FeedVideoEnv.defaultCoverHeight = 338;
        WindowPlayVideo video = new WindowPlayVideo(RuntimeEnvironment.getApplication());
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(video, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        VideoPlayInfo info = new VideoPlayInfo();
        info.coverUrl = new PictureUrl();
        info.coverUrl.width = 1280;
        info.coverUrl.height = 720;
        video.setVideoPlayInfo(info);

        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        video.measure(unspecified, unspecified);
        assertEquals(300, video.getMeasuredWidth());
        assertEquals(168, video.getMeasuredHeight());
        assertEquals(300, video.getLayoutParams().width);

        video.setMaxWidth(150);
        video.measure(unspecified, unspecified);
        assertEquals(150, video.getMeasuredWidth());
        assertEquals(84, video.getMeasuredHeight());
    }
}
