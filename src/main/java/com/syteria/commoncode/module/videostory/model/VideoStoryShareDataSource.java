/*
 * Holds a list of vertical-video items that can be appended to from recommendation info or
 * replaced as a whole. getDataSoure returns the held list itself, so callers share and mutate the
 * same instance.
 */
package com.syteria.commoncode.module.videostory.model;

import com.syteria.commoncode.module.verticalvideolayer.QzoneVerticalVideoItemData;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

import java.util.ArrayList;
import java.util.Iterator;

public class VideoStoryShareDataSource
{
  private volatile ArrayList<QzoneVerticalVideoItemData> mDataSoure = new ArrayList();

  /**
   * Each info is wrapped in a new item, and the items are added with one addAll. A null argument,
   * or a list set to null through setDataSoure, makes the call a no-op.
   */
  public void addData(ArrayList<VideoRecommendInfo> paramArrayList)
  {
    if ((paramArrayList != null) && (this.mDataSoure != null))
    {
      ArrayList localArrayList = new ArrayList();
      Iterator localIterator = paramArrayList.iterator();
      while (localIterator.hasNext())
      {
        VideoRecommendInfo localVideoRecommendInfo = (VideoRecommendInfo)localIterator.next();
        QzoneVerticalVideoItemData localQzoneVerticalVideoItemData = new QzoneVerticalVideoItemData();
        localQzoneVerticalVideoItemData.mVideoRecommendInfo = localVideoRecommendInfo;
        localArrayList.add(localQzoneVerticalVideoItemData);
      }
      this.mDataSoure.addAll(localArrayList);
    }
  }

  public ArrayList<QzoneVerticalVideoItemData> getDataSoure()
  {
    return this.mDataSoure;
  }

  public void setDataSoure(ArrayList<QzoneVerticalVideoItemData> paramArrayList)
  {
    // Replaces the reference, so a list obtained earlier from getDataSoure no longer receives
    // additions.
    this.mDataSoure = paramArrayList;
  }
}
