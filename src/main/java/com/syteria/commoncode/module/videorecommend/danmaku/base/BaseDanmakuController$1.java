package com.syteria.commoncode.module.videorecommend.danmaku.base;

import android.view.ViewGroup;

import unnamed.DanmakuItemController;

public class BaseDanmakuController$1
  implements Runnable
{
  final DanmakuItemController itemController;

  public BaseDanmakuController$1(DanmakuItemController paramDanmakuItemController)
  {
    this.itemController = paramDanmakuItemController;
  }
  
  @Override
  public void run()
  {
    // Size and margins are captured before start(). If view is null, nothing runs, start()
    // included. The cast needs MarginLayoutParams.
    if (this.itemController.view != null)
    {
      this.itemController.viewWidth = this.itemController.view.getMeasuredWidth();
      this.itemController.viewHeight = this.itemController.view.getMeasuredHeight();
      this.itemController.layoutParams = (ViewGroup.MarginLayoutParams)this.itemController.view.getLayoutParams();
      this.itemController.start();
    }
  }
}
