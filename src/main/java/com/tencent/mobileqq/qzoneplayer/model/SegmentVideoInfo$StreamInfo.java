package com.tencent.mobileqq.qzoneplayer.model;

import java.util.ArrayList;

/**
 * One stream of a video, made of its segments in play order.
 */
public class SegmentVideoInfo$StreamInfo
{
  public ArrayList<SegmentVideoInfo$SegmentInfo> segmentInfos = new ArrayList<SegmentVideoInfo$SegmentInfo>();
  public boolean isHls;

  /**
   * A stream of a single segment: the whole url with its duration.
   */
  public SegmentVideoInfo$StreamInfo(String paramString, int paramInt)
  {
    this.segmentInfos.add(new SegmentVideoInfo$SegmentInfo(paramString, paramInt));
  }
}
