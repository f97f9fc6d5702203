package com.tencent.mobileqq.qzoneplayer.video;

/**
 * Lets the screen that hosts a full video view answer its screen-mode queries; when set, the
 * player's own full-screen flag is not used.
 */
public interface FeedAutoVideoFullFunc
{
  public abstract boolean isFullScreen();

  public abstract boolean isLandscape();
}
