/*
 * Draws the time badge for the travel album style from a FeedDateBadge: a background icon, the
 * month text and a row of day-digit drawables below it. getData narrows the shared label data and
 * returns null for any other type, which makes the base draw stop.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.Iterator;

import com.syteria.util.ViewUtils;
import unnamed.FeedDateBadge;

class FeedThemeAlbumArea$TravelAlbum extends FeedThemeAlbumArea$ThemeAlbum
{
    @Override
    public FeedDateBadge getData()
    {
        if ((this.mData == null) || (!(this.mData instanceof FeedDateBadge)))
            return null;
        return ((FeedDateBadge) this.mData);
    }

    @Override
    public boolean drawTimeArea(Canvas canvas)
    {
        FeedDateBadge data = getData();
        // Month and day texts must both be non-empty; otherwise nothing is drawn, not even the
        // background.
        if ((data == null) || (TextUtils.isEmpty(data.monthText)) || (TextUtils.isEmpty(data.dayText)))
            return false;
        AreaManager.icon606.draw(canvas);
        int cX = data.getMarginTop() / 2;
        int cY = (int) Math.ceil((data.countTextHeight + FeedDateBadge.iconLargeSize) / 2);
        canvas.drawText(data.monthText, cX, cY + ViewUtils.dpToPx(2.0F), FeedDateBadge.largeTextPaint);
        // Digits start where a run of contentTop is centred in the badge width, and sit below
        // iconLargeSize, centred in bannerHeightSmall. The loop stops once the next x reaches the
        // badge width.
        int dayLeft = (data.getMarginTop() - data.contentTop) / 2;
        if (dayLeft <= 0)
            dayLeft = 0;
        Iterator iterator = data.dayDigitDrawables.iterator();
        while (iterator.hasNext())
        {
            Drawable drawable = (Drawable) iterator.next();
            int top = FeedDateBadge.iconLargeSize + (FeedDateBadge.bannerHeightSmall - drawable.getIntrinsicHeight()) / 2;
            if (top <= 0)
                top = 0;
            canvas.save();
            canvas.translate(dayLeft, top);
            drawable.draw(canvas);
            canvas.restore();
            dayLeft += drawable.getIntrinsicWidth();
            if (dayLeft >= data.getMarginTop())
                break;
        }
        return true;
    }
}
