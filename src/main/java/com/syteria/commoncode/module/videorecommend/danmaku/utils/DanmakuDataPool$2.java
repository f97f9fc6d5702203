/*
 * A Runnable that adds one feed item to a DanmakuDataPool, keyed by the item's cellId. The item
 * goes at the front when insertFirst is set and at the back otherwise. The preload flag and report
 * key are passed through unchanged, using the values captured in the constructor.
 */
package com.syteria.commoncode.module.videorecommend.danmaku.utils;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.DanmakuDataPool;

public class DanmakuDataPool$2
  implements Runnable
{
  final DanmakuDataPool pool;
  final boolean insertFirst;
  final BusinessFeedData feedData;
  final boolean isPreload;
  final String reportKey;

  public DanmakuDataPool$2(DanmakuDataPool paramDanmakuDataPool, boolean paramBoolean1, BusinessFeedData paramBusinessFeedData, boolean paramBoolean2, String paramString)
  {
    this.pool = paramDanmakuDataPool;
    this.insertFirst = paramBoolean1;
    this.feedData = paramBusinessFeedData;
    this.isPreload = paramBoolean2;
    this.reportKey = paramString;
  }
  
  @Override
  public void run()
  {
    if (this.insertFirst) {
      // feedData and its getIdInfo() must be non-null when this runs, or a NullPointerException is
      // thrown before the pool is touched.
      DanmakuDataPool.addDataFirst(this.pool, this.feedData.getIdInfo().cellId, this.feedData, this.isPreload, this.reportKey);
    } else {
      DanmakuDataPool.addDataLast(this.pool, this.feedData.getIdInfo().cellId, this.feedData, this.isPreload, this.reportKey);
    }
  }
}
