package com.tencent.mobileqq.qzoneplayer.video;

import android.graphics.drawable.Drawable;

/**
 * Supplied by the host app: maps the feed video's resource keys to the app's resources.
 */
public abstract interface FeedResources
{
  public abstract Drawable getDrawable(int paramInt);

  public abstract int getDrawableId(int paramInt);

  public abstract int getColor(int paramInt);

  public abstract CharSequence getText(int paramInt);

  public abstract int getInteger(int paramInt);

  public abstract String getString(int paramInt);

  public abstract int getAnimationId(int paramInt);

  public abstract int getLayoutId(int paramInt);

  public abstract int getViewId(int paramInt);

  public abstract int getRawId(int paramInt);
}
