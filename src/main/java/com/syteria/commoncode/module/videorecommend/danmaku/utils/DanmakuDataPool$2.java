package com.syteria.commoncode.module.videorecommend.danmaku.utils;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.DanmakuDataPool;

public class DanmakuDataPool$2
  implements Runnable
{
  final DanmakuDataPool this$0;
  final boolean val$insertFirst;
  final BusinessFeedData val$feedData;
  final boolean val$isPreload;
  final String val$reportKey;

  public DanmakuDataPool$2(DanmakuDataPool paramDanmakuDataPool, boolean paramBoolean1, BusinessFeedData paramBusinessFeedData, boolean paramBoolean2, String paramString)
  {
    this.this$0 = paramDanmakuDataPool;
    this.val$insertFirst = paramBoolean1;
    // feedData and its id info are read without a null check when this runs.
    this.val$feedData = paramBusinessFeedData;
    this.val$isPreload = paramBoolean2;
    this.val$reportKey = paramString;
  }
  
  @Override
  public void run()
  {
    // Front or back insertion differ only in position. Both key by the feed's cellId and pass the
    // preload flag and report key unchanged.
    if (this.val$insertFirst) {
      DanmakuDataPool.addDataFirst(this.this$0, this.val$feedData.getIdInfo().cellId, this.val$feedData, this.val$isPreload, this.val$reportKey);
    } else {
      DanmakuDataPool.addDataLast(this.this$0, this.val$feedData.getIdInfo().cellId, this.val$feedData, this.val$isPreload, this.val$reportKey);
    }
  }
}
