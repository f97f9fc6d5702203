package com.syteria.proxy.feedcomponent;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.syteria.module.feedcomponent.FeedcomponentModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FeedUiInterface;

/**
 * The feed component is loaded by its class name; the feed screens ask its UI side for a feed cell.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedComponentProxyTest {

    @Test
    public void proxyLoadsTheFeedModuleByNameAndItBuildsAFeedCell() {
        assertTrue(FeedComponentProxy.instance.getModule() instanceof FeedcomponentModule);
        assertTrue(FeedComponentProxy.instance.getServiceInterface() instanceof IFeedComponentService);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup cell = (ViewGroup) ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface())
                .generateFeedView(activity, null, true, true);
        assertNotNull(cell);
        assertTrue(cell.getChildCount() > 0);
    }
}
