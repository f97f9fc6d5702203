package com.tencent.mobileqq.qzoneplayer.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.syteria.R;
import com.syteria.canvasui.shell.CanvasUIEngine;
import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;

/**
 * The host's application start runs the plug-in's feed initialisation, which sets up the video
 * environment the feed's videos and the video loader read, and registers the canvas ids the feed
 * views look up by name.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedVideoEnvStartTest {

    @Test
    public void applicationStartSetsUpTheVideoEnvironmentTheLoaderReads() {
        assertNotNull(FeedVideoEnv.externalFunc);
        assertNotNull(FeedVideoEnv.feedResources);
        assertNotNull(FeedVideoEnv.playerResources);
        // The loader configures the player from the environment's params when it is created.
        assertNotNull(QZoneVideoLoader.getInstance());
    }

    @Test
    public void applicationStartRegistersTheCanvasIdsOfTheFeedViews() {
        assertEquals(R.id.handblog_root, CanvasUIEngine.g().getResourceId("@id/handblog_root"));
        assertEquals(R.id.feed_pic_text_card_view, CanvasUIEngine.g().getResourceId("@id/feed_pic_text_card_view"));
    }
}
