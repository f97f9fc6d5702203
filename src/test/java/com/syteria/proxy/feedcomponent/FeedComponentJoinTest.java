package com.syteria.proxy.feedcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedComponentJoinTest {

    @Test
    public void feedResourcesFindTheImplementationByNameAndResolveKeys() {
        // The cells ask for view ids under several names; all go to the same key table.
        assertEquals(2131372456, FeedResources.getViewId(2199));
        assertEquals(FeedResources.getViewId(2199), FeedResources.getId(2199));
        assertEquals(0, FeedResources.getViewId(1));
    }

    @Test
    public void gifPlaysFromTheBigUrlAndUrlsAreTold() {
        FeedPictureInfo gif = new FeedPictureInfo(FeedPictureInfo.ImageType.IMAGE_GIF,
                new PictureUrl("http://pic.example/s.jpg", 100, 80), 0.5f, 0.5f, 0, null,
                new String[] {"http://pic.example/s.jpg", "http://pic.example/s.jpg", "http://pic.example/b.gif"});
        assertEquals("http://pic.example/b.gif", gif.getGifUrl().url);
        assertTrue(gif.canAutoPlay());
        assertTrue(gif.isNetworkImage());

        FeedPictureInfo local = new FeedPictureInfo(FeedPictureInfo.ImageType.NORMAL, new PictureUrl("/sdcard/a.jpg", 1, 1));
        assertTrue(local.isLocalImage());
        assertFalse(local.canPlayGif());
        assertEquals("/sdcard/a.jpg", local.getGifUrl().url);
    }
}
