/*
 * Draws the time area for the baby album style. It narrows the shared label data to AgeBadgeView
 * and, depending on its layoutMode, paints one or two rows of prepared drawables over a background
 * icon. The base class's draw calls drawTimeArea after translating the canvas so the badge is
 * centred horizontally.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.Iterator;

import unnamed.AgeBadgeView;

class FeedThemeAlbumArea$BabyAlbum extends FeedThemeAlbumArea$ThemeAlbum
{
    @Override
    public AgeBadgeView getData()
    {
        // Returns null instead of throwing when setData was given another PictureLabelLayout
        // subtype, so drawTimeArea and the base draw simply return false.
        if ((this.mData == null) || (!(this.mData instanceof AgeBadgeView)))
            return null;
        return ((AgeBadgeView) this.mData);
    }

    /**
     * Single-row layout. Drawables go left to right, starting where a run of albumTextHeight is
     * centred in the getMarginTop width. For example, 100 and 40 give a start of 30. Each drawable
     * is centred vertically in getItemHeight, and a negative start is clamped to 0.
     */
    boolean drawOnlyTopTimeArea(Canvas canvas, AgeBadgeView data)
    {
        if (data.firstGroupDrawables.size() <= 0)
            return false;
        AreaManager.icon608.draw(canvas);
        int twoDgaWidth = data.getMarginTop();
        int left = (twoDgaWidth - data.albumTextHeight) / 2;
        if (left <= 0)
            left = 0;
        int vHeight = data.getItemHeight();
        Iterator iterator = data.firstGroupDrawables.iterator();
        while (iterator.hasNext())
        {
            Drawable drawable = (Drawable) iterator.next();
            int top = (vHeight - drawable.getIntrinsicHeight()) / 2;
            if (top <= 0)
                top = 0;
            canvas.save();
            canvas.translate(left, top);
            drawable.draw(canvas);
            canvas.restore();
            left += drawable.getIntrinsicWidth();
            // Stops once the next drawable would start at or past the badge width, so extra
            // drawables are dropped instead of being drawn outside the background.
            if (left >= data.getMarginTop())
                break;
        }
        return true;
    }

    /**
     * Two-row layout that returns false without drawing when secondGroupDrawables is empty. The
     * top row is centred in countTextHeight and pushed down by offset11dp. The bottom row is
     * centred horizontally on a run of contentTop.
     */
    boolean drawTopAndBtmTimeArea(Canvas canvas, AgeBadgeView data)
    {
        if ((data.firstGroupDrawables.size() < 0) || (data.secondGroupDrawables.size() <= 0))
            return false;
        AreaManager.icon607.draw(canvas);
        int areaWidth = data.getMarginTop();
        int left = (areaWidth - data.albumTextHeight) / 2;
        if (left <= 0)
            left = 0;
        Iterator iterator = data.firstGroupDrawables.iterator();
        while (iterator.hasNext())
        {
            Drawable drawable = (Drawable) iterator.next();
            int top = (data.countTextHeight - drawable.getIntrinsicHeight()) / 2 + AgeBadgeView.offset11dp;
            if (top <= 0)
                top = 0;
            canvas.save();
            canvas.translate(left, top);
            drawable.draw(canvas);
            canvas.restore();
            left += drawable.getIntrinsicWidth();
            if (left >= data.getMarginTop())
                break;
        }
        int bottomAreaWidth = data.getMarginTop();
        int bottomLeft = (bottomAreaWidth - data.contentTop) / 2;
        if (bottomLeft <= 0)
            bottomLeft = 0;
        // The bottom row is placed upward from itemHeight minus spacing11dp. With an item height
        // of 120, a spacing of 30, contentBottom 20 and a 20 px drawable, bottomTop is 90 - 20 =
        // 70.
        int bottomBase = data.getItemHeight() - AgeBadgeView.spacing11dp;
        Iterator bottomIterator = data.secondGroupDrawables.iterator();
        while (bottomIterator.hasNext())
        {
            Drawable drawable = (Drawable) bottomIterator.next();
            int bottomTop = bottomBase - (data.contentBottom + drawable.getIntrinsicHeight()) / 2;
            if (bottomTop <= 0)
                bottomTop = 0;
            canvas.save();
            canvas.translate(bottomLeft, bottomTop);
            drawable.draw(canvas);
            canvas.restore();
            bottomLeft += drawable.getIntrinsicWidth();
            if (bottomLeft >= data.getMarginTop())
                break;
        }
        return true;
    }

    @Override
    public boolean drawTimeArea(Canvas canvas)
    {
        AgeBadgeView data = getData();
        if (data == null)
            return false;
        // Modes 1 and 2 select the two-row and one-row layouts; any other mode draws nothing and
        // returns false.
        if (data.layoutMode == 1)
            return drawTopAndBtmTimeArea(canvas, data);
        if (data.layoutMode == 2)
            return drawOnlyTopTimeArea(canvas, data);
        return false;
    }
}
