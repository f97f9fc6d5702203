package com.syteria.commoncode.module.videorecommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.Message;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellIdInfo;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.VideoFloatReportHandler;

/**
 * A float-layer report row names the video and the ad slot it was shown in (busi key 93, else
 * -1) with its bypass string (key 97); exposures wait for a batch of ten, a click goes at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class VideoFloatReportTest {

    private static VideoRecommendInfo adVideo() {
        VideoRecommendInfo info = new VideoRecommendInfo();
        info.mCellIdInfo = new CellIdInfo();
        info.mCellIdInfo.cellId = "tid-1";
        info.mFeedCommInfo = new CellFeedCommInfo();
        info.mFeedCommInfo.appid = 7062;
        info.mFeedCommInfo.feedskey = "fk";
        info.mCellOperationInfo = new CellOperationInfo();
        info.mCellOperationInfo.busiParam = new HashMap<Integer, String>();
        info.mCellOperationInfo.busiParam.put(93, "3");
        info.mCellOperationInfo.busiParam.put(97, "bypass");
        return info;
    }

    @Test
    public void reportRowCarriesTheAdSlotOrMinusOneAndExposureRowsCarryNoType() {
        Map row = VideoFloatReport.buildReportParams(adVideo(), 5);
        assertEquals("tid-1", row.get("tid"));
        assertEquals("7062", row.get("appid"));
        assertEquals("fk", row.get("feeds_key"));
        assertEquals("5", row.get("report_type"));
        assertEquals("3", row.get("ad_pos"));
        assertEquals("bypass", row.get("bypass_param"));
        assertEquals("4", row.get("scene"));

        VideoRecommendInfo plain = adVideo();
        plain.mCellOperationInfo.busiParam.remove(93);
        assertEquals("-1", VideoFloatReport.buildReportParams(plain, 5).get("ad_pos"));

        plain.mCellOperationInfo = null;
        plain.mFeedCommInfo = null;
        Map expose = VideoFloatReport.buildExposeParams(plain);
        assertFalse(expose.containsKey("ad_pos"));
        assertFalse(expose.containsKey("report_type"));
        assertEquals("", expose.get("appid"));
        assertEquals("", expose.get("bypass_param"));
    }

    @Test
    public void exposuresWaitForTenRowsWhileAClickIsSentAtOnce() throws Exception {
        VideoFloatReport.getCachedVideoList().clear();
        VideoFloatReportHandler handler = new VideoFloatReportHandler(Looper.getMainLooper());
        for (int i = 0; i < 9; i++)
            handler.handleMessage(Message.obtain(null, 60003, adVideo()));
        handler.handleMessage(Message.obtain(null, 60003, "not a video"));
        Thread.sleep(200);
        assertEquals(9, VideoFloatReport.getCachedVideoList().size());
        assertEquals("1", ((Map) VideoFloatReport.getCachedVideoList().get(0)).get("report_type"));

        handler.handleMessage(Message.obtain(null, 60005, adVideo()));
        for (int i = 0; i < 500 && !VideoFloatReport.getCachedVideoList().isEmpty(); i++)
            Thread.sleep(20);
        assertTrue(VideoFloatReport.getCachedVideoList().isEmpty());
    }
}
