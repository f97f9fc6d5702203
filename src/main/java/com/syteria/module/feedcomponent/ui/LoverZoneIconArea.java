/*
 * Draws one fixed icon from FeedResources for feeds that carry a user. setFeedData stores the
 * user, loads the icon and, when feed common info is present, reports the feed type to FeedEnv.
 * measure and draw choose the same bounds: a fixed iconWidth by iconHeight box when a user is set,
 * or height iconSize with width kept in proportion when none is. getPadding returns defaultHeight,
 * which starts at iconMinSize. Touches are handled as in the medal area: all are consumed, and an
 * up event reports this area as clicked.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.User;

import mqq.app.MobileQQ;

public class LoverZoneIconArea extends SubArea
{
  static final int iconHeight;
  public static final int iconMinSize = (int)(1.0F * FeedGlobalEnv.getInstance().getFontScale());
  public static final int iconSize;
  /**
   * Scaled from 24 by the font scale and then by FeedEnv.scaleSize, the same formula the static
   * block uses for iconHeight, so the user-icon box is square.
   */
  static final int iconWidth = FeedEnv.getInstance().scaleSize((int)(24.0F * FeedGlobalEnv.getInstance().getFontScale()));
  int drawWidth;
  protected Drawable iconDrawable;
  public static final int iconMargin;
  User iconUser;
  int drawHeight;
  int defaultHeight;

  public LoverZoneIconArea()
  {
    // Class reference used by the dex verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.defaultHeight = iconMinSize;
    this.priority = 46;
  }

  @Override
  public int getHeight()
  {
    return this.drawHeight;
  }

  @Override
  public int getWidth()
  {
    return this.drawWidth;
  }

  @Override
  public void reset()
  {
  }

  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent, SubAreaShell paramSubAreaShell, boolean paramBoolean)
  {
    if ((paramMotionEvent.getAction() != MotionEvent.ACTION_DOWN) && (paramMotionEvent.getAction() != MotionEvent.ACTION_MOVE))
    {
      if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP)
      {
        if (paramSubAreaShell != null)
          paramSubAreaShell.setClickedArea(this, null);
      }
      else if ((paramMotionEvent.getAction() != MotionEvent.ACTION_CANCEL) && (paramMotionEvent.getAction() == MotionEvent.ACTION_OUTSIDE))
      {
      }
    }
    return true;
  }

  public void setFeedData(BusinessFeedData paramBusinessFeedData)
  {
    // A null feed or a feed without a user leaves the earlier user and icon in place; reset does
    // not clear them either.
    if ((paramBusinessFeedData != null) && (paramBusinessFeedData.getUser() != null))
    {
      this.iconUser = paramBusinessFeedData.getUser();
      this.iconDrawable = FeedResources.getDrawable(710);
      if ((this.iconDrawable != null) && (paramBusinessFeedData.getFeedCommInfo() != null))
        FeedEnv.getInstance().notifyFeedType(paramBusinessFeedData.getFeedCommInfo().feedsType);
    }
  }

  @Override
  public void measure(int paramInt1, int paramInt2)
  {
    // A set user always gives the fixed box. Without a user, a drawable of 40 by 20 with iconSize
    // 15 gives width 40 × 15 / 20 = 30; with no drawable and no user only the height is set, and
    // drawWidth keeps its previous value.
    if (this.iconDrawable != null)
    {
      if (this.iconUser == null)
      {
        this.drawHeight = iconSize;
        this.drawWidth = (int)(this.iconDrawable.getIntrinsicWidth() * (1.0F * iconSize / this.iconDrawable.getIntrinsicHeight()));
        return;
      }
      this.drawHeight = iconHeight;
      this.drawWidth = iconWidth;
      return;
    }
    if (this.iconUser == null)
    {
      this.drawHeight = iconSize;
      return;
    }
    this.drawHeight = iconHeight;
    this.drawWidth = iconWidth;
  }

  @Override
  public boolean draw(Canvas paramCanvas, Paint paramPaint)
  {
    // Bounds follow the same two cases as measure, so the drawn size matches the reported size.
    if (this.iconDrawable != null)
    {
      if (this.iconUser == null)
        this.iconDrawable.setBounds(0, 0, (int)(this.iconDrawable.getIntrinsicWidth() * (1.0F * iconSize / this.iconDrawable.getIntrinsicHeight())), iconSize);
      else
        this.iconDrawable.setBounds(0, 0, iconWidth, iconHeight);
      this.iconDrawable.draw(paramCanvas);
    }
    return true;
  }

  public int getPadding()
  {
    return this.defaultHeight;
  }

  /**
   * iconSize starts from 15 and iconHeight from 24, both scaled by font scale and then by
   * scaleSize; iconMargin uses the font scale alone.
   */
  static
  {
    iconHeight = FeedEnv.getInstance().scaleSize((int)(24.0F * FeedGlobalEnv.getInstance().getFontScale()));
    iconMargin = (int)(6.0F * FeedGlobalEnv.getInstance().getFontScale());
    iconSize = FeedEnv.getInstance().scaleSize((int)(15.0F * FeedGlobalEnv.getInstance().getFontScale()));
  }
}
