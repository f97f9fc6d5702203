package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A feed guide shows as many times as its limit allows; a new limit starts the count afresh. */
@RunWith(RobolectricTestRunner.class)
public class FeedGuideStoreTest {

    @Test
    public void aGuideStopsAfterItsLimitAndANewLimitResetsTheCount() {
        String key = "10001" + FeedGuideStore.SLIDE_OUT_CAMERA_ANIM_KEY;
        assertFalse(FeedGuideStore.shouldShowGuide(key));

        FeedGuideStore.setGuideLimit(key, 2);
        assertTrue(FeedGuideStore.shouldShowGuide(key));
        FeedGuideStore.incrementShowCount(key);
        assertTrue(FeedGuideStore.shouldShowGuide(key));
        FeedGuideStore.incrementShowCount(key);
        assertFalse(FeedGuideStore.shouldShowGuide(key));

        FeedGuideStore.setGuideLimit(key, 1);
        assertTrue(FeedGuideStore.shouldShowGuide(key));
    }

    @Test
    public void aNegativeLimitNeverShowsTheGuide() {
        String key = FeedGuideStore.MESSAGE_BUBBLE_GUIDE_KEY;
        FeedGuideStore.setGuideLimit(key, -3);
        assertFalse(FeedGuideStore.shouldShowGuide(key));
    }
}
