package com.syteria.commoncode.module.videorecommend.control;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * At most five video float layers may be stacked; closing more layers than were opened must not
 * leave room for extra ones.
 */
@RunWith(RobolectricTestRunner.class)
public class QZoneVideoDepthControllerTest {

    @Test
    public void theSixthStackedLayerExceedsTheLimitAndExtraClosesDoNotWidenIt() {
        QZoneVideoDepthController.resetDepth();
        for (int i = 0; i < 5; i++)
            QZoneVideoDepthController.increaseDepth();
        assertFalse(QZoneVideoDepthController.isDepthExceeded());
        QZoneVideoDepthController.increaseDepth();
        assertTrue(QZoneVideoDepthController.isDepthExceeded());

        for (int i = 0; i < 10; i++)
            QZoneVideoDepthController.decreaseDepth();
        for (int i = 0; i < 6; i++)
            QZoneVideoDepthController.increaseDepth();
        assertTrue(QZoneVideoDepthController.isDepthExceeded());
        QZoneVideoDepthController.resetDepth();
    }
}
