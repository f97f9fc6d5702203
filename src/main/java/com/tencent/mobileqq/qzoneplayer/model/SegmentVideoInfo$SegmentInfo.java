package com.tencent.mobileqq.qzoneplayer.model;

/**
 * One playable piece of a stream: its url and duration.
 */
public class SegmentVideoInfo$SegmentInfo
{
  public String url;
  public int duration;

  public SegmentVideoInfo$SegmentInfo(String paramString, int paramInt)
  {
    this.url = paramString;
    this.duration = paramInt;
  }
}
