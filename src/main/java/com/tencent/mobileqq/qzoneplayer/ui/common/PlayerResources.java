package com.tencent.mobileqq.qzoneplayer.ui.common;

import android.graphics.drawable.Drawable;

/**
 * Supplied by the host app: maps the player's resource keys to the app's resource ids.
 */
public abstract interface PlayerResources
{
  public abstract Drawable getDrawable(int paramInt);

  public abstract String getString(int paramInt);

  public abstract int getResourceId(int paramInt);

  public abstract int getLayoutId(int paramInt);

  public abstract int getViewId(int paramInt);

  public abstract int getDrawableId(int paramInt);
}
