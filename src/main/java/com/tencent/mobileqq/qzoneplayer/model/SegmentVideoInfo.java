package com.tencent.mobileqq.qzoneplayer.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import java.util.HashMap;
import mqq.app.MobileQQ;

/**
 * The streams of one video, by stream index (0 is the one played by default); each stream is a
 * list of segments.
 */
public class SegmentVideoInfo
{
  private HashMap<Integer, SegmentVideoInfo$StreamInfo> streams = new HashMap<Integer, SegmentVideoInfo$StreamInfo>();

  public SegmentVideoInfo()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void setStreams(HashMap<Integer, SegmentVideoInfo$StreamInfo> paramHashMap)
  {
    this.streams = paramHashMap;
  }

  /**
   * Puts a resolved stream at the given index, replacing the one there.
   */
  public void applyVideoInfo(SegmentVideoInfo$StreamInfo paramStreamInfo, int paramInt)
  {
    this.streams.put(Integer.valueOf(paramInt), paramStreamInfo);
  }

  public SegmentVideoInfo$StreamInfo getSegmentInfo(int paramInt)
  {
    return this.streams.get(Integer.valueOf(paramInt));
  }

  /**
   * The first segment's url of the default stream, or null when there is none.
   */
  public String getUrl()
  {
    return getUrl(0);
  }

  /**
   * The first segment's url of the given stream, or null when there is none.
   */
  public String getUrl(int paramInt)
  {
    SegmentVideoInfo$StreamInfo localStreamInfo = getSegmentInfo(paramInt);
    if ((localStreamInfo == null) || (localStreamInfo.segmentInfos.isEmpty())) {
      return null;
    }
    return localStreamInfo.segmentInfos.get(0).url;
  }
}
