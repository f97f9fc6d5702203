/*
 * PraiseListView draws up to four rows (lucky money, red bonus, likes, forward list) inside one
 * View, each row a SubAreaShell wrapping an area built by AreaManager. Each setter recycles the
 * row's previous shell and builds a new one only when the data carries display text, returning
 * whether it did. Callers then call update(), so onMeasure gives each shell its top and onDraw
 * translates the canvas to that top. Touches go by y to the shell whose band holds them, shifted
 * into that shell's coordinates, and clicks reach areaClickListener, which each setter attaches to
 * its shell.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.FeedUtil;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellForwardListInfo;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.CellLuckyMoney;
import com.syteria.proxy.feedcomponent.model.CellRedBonus;
import com.syteria.proxy.feedcomponent.model.CellVisitorInfo;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.PraiseListClickListener;

public class PraiseListView extends View
{
  SubAreaShell luckyMoneyArea;
  SubAreaShell forwardListArea;
  SubAreaShell likeArea;
  StringBuilder likeDescription;
  SubAreaShell redBonusArea;
  int paddingTop;
  /**
   * The shell that got the most recent touch; onTouchEvent cancels its touch when a later event
   * falls in another band or in none, and getTouchingFeedTextArea reads it.
   */
  SubAreaShell touchedArea;
  public int feedPosition;
  protected int feedIndex;
  /**
   * Bound to this view and handed to every shell the setters create, so all four rows report
   * clicks through the one listener.
   */
  protected SubAreaShell.OnAreaClickListener areaClickListener = new PraiseListClickListener(this);
  public OnFeedElementClickListener feedElementClickListener;
  /**
   * Last value given to setLikeInfo; it is also passed to AreaManager.getLikeArea next to
   * likeInfo.isLiked.
   */
  public boolean liked;
  public CellVisitorInfo visitorInfo;
  /** Nickname clicks are reported, with reportData, only when set. */
  public boolean needReportClick;
  public String reportData;
  public int feedMode;

  public PraiseListView(Context context)
  {
    super(context);
    if (NotDoVerifyClasses.ENABLED)
      MobileQQ.class.getName();
  }

  public PraiseListView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public PraiseListView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int width = 0;
    int height;
    // With no row at all the view measures 0 by 0; padding is added only when some row exists, and
    // the width stays 0 until a row sets it to AreaManager.areaWidth.
    if ((this.likeArea == null) && (this.redBonusArea == null) && (this.luckyMoneyArea == null) && (this.forwardListArea == null))
      height = 0;
    else
      height = this.paddingTop;
    // Areas are stacked vertically: lucky money, red bonus, then likes.
    if (this.luckyMoneyArea != null)
    {
      // The tops set here are what onDraw and areaAt read, so a new row takes effect for drawing
      // and hit-testing only after a layout pass.
      this.luckyMoneyArea.setTop(height);
      width = AreaManager.areaWidth;
      height += this.luckyMoneyArea.getHeight();
    }
    if (this.redBonusArea != null)
    {
      this.redBonusArea.setTop(height);
      width = AreaManager.areaWidth;
      height += this.redBonusArea.getHeight();
    }
    if (this.likeArea != null)
    {
      this.likeArea.setTop(height);
      width = AreaManager.areaWidth;
      height += this.likeArea.getHeight();
    }
    if (this.forwardListArea != null)
    {
      // The forward row goes last, below the likes.
      this.forwardListArea.setTop(height);
      width = AreaManager.areaWidth;
      height += this.forwardListArea.getHeight();
    }
    // Example: paddingTop 10, a lucky money row of height 40 and a like row of 30 give tops 10 and
    // 50 and a measured height of 80.
    setMeasuredDimension(width, height);
  }

  public void setPaddingTop(int paddingTop)
  {
    this.paddingTop = paddingTop;
  }

  @Override
  protected void onDraw(Canvas canvas)
  {
    // Each row gets its own save and restore, so each translate starts from the view's origin and
    // the offsets do not add up.
    canvas.save();
    if (this.redBonusArea != null)
    {
      canvas.translate(0.0F, this.redBonusArea.getTop());
      this.redBonusArea.draw(canvas, null);
    }
    canvas.restore();
    canvas.save();
    if (this.likeArea != null)
    {
      canvas.translate(0.0F, this.likeArea.getTop());
      this.likeArea.draw(canvas, null);
    }
    canvas.restore();
    canvas.save();
    if (this.luckyMoneyArea != null)
    {
      canvas.translate(0.0F, this.luckyMoneyArea.getTop());
      this.luckyMoneyArea.draw(canvas, null);
    }
    canvas.restore();
    canvas.save();
    if (this.forwardListArea != null)
    {
      canvas.translate(0.0F, this.forwardListArea.getTop());
      this.forwardListArea.draw(canvas, null);
    }
    canvas.restore();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    // Only y picks the row; x is passed to areaAt but not used there.
    SubAreaShell shell = areaAt(event.getX(), event.getY());
    if (shell != this.touchedArea)
    {
      if (this.touchedArea != null)
        this.touchedArea.cancelTouch();
      // The previous shell's cancelTouch runs before the switch, so a press does not stay shown on
      // a row the finger has left.
      this.touchedArea = shell;
    }
    if (shell != null)
    {
      // Shift the event into the area's own coordinates.
      MotionEvent areaEvent = MotionEvent.obtain(event);
      // Example: y 65 over the like row with top 50 reaches the shell as y 15; the copy leaves the
      // original event unchanged for super.onTouchEvent.
      areaEvent.offsetLocation(0.0F, -1 * shell.getTop());
      boolean handled = shell.onTouchEvent(areaEvent);
      // The copy came from MotionEvent's pool and goes back once the shell is done with it.
      areaEvent.recycle();
      if (handled)
        return true;
    }
    return super.onTouchEvent(event);
  }

  SubAreaShell areaAt(float x, float y)
  {
    // Bounds are strict, so a y exactly on a row's top or bottom edge matches no row and the
    // method returns null.
    if ((this.redBonusArea != null) && (y > this.redBonusArea.getTop()) && (y < this.redBonusArea.getBottom()))
      return this.redBonusArea;
    if ((this.likeArea != null) && (y > this.likeArea.getTop()) && (y < this.likeArea.getBottom()))
      return this.likeArea;
    if ((this.luckyMoneyArea != null) && (y > this.luckyMoneyArea.getTop()) && (y < this.luckyMoneyArea.getBottom()))
      return this.luckyMoneyArea;
    if ((this.forwardListArea != null) && (y > this.forwardListArea.getTop()) && (y < this.forwardListArea.getBottom()))
      return this.forwardListArea;
    return null;
  }

  public boolean setLikeInfo(BusinessFeedData feedData, CellLikeInfo likeInfo, boolean liked, int feedMode)
  {
    int i = 0;
    this.liked = liked;
    this.feedMode = feedMode;
    if (this.likeArea != null)
    {
      // The old shell is recycled first, so a false return leaves no like row behind.
      SubAreaShell.recycle(this.likeArea);
      this.likeArea = null;
    }
    boolean result;
    // The row needs non-empty displayStr, but the accessibility text below is built whenever
    // likeInfo is non-null, even when no row is made.
    if ((likeInfo != null) && (!TextUtils.isEmpty(likeInfo.displayStr)))
    {
      this.likeArea = SubAreaShell.obtain(AreaManager.getInstance().getLikeArea(likeInfo.displayStr, likeInfo.isLiked, likeInfo.unikey, false, liked));
      this.likeArea.setOnAreaClickListener(this.areaClickListener);
      this.likeArea.setPaddingLeft(AreaManager.areaPaddingLeft);
      this.likeArea.attachToView(this);
      // FeedUtil.useDefaultAreaStyle picks between the default style and the like style; the
      // forward row uses the same choice.
      if (FeedUtil.useDefaultAreaStyle(feedData))
        this.likeArea.setAreaStyle(AreaManager.defaultAreaStyle);
      else
        this.likeArea.setAreaStyle(AreaManager.likeAreaStyle);
      result = true;
    }
    else
    {
      result = false;
    }
    // The description is rebuilt only with accessibility on, and the same builder is cleared and
    // reused across calls.
    if (FeedEnv.getInstance().isAccessibilityEnabled() && (likeInfo != null))
    {
      if (this.likeDescription == null)
        this.likeDescription = new StringBuilder();
      else
        this.likeDescription.delete(0, this.likeDescription.length());
      ArrayList likeMans = likeInfo.likeMans;
      int likeNum = likeInfo.likeNum;
      if (likeMans != null)
      {
        int size = likeMans.size();
        User user = null;
        for (; i < size; i++)
        {
          try
          {
            // If an element is not a LikeMan, or its user is null, the loop stops, so later
            // nicknames are left out.
            user = ((CellLikeInfo.LikeMan)likeMans.get(i)).user;
          }
          catch (Exception e)
          {
            user = null;
          }
          if (user == null)
            break;
          // Every nickname is preceded by a comma, so two users A and B give ",A,B".
          this.likeDescription.append("," + user.nickName);
        }
      }
      // The count phrase is added only for a positive likeNum; with 0 the text holds only
      // nicknames.
      if (likeNum > 0)
        this.likeDescription.append("等" + likeNum + "人已赞");
      setContentDescription(getLikeDescription());
    }
    return result;
  }

  public boolean setRedBonus(CellRedBonus redBonus)
  {
    if (this.redBonusArea != null)
    {
      SubAreaShell.recycle(this.redBonusArea);
      this.redBonusArea = null;
    }
    boolean result;
    if ((redBonus != null) && (!TextUtils.isEmpty(redBonus.displayStr)))
    {
      result = true;
      this.redBonusArea = SubAreaShell.obtain(AreaManager.getInstance().getRedBonusArea(redBonus.displayStr, redBonus.isPayed, redBonus.unikey, false));
      this.redBonusArea.setOnAreaClickListener(this.areaClickListener);
      this.redBonusArea.setPaddingLeft(AreaManager.areaPaddingLeft);
      this.redBonusArea.attachToView(this);
      // Unlike the like and forward rows, this row always uses the default style.
      this.redBonusArea.setAreaStyle(AreaManager.defaultAreaStyle);
    }
    else
    {
      result = false;
    }
    return result;
  }

  public boolean setLuckyMoney(CellLuckyMoney luckyMoney)
  {
    if (this.luckyMoneyArea != null)
    {
      SubAreaShell.recycle(this.luckyMoneyArea);
      this.luckyMoneyArea = null;
    }
    boolean result;
    // Besides text, a lucky money row needs num above 0; num 0 gives no row and false.
    if ((luckyMoney != null) && (luckyMoney.num > 0) && (!TextUtils.isEmpty(luckyMoney.displayStr)))
    {
      result = true;
      this.luckyMoneyArea = SubAreaShell.obtain(AreaManager.getInstance().getLuckyMoneyArea(luckyMoney.displayStr, luckyMoney.isGeted, luckyMoney.unikey, false));
      this.luckyMoneyArea.setOnAreaClickListener(this.areaClickListener);
      this.luckyMoneyArea.setPaddingLeft(AreaManager.areaPaddingLeft);
      this.luckyMoneyArea.attachToView(this);
      this.luckyMoneyArea.setAreaStyle(AreaManager.defaultAreaStyle);
    }
    else
    {
      result = false;
    }
    return result;
  }

  /**
   * Returns true only when a forward area was created; the area is clicked through as area 76.
   */
  public boolean setForwardListInfo(CellForwardListInfo forwardInfo, BusinessFeedData feedData)
  {
    if (this.forwardListArea != null)
    {
      SubAreaShell.recycle(this.forwardListArea);
      this.forwardListArea = null;
    }
    boolean result;
    if ((forwardInfo != null) && (!TextUtils.isEmpty(forwardInfo.displayStr)))
    {
      result = true;
      // Built from forwardkey alone, with no liked or paid flag.
      this.forwardListArea = SubAreaShell.obtain(AreaManager.getInstance().getForwardArea(forwardInfo.displayStr, forwardInfo.forwardkey, false));
      this.forwardListArea.setOnAreaClickListener(this.areaClickListener);
      this.forwardListArea.setPaddingLeft(AreaManager.areaPaddingLeft);
      this.forwardListArea.attachToView(this);
      if (FeedUtil.useDefaultAreaStyle(feedData))
        this.forwardListArea.setAreaStyle(AreaManager.defaultAreaStyle);
      else
        this.forwardListArea.setAreaStyle(AreaManager.likeAreaStyle);
    }
    else
    {
      result = false;
    }
    return result;
  }

  /**
   * The comment count row (area 78) this list's clicks know of: the comment info carries no text
   * for it, so none is drawn and false comes back.
   */
  public boolean setCommentInfoV2(CellCommentInfo commentInfo, BusinessFeedData feedData)
  {
    return false;
  }

  /**
   * Measures and draws again after the areas were set.
   */
  public void update()
  {
    // requestLayout comes first so onMeasure sets fresh tops and height for the draw that
    // invalidate schedules.
    requestLayout();
    invalidate();
  }

  /**
   * The text area of the row the finger is on, or null when that row is no text.
   */
  public FeedTextArea getTouchingFeedTextArea()
  {
    if ((this.touchedArea != null) && ((this.touchedArea.getArea() instanceof FeedTextArea)))
      return (FeedTextArea)this.touchedArea.getArea();
    return null;
  }

  public String getLikeDescription()
  {
    // Empty until setLikeInfo builds a description with accessibility on.
    if (this.likeDescription == null)
      return "";
    return this.likeDescription.toString();
  }

  public void setOnFeedElementClickListener(OnFeedElementClickListener listener)
  {
    this.feedElementClickListener = listener;
  }

  public void setFeedPosition(int feedPosition, int feedIndex)
  {
    this.feedPosition = feedPosition;
    this.feedIndex = feedIndex;
    // The feed index is also kept as a view tag under a key from FeedResources.getViewId.
    setTag(FeedResources.getViewId(2302), Integer.valueOf(feedIndex));
  }

  /**
   * Recycles only the red bonus and like shells; the lucky money and forward shells stay until
   * their setters replace them.
   */
  void clearAreas()
  {
    if (this.redBonusArea != null)
    {
      SubAreaShell.recycle(this.redBonusArea);
      this.redBonusArea = null;
    }
    if (this.likeArea != null)
    {
      SubAreaShell.recycle(this.likeArea);
      this.likeArea = null;
    }
  }

  public void reset()
  {
    clearAreas();
    // The touched shell is dropped without cancelTouch, so any press state it holds is not cleared
    // here.
    this.touchedArea = null;
  }
}
