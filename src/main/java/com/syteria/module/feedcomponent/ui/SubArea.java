package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;
import unnamed.SubAreaMessageHandler;


/**
 * Base for lightweight drawable regions hosted by a SubAreaShell instead of being Views.
 * Subclasses set priority, size and touch handling.
 */
public abstract class SubArea
  implements ViewArea
{
  public boolean longClickTrig;
  protected boolean pressed;
  protected static Handler mainHandler = new SubAreaMessageHandler(Looper.getMainLooper());
  protected int positionX;
  protected int positionY;
  /**
   * -1 until a subclass sets its own priority in its constructor.
   */
  protected int priority = -1;
  protected int gravity;
  protected int areaType;
  protected int width;
  protected int height;
  /**
   * The feed's display scale (FeedEnv.getFeedScale()); FeedContentView sets it on picture areas
   * before they are measured.
   */
  protected float feedScale = 1.0F;
  /**
   * What the owning view keeps with the area (the time row keeps its text here).
   */
  public Object userData;
  /**
   * Held weakly so an area does not keep its shell alive. It stays null until attachTo.
   */
  public WeakReference<SubAreaShell> shellRef = null;

  public SubArea()
  {
    if (NotDoVerifyClasses.ENABLED)
      MobileQQ.class.getName();
  }

  public abstract boolean draw(Canvas canvas, Paint paint);

  public int getWidth()
  {
    return this.width;
  }

  public int getHeight()
  {
    return this.height;
  }

  /**
   * Areas sized from their data keep the width and height they set; those that measure override
   * this or, as the icon and picture areas do, updateSize.
   */
  public void measure(int widthMeasureSpec, int heightMeasureSpec)
  {
    updateSize(widthMeasureSpec, heightMeasureSpec);
  }

  public int getExtraHeight()
  {
    return 0;
  }

  public void onMeasureHint(int hint)
  {
  }

  public void drawContent(Canvas canvas, Paint paint)
  {
    draw(canvas, paint);
  }

  public void onDetach()
  {
  }

  /**
   * Drops what the area holds (pictures, players); areas without such hold nothing to drop.
   */
  @Override
  public void release()
  {
  }

  public void setFeedScale(float feedScale)
  {
    this.feedScale = feedScale;
  }

  /**
   * Hooks for areas that size themselves from their data; by default the size comes from measure.
   */
  public void setSize(int width, int height)
  {
  }

  public void updateSize(int width, int height)
  {
  }

  public void onAreaChanged()
  {
  }

  public void layout()
  {
  }

  /**
   * The shell calls this when a touch the area was following ends elsewhere. Only the press is
   * dropped: areas use reset() to clear their content when they are bound again.
   */
  public void resetTouch()
  {
    this.pressed = false;
  }

  public void reset()
  {
    this.pressed = false;
  }

  public void recyleAreaDataHolder(AreaDataHolder holder)
  {
  }

  public void setAreaData(int position, int index, AreaDataHolder holder)
  {
  }

  public void attachTo(SubAreaShell shell)
  {
    this.shellRef = new WeakReference(shell);
  }

  public void invalidate()
  {
    // This is a no-op before attachTo or once the shell has been collected. The same holds for
    // requestLayout, invalidateDelayed and getAttachedView.
    if (this.shellRef != null)
    {
      SubAreaShell shell = this.shellRef.get();
      if (shell != null)
        shell.invalidate();
    }
  }

  public void requestLayout()
  {
    if (this.shellRef != null)
    {
      SubAreaShell shell = this.shellRef.get();
      if (shell != null)
        shell.requestLayout();
    }
  }

  protected void invalidateDelayed(long delayMillis)
  {
    if (this.shellRef != null)
    {
      SubAreaShell shell = this.shellRef.get();
      if (shell != null)
        shell.invalidateDelayed(delayMillis);
    }
  }

  public int getTopSpacing()
  {
    return 0;
  }

  /**
   * Where the area's content starts below the area's top edge; areas draw from their top, so 0.
   */
  public int getTopOffset()
  {
    return 0;
  }

  /**
   * The type the area was made with (for a FeedTextArea, its text kind).
   */
  public int getType()
  {
    return this.areaType;
  }

  public int getPriority()
  {
    return this.priority;
  }

  /**
   * By default touches are not handled.
   */
  public boolean onTouchEvent(MotionEvent event, SubAreaShell shell, boolean longClick)
  {
    return false;
  }

  public void setPressed(boolean pressed)
  {
    this.pressed = pressed;
  }

  public boolean isPressed()
  {
    return this.pressed;
  }

  /**
   * Posts to the main-looper handler, so it may be called off the UI thread. The message carries
   * this area as obj, and its code selects the action.
   */
  public void postInvalidate()
  {
    Message message = Message.obtain(mainHandler, 100, this);
    mainHandler.sendMessage(message);
  }

  public void postUpdate()
  {
    Message message = Message.obtain(mainHandler, 102, this);
    mainHandler.sendMessage(message);
  }

  public void postRequestLayout()
  {
    Message message = Message.obtain(mainHandler, 101, this);
    mainHandler.sendMessage(message);
  }

  /**
   * Called after the shell has been told of a long click; areas that act on it themselves override this.
   */
  public void onLongClick()
  {
  }

  public boolean isLongClickTrig()
  {
    return this.longClickTrig;
  }

  public void setLongClickTrig(boolean longClickTrig)
  {
    this.longClickTrig = longClickTrig;
  }

  public View getAttachedView()
  {
    if (this.shellRef != null)
    {
      SubAreaShell shell = this.shellRef.get();
      if (shell != null)
        return shell.getAttachedView();
    }
    return null;
  }

  public Object getTag()
  {
    return null;
  }

  /**
   * What a click on the area hands on (SubAreaShell.getData); by default the tag.
   */
  public Object getData()
  {
    return getTag();
  }
}
