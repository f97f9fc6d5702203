package com.syteria.proxy.feedcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syteria.R;
import com.syteria.adapter.feedcomponent.LocalImageHelper;
import com.syteria.canvasui.shell.CanvasUIEngine;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The host's application start runs FeedInitialize.init; after it the feed component has its
 * media helper and the resource ids its canvas layouts name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedInitializeTest {

    @Test
    public void applicationStartSetsUpTheFeedEnvironment() {
        assertTrue(LocalImageHelper.getInstance() instanceof MediaHelperImpl);
        assertEquals(R.id.feed_canvas_recomm_action_area,
                CanvasUIEngine.g().getResourceId("@id/feed_canvas_recomm_action_area"));
    }
}
