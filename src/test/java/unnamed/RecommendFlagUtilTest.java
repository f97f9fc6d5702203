package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** One-time recommendation flags: a first use is reported once, a set flag once more. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class RecommendFlagUtilTest {

    @Test
    public void toggleReportsTheFirstUseAndEachMarkOnce() {
        String key = "recommendFlagTest_toggle";
        assertTrue(RecommendFlagUtil.toggle(key));
        assertFalse(RecommendFlagUtil.toggle(key));
        RecommendFlagUtil.markSet(key);
        assertTrue(RecommendFlagUtil.toggle(key));
        assertFalse(RecommendFlagUtil.toggle(key));
    }

    @Test
    public void tryAcquireSucceedsOnlyForAnUnseenKey() {
        String key = "recommendFlagTest_acquire";
        assertTrue(RecommendFlagUtil.isClear(key));
        assertTrue(RecommendFlagUtil.tryAcquire(key));
        assertFalse(RecommendFlagUtil.isClear(key));
        assertFalse(RecommendFlagUtil.tryAcquire(key));
    }
}
