package com.tencent.mobileqq.qzoneplayer.ui;

import android.view.View;

/**
 * Told of what the user does on a video with controls: play and pause, swipes, full screen and
 * mute, back, the end of the tip and the choice of another url.
 */
public abstract interface VideoControllerView$OnControllerEventListener
{
  public abstract void onPlay();

  public abstract void onPause();

  public abstract void onSwipeUp();

  public abstract void onSwipeDown();

  public abstract void onSwipeRight();

  public abstract void onFullScreenChanged(View paramView, boolean paramBoolean);

  public abstract void onMuteChanged(View paramView, boolean paramBoolean);

  public abstract void onBackClicked(View paramView);

  public abstract void onTipFinished();

  public abstract void onUrlSelected();

  /**
   * The countdown to the next video ran out.
   */
  public abstract void onFinished();

  /**
   * The screen lock was switched; listeners that have no lock ignore it.
   */
  public default void onLockChanged(View paramView, boolean paramBoolean) {}

  /**
   * The controls were hidden; listeners that do not track them ignore it.
   */
  public default void onHide(View paramView) {}
}
