/*
 * Base view for a feed item that loads its content lazily and can be recycled. activate asks the
 * subclass whether it is already loaded and, if not, marks the view used and calls loadContent.
 * The view also keeps the item's feed and container positions, the screen density, and the click
 * and event listeners that recycle drops.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.ui.OnFeedEventListener;
import com.syteria.proxy.feedcomponent.widget.Recycleable;

import mqq.app.MobileQQ;

public abstract class BaseFeedView extends FrameLayout
  implements Recycleable
{
  static int noPosition = -1;
  public int feedPosition;
  protected int containerPosition;
  protected float density;
  public Context context;
  protected boolean used;
  public OnFeedElementClickListener elementClickListener;
  protected OnFeedEventListener eventListener;

  public BaseFeedView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    // Pixel density from the display metrics, read once when the view is built.
    this.density = paramContext.getResources().getDisplayMetrics().density;
  }

  protected abstract boolean isLoaded();

  protected abstract void loadContent();

  /**
   * Once content has loaded, calling this again does nothing, so it can be called on every bind.
   */
  public void activate()
  {
    if (!isLoaded())
    {
      this.used = true;
      loadContent();
    }
  }

  public void setOnFeedEventListener(OnFeedEventListener paramOnFeedEventListener)
  {
    this.eventListener = paramOnFeedEventListener;
  }

  public void setOnFeedElementClickListener(OnFeedElementClickListener paramOnFeedElementClickListener)
  {
    this.elementClickListener = paramOnFeedElementClickListener;
  }

  /**
   * Null views are ignored, and setVisibility is called only when the value actually differs.
   */
  public void setVisibilityIfChanged(int paramInt, View paramView)
  {
    if ((paramView != null) && (paramView.getVisibility() != paramInt))
      paramView.setVisibility(paramInt);
  }

  protected void show(View paramView)
  {
    // 0 is View.VISIBLE; hide uses 8, View.GONE, so a hidden view also gives up its layout space.
    setVisibilityIfChanged(0, paramView);
  }

  protected void hide(View paramView)
  {
    setVisibilityIfChanged(8, paramView);
  }

  public void setFeedPosition(int paramInt)
  {
    this.feedPosition = paramInt;
  }

  public int getFeedPosition()
  {
    return this.feedPosition;
  }

  public void setContainerPosition(int paramInt)
  {
    this.containerPosition = paramInt;
  }

  public int getContainerPosition()
  {
    return this.containerPosition;
  }

  public void setUsed(boolean paramBoolean)
  {
    this.used = paramBoolean;
  }

  public boolean isUsed()
  {
    return this.used;
  }

  public final void setContext(Context paramContext)
  {
    this.context = paramContext;
  }

  /**
   * Only the listeners are released; positions, the used flag and the context keep their values.
   */
  @Override
  public void recycle()
  {
    this.elementClickListener = null;
    this.eventListener = null;
  }

  @Override
  public void onRecycled()
  {
    // Recycling triggered from outside goes through the same listener cleanup.
    recycle();
  }
}
