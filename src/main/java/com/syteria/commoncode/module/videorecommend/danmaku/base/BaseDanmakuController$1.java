package com.syteria.commoncode.module.videorecommend.danmaku.base;

import android.view.ViewGroup;

import unnamed.DanmakuItemController;

public class BaseDanmakuController$1
  implements Runnable
{
  final DanmakuItemController this$0;

  public BaseDanmakuController$1(DanmakuItemController paramDanmakuItemController)
  {
    this.this$0 = paramDanmakuItemController;
  }
  
  @Override
  public void run()
  {
    // Size and margins are captured before start(). If view is null, nothing runs, start()
    // included. The cast needs MarginLayoutParams.
    if (this.this$0.view != null)
    {
      this.this$0.viewWidth = this.this$0.view.getMeasuredWidth();
      this.this$0.viewHeight = this.this$0.view.getMeasuredHeight();
      this.this$0.layoutParams = (ViewGroup.MarginLayoutParams)this.this$0.view.getLayoutParams();
      this.this$0.start();
    }
  }
}
