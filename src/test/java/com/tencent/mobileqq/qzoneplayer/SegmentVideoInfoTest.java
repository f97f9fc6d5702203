package com.tencent.mobileqq.qzoneplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo$StreamInfo;
import java.util.HashMap;
import org.junit.Test;

public class SegmentVideoInfoTest {

    @Test
    public void urlIsFirstSegmentOfDefaultStream() {
        SegmentVideoInfo info = new SegmentVideoInfo();
        assertNull(info.getUrl());
        HashMap<Integer, SegmentVideoInfo$StreamInfo> streams = new HashMap<Integer, SegmentVideoInfo$StreamInfo>();
        streams.put(3, new SegmentVideoInfo$StreamInfo("http://example.invalid/hd.mp4", 10));
        info.setStreams(streams);
        assertNull(info.getUrl());
        streams.put(0, new SegmentVideoInfo$StreamInfo("http://example.invalid/a.mp4", 10));
        assertEquals("http://example.invalid/a.mp4", info.getUrl());
    }
}
