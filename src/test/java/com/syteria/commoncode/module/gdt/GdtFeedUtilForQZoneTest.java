package com.syteria.commoncode.module.gdt;

import static org.junit.Assert.assertEquals;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCanvas;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What a click on an ad feed does is read from the clicked area's cell: a summary that says
 * "ask the operation info" (20) takes that cell's action, which only passes if it is a known one;
 * the video area (27) opens the canvas when the ad has one and the page otherwise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class GdtFeedUtilForQZoneTest {

    private static BusinessFeedData adFeed(int commAction, int operationAction) {
        BusinessFeedData data = new BusinessFeedData();
        data.getFeedCommInfo().actiontype = commAction;
        data.cellOperationInfo = new CellOperationInfo();
        data.cellOperationInfo.actionType = operationAction;
        return data;
    }

    @Test
    public void summaryDefersToTheOperationActionAndUnknownActionsDoNothing() {
        assertEquals(5, GdtFeedUtilForQZone.getActionTypeFinally(adFeed(20, 5), 7));
        assertEquals(5, GdtFeedUtilForQZone.getAdAction(adFeed(20, 5), 7));
        // An app download (22) on an ad that is not an app ad resolves to nothing.
        assertEquals(-1, GdtFeedUtilForQZone.getActionTypeFinally(adFeed(20, 22), 7));
        assertEquals(0, GdtFeedUtilForQZone.getAdAction(adFeed(20, 22), 7));
        // The whole-feed area reads the feed's own action: 21 opens the page as 7.
        assertEquals(7, GdtFeedUtilForQZone.getAdAction(adFeed(21, 0), 1));
    }

    @Test
    public void videoAreaOpensTheCanvasOnlyWhenTheAdHasOne() {
        BusinessFeedData plain = adFeed(0, 0);
        assertEquals(2, GdtFeedUtilForQZone.getActionTypeFinally(plain, 27));
        assertEquals(6, GdtFeedUtilForQZone.getAdAction(plain, 27));

        BusinessFeedData canvas = adFeed(0, 0);
        canvas.cellCanvas = new CellCanvas();
        assertEquals(46, GdtFeedUtilForQZone.getActionTypeFinally(canvas, 27));
        assertEquals(8, GdtFeedUtilForQZone.getAdAction(canvas, 27));
    }
}
