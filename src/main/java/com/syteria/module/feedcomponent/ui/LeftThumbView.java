/*
 * Custom View that shows up to three sub-areas (a left picture, a title and a summary) over a
 * shared background drawable, and passes touches to whichever one is hit. Callers store data
 * through the setters and then call bindData, which reads the passive flag, picture info, photo
 * mode and medal flag, picks the content height and top padding, and wraps each usable area in a
 * SubAreaShell hosted by this view. onMeasure sizes the view from contentHeight, and onDraw paints
 * the background, then the picture, then the title and summary, either into a pooled bitmap from
 * BitmapManager or straight onto the canvas. reset releases the shells for reuse, and onRecycled
 * returns the bitmap.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.adapter.feedcomponent.AdapterConst$UI;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLeftThumb;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import mqq.app.MobileQQ;

import unnamed.LeftThumbAreaClickListener;
import unnamed.LeftThumbClickListener;

public class LeftThumbView extends View
  implements RecycleableWrapper
{
  /**
   * bindData copies one of these two into contentHeight: passiveHeight when passive, normalHeight
   * otherwise.
   */
  public static int normalHeight = AdapterConst$UI.imageLargeHeight;
  public static int passiveHeight = AdapterConst$UI.imageMediumHeight;
  /**
   * These rects are static and reused by every instance in onDraw, so no rect is allocated per
   * frame; within this class only srcRect's bottom and right are ever assigned.
   */
  static final Rect dstRect = new Rect();
  static final Rect srcRect = new Rect();
  protected static final int thumbMaxWidth = FeedResources.getDimensionSize(820);
  /**
   * Fixed at class load to the screen width less edgeMargin on each side; onMeasure and the
   * background bounds both use it.
   */
  static int viewWidth = FeedGlobalEnv.getInstance().getScreenWidth() - AreaManager.edgeMargin * 2;
  FeedBitmap bitmap;
  protected SubAreaShell titleShell;
  public BusinessFeedData feedData;
  public CellLeftThumb leftThumbData;
  public OnFeedElementClickListener elementClickListener;
  public int feedPos;
  protected SubAreaShell picAreaShell;
  protected SubAreaShell summaryShell;
  /**
   * onDraw draws nothing while this is true; reset sets it, and bindData clears it as soon as any
   * area is bound.
   */
  boolean noContent;
  boolean showMedal;
  boolean passive;
  /**
   * A value of zero makes onMeasure report a height of 0, so an unbound or reset view takes no
   * space.
   */
  int contentHeight;
  int photoMode;
  protected final LeftPicArea leftPicArea;
  /**
   * The shell that received the last touch, kept so it can be told to reset when the finger moves
   * to another shell or off every shell.
   */
  protected SubAreaShell touchedShell;
  protected View.OnClickListener clickListener;
  FeedPictureInfo pictureInfo;
  /**
   * Alpha from 0 to 255 applied to the background drawable on each draw; 255 is fully opaque.
   */
  int trans;
  /**
   * Set by onRecycled; once true, onDraw skips the pooled-bitmap path and draws directly.
   */
  boolean destroyed;
  protected SubAreaShell.OnAreaClickListener areaClickListener;

  public LeftThumbView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    // Class reference used by the dex verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.leftPicArea = new LeftPicArea();
    this.photoMode = 0;
    this.trans = 255;
    this.clickListener = new LeftThumbClickListener(this);
    this.areaClickListener = new LeftThumbAreaClickListener(this);
    // Taps that no sub-area consumes fall through to View's own handling in onTouchEvent and reach
    // this listener.
    setupClick();
  }

  /**
   * Same setup as the two-argument constructor, with the style attribute passed to View.
   */
  public LeftThumbView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    this.leftPicArea = new LeftPicArea();
    this.photoMode = 0;
    this.trans = 255;
    this.clickListener = new LeftThumbClickListener(this);
    this.areaClickListener = new LeftThumbAreaClickListener(this);
    setupClick();
  }

  void setupClick()
  {
    setOnClickListener(this.clickListener);
  }

  @Override
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    // Width is always viewWidth, whatever the measure specs ask. For example, contentHeight 120
    // with top padding 7 and bottom 0 gives 127, plus dp5 when passive.
    int i;
    if (this.passive)
      i = this.contentHeight + getPaddingTop() + getPaddingBottom() + AreaManager.dp5;
    else
      i = this.contentHeight + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(viewWidth, this.contentHeight == 0 ? 0 : i);
  }

  /**
   * Only stores the value; it is applied on the next onDraw.
   */
  public void setTrans(int paramInt)
  {
    this.trans = paramInt;
  }

  @Override
  protected void onDraw(Canvas paramCanvas)
  {
    if (!this.noContent)
    {
      // The save is balanced by the restore on both exit paths; the translate by paddingTop puts
      // content at y 0, which findShellAt mirrors by subtracting the same padding.
      paramCanvas.save();
      paramCanvas.translate(0.0F, getPaddingTop());
      // The drawable is one static instance, so its alpha and bounds are set again on every draw
      // rather than once.
      AreaManager.icon557.setAlpha(this.trans);
      AreaManager.icon557.setBounds(0, 0, viewWidth, this.contentHeight);
      AreaManager.icon557.draw(paramCanvas);
      int l;
      // l is the left edge of the text. With a picture it is contentHeight plus 1.2 edgeMargin
      // (contentHeight 100, edgeMargin 10 gives 112); without one it is edgeMargin alone.
      if (this.picAreaShell != null)
      {
        this.picAreaShell.draw(paramCanvas, null);
        l = this.contentHeight + (int)(AreaManager.edgeMargin * 1.2F);
      }
      else
      {
        l = AreaManager.edgeMargin;
      }
      int i;
      int k;
      int j;
      // i is the title height, k the summary height and j the gap between them. The summary is
      // only laid out when the title shows at most one line; a title of two or more lines sets k
      // to 0, and when both are shown j pulls the summary up by dp5.
      if (this.titleShell != null)
      {
        i = this.titleShell.getHeight();
        if (((FeedTextArea) this.titleShell.getArea()).getDisplayedLineCount() <= 1)
        {
          if (this.summaryShell == null)
            k = 0;
          else
            k = this.summaryShell.getHeight();
          if (k > 0)
            j = AreaManager.dp5 * -1;
          else
            j = 0;
        }
        else
        {
          j = 0;
          k = 0;
        }
      }
      else
      {
        k = this.summaryShell == null ? 0 : this.summaryShell.getHeight();
        i = 0;
        j = 0;
      }
      // n centres the text block vertically. With contentHeight 100, title 30, summary 20 and j
      // -5, the block is 45 high and n is (100 - 45) / 2 = 27 after integer division.
      int n = (this.contentHeight - i - k - j) / 2;
      // Title and summary are rendered into a cached bitmap when one is available
      if ((BitmapManager.enabled) && (!this.destroyed))
      {
        // The previous bitmap goes back to the pool before a new one is taken, so each draw holds
        // at most one; a null result drops through to the direct drawing path below.
        BitmapManager.getInstance().releaseBitmap(this.bitmap);
        this.bitmap = BitmapManager.getInstance().obtainBitmap(this.contentHeight, -921103);
        if (this.bitmap != null)
        {
          // Both paths set the same offsets on a shell before drawing it, so its stored position
          // follows where it is drawn.
          if (i != 0)
          {
            this.titleShell.setOffsetX(l);
            this.titleShell.setOffsetY(n);
            this.titleShell.drawAt(this.bitmap.getCanvas(), null, this.titleShell.getX(), this.titleShell.getY() + n);
            this.bitmap.dirty = true;
          }
          if ((k != 0) && (this.summaryShell != null))
          {
            this.summaryShell.setOffsetX(l);
            this.summaryShell.setOffsetY(j + (n + i));
            this.summaryShell.drawAt(this.bitmap.getCanvas(), null, this.summaryShell.getX(), i + n + j + this.summaryShell.getY());
            this.bitmap.dirty = true;
          }
          // Copies a (width - l) by contentHeight region from the bitmap's top-left corner into
          // the view at x = l; if neither shell drew, nothing is copied.
          if (this.bitmap.dirty)
          {
            srcRect.bottom = this.contentHeight;
            srcRect.right = (getWidth() - l);
            dstRect.left = l;
            dstRect.right = getWidth();
            dstRect.bottom = this.contentHeight;
            dstRect.top = 0;
            paramCanvas.drawBitmap(this.bitmap.getBitmap(), srcRect, dstRect, null);
          }
          // Restore is required before this early return to balance the save above.
          paramCanvas.restore();
          return;
        }
      }
      // Moves the origin to the text start so the shells can draw in their own local coordinates.
      paramCanvas.translate(l, n);
      if (i != 0)
      {
        this.titleShell.setOffsetX(l);
        this.titleShell.setOffsetY(n);
        this.titleShell.draw(paramCanvas, null);
      }
      if ((k != 0) && (this.summaryShell != null))
      {
        // Translations add up, so this moves the summary below the title by its height plus the
        // (possibly negative) gap.
        paramCanvas.translate(0.0F, i + j);
        this.summaryShell.setOffsetX(l);
        this.summaryShell.setOffsetY(j + (n + i));
        this.summaryShell.draw(paramCanvas, null);
      }
      paramCanvas.restore();
    }
  }

  /**
   * Does nothing when no thumb data has been set. Shells from an earlier bind are only replaced
   * when a new area is produced, so reset should run before rebinding.
   */
  public void bindData()
  {
    if (this.leftThumbData != null)
    {
      this.contentHeight = this.passive ? passiveHeight : normalHeight;
      if (this.passive)
        setPadding(getPaddingLeft(), AreaManager.dp7, getPaddingRight(), getPaddingBottom());
      else
        setPadding(getPaddingLeft(), AreaManager.dp10, getPaddingRight(), getPaddingBottom());
      // The picture shell is created only when bind reports the picture usable; whether it exists
      // is then passed on to the title and summary factories.
      if (this.leftPicArea.bind(this.pictureInfo, this.leftThumbData.getPicActionType(), this.leftThumbData.getMediaType(), this.photoMode, this.leftThumbData.getQQMusicId(), this.leftThumbData.getPicActionUrl(), this.contentHeight))
      {
        this.picAreaShell = SubAreaShell.wrap(this.leftPicArea);
        this.picAreaShell.setHost(this);
        this.picAreaShell.setAreaClickListener(this.areaClickListener);
        this.noContent = false;
      }
      SubArea localSubArea = AreaManager.getInstance().getLeftThumbTitleArea(this.leftThumbData, this.passive, this.leftThumbData.getTitleKey(), this.picAreaShell != null, this.showMedal);
      if (localSubArea != null)
      {
        this.titleShell = SubAreaShell.wrap(localSubArea);
        this.titleShell.setHost(this);
        this.titleShell.setAreaClickListener(this.areaClickListener);
        this.noContent = false;
      }
      localSubArea = AreaManager.getInstance().getLeftThumbSummaryArea(this.leftThumbData, this.passive, this.leftThumbData.getSummaryKey(), this.picAreaShell != null, this.showMedal);
      if (localSubArea != null)
      {
        this.summaryShell = SubAreaShell.wrap(localSubArea);
        this.summaryShell.setHost(this);
        this.summaryShell.setAreaClickListener(this.areaClickListener);
        this.noContent = false;
      }
    }
  }

  /**
   * Only stores the values; bindData must run before they take effect.
   */
  public void setLeftThumbData(CellLeftThumb paramCellLeftThumb, boolean paramBoolean)
  {
    this.leftThumbData = paramCellLeftThumb;
    this.showMedal = paramBoolean;
  }

  public void setLeftThumbPictureInfo(FeedPictureInfo paramFeedPictureInfo)
  {
    this.pictureInfo = paramFeedPictureInfo;
  }

  public void setIsPassive(boolean paramBoolean)
  {
    this.passive = paramBoolean;
  }

  public void setPhotoMode(int paramInt)
  {
    this.photoMode = paramInt;
  }

  /**
   * Returns all three shells, clears the bound data and sets noContent, so the view measures to 0
   * height and draws nothing until the next bindData; the pooled bitmap and destroyed flag are
   * left as they are.
   */
  public void reset()
  {
    SubAreaShell.release(this.summaryShell);
    SubAreaShell.release(this.titleShell);
    SubAreaShell.release(this.picAreaShell);
    this.pictureInfo = null;
    this.contentHeight = 0;
    this.titleShell = null;
    this.summaryShell = null;
    this.leftThumbData = null;
    this.feedData = null;
    this.picAreaShell = null;
    this.noContent = true;
  }

  /**
   * Uses strict comparisons, so a point lying exactly on an edge misses; a null shell never
   * matches.
   */
  static boolean hitTest(SubAreaShell paramSubAreaShell, float paramFloat1, float paramFloat2)
  {
    return (paramSubAreaShell != null) && (paramSubAreaShell.getTop() < paramFloat2) && (paramSubAreaShell.getBottom() > paramFloat2) && (paramSubAreaShell.getLeft() < paramFloat1) && (paramSubAreaShell.getRight() > paramFloat1);
  }

  /**
   * When shells overlap, the picture wins over the title and the title over the summary.
   */
  SubAreaShell findShellAt(float paramFloat1, float paramFloat2)
  {
    float f = paramFloat2 - getPaddingTop();
    if (hitTest(this.picAreaShell, paramFloat1, f))
      return this.picAreaShell;
    if (hitTest(this.titleShell, paramFloat1, f))
      return this.titleShell;
    if (hitTest(this.summaryShell, paramFloat1, f))
      return this.summaryShell;
    return null;
  }

  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent)
  {
    SubAreaShell localSubAreaShell = findShellAt(paramMotionEvent.getX(), paramMotionEvent.getY());
    // When the finger moves to another shell or to empty space, the previously touched shell has
    // its touch state reset before the new one is recorded.
    if (localSubAreaShell != this.touchedShell)
    {
      if (this.touchedShell != null)
        this.touchedShell.resetTouch();
      this.touchedShell = localSubAreaShell;
    }
    if (localSubAreaShell != null)
    {
      // A copy is shifted into the shell's local coordinates, so the original event stays
      // untouched for super.onTouchEvent; the copy is recycled back to the MotionEvent pool.
      MotionEvent localMotionEvent = MotionEvent.obtain(paramMotionEvent);
      localMotionEvent.offsetLocation(-1 * localSubAreaShell.getLeft(), -1 * localSubAreaShell.getTop());
      boolean bool = localSubAreaShell.dispatchTouch(localMotionEvent);
      localMotionEvent.recycle();
      if (bool)
        return true;
    }
    // Reached when no shell is hit or the hit shell does not consume the event, so the view's own
    // click listener can fire.
    return super.onTouchEvent(paramMotionEvent);
  }

  public void setOnElementClickListener(OnFeedElementClickListener paramOnFeedElementClickListener)
  {
    this.elementClickListener = paramOnFeedElementClickListener;
  }

  public void setFeedPos(int paramInt)
  {
    this.feedPos = paramInt;
  }

  @Override
  public void onRecycled()
  {
    // Marks the view destroyed and hands the bitmap back to the pool, keeping later draws off the
    // bitmap path.
    this.destroyed = true;
    if (BitmapManager.enabled)
    {
      BitmapManager.getInstance().releaseBitmap(this.bitmap);
      this.bitmap = null;
    }
    this.touchedShell = null;
    this.leftPicArea.recycle();
  }

  /**
   * Returns the shared background drawable that onDraw paints, not a background set on the View.
   */
  @Override
  public Drawable getBackground()
  {
    return AreaManager.icon557;
  }

  public void setFeedData(BusinessFeedData paramBusinessFeedData)
  {
    this.feedData = paramBusinessFeedData;
  }
}
