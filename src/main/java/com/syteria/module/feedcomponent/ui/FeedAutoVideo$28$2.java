/*
 * Listener on the rapid-forward slide-in animation that may show a guide overlay anchored on the
 * layout once the animation ends.
 */
package com.syteria.module.feedcomponent.ui;

import android.view.animation.Animation;

import common.config.service.QzoneConfig;

import unnamed.GestureOverlay;

class FeedAutoVideo$28$2
  implements Animation.AnimationListener
{
  final FeedAutoVideo$28 task;
  
  FeedAutoVideo$28$2(FeedAutoVideo$28 param28)
  {
    this.task = param28;
  }
  
  public void onAnimationEnd(Animation paramAnimation)
  {
    // The guide appears only while the layout is still wanted and GestureOverlay.isKeyShown
    // returns true for this key. Its text comes from QzoneConfig, with a built-in default, and
    // event 3 is reported after it is shown.
    if ((this.task.autoVideo.mIsNeedRapidForwardLayout) && (GestureOverlay.isKeyShown("FeedAutoVideo.Key_show_rapid_forward_layout_guide")))
    {
      String str = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "AudioForwardQuickly", "点击秒转，即刻转发");
      new GestureOverlay(this.task.autoVideo.getContext(), str, 0).show(this.task.autoVideo.mRapidForwardLayout, true);
      this.task.autoVideo.rapidForwardButtonEventReport(3);
    }
  }
  
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  public void onAnimationStart(Animation paramAnimation) {}
}
