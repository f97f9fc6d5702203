package com.tencent.mobileqq.qzoneplayer.video;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A full-screen feed video builds its operation layer and tip from the layouts the feed
 * resources (set up at the application's start) name by number.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAutoVideoFullLayoutTest {

    @Test
    public void buildsItsOperationLayerAndTip() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FeedAutoVideoFull video = new FeedAutoVideoFull(screen);
        assertNotNull(video.getOperationContainer());
        assertNotNull(video.playButton);
        assertNotNull(video.replayButton);
        assertNotNull(video.coverContainer);
        assertNotNull(video.titleView);
        assertNotNull(FeedAutoVideoFull.getTipTextOf(video));
    }
}
