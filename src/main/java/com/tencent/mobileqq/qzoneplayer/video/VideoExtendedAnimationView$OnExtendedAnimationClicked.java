package com.tencent.mobileqq.qzoneplayer.video;

/**
 * Told which item of a VideoExtendedAnimationView was clicked.
 */
public abstract interface VideoExtendedAnimationView$OnExtendedAnimationClicked
{
  public abstract void onAvatarClicked();

  public abstract void onNicknameClicked();

  public abstract void onDescriptionClicked();

  public abstract void onActionButtonClicked();
}
