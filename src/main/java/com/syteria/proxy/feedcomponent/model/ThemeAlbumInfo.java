/*
 * Abstract base for themed album covers. It holds shared paints and pixel sizes, each converted
 * from dp once at class load, plus per-instance layout fields. Subclasses supply the primary and
 * secondary text, the paint for each, and each text's Y position and height. The helpers here
 * build the count and date text positions from those sizes and from getSecondaryTextY, so a
 * subclass's values feed straight into the count layout.
 */
package com.syteria.proxy.feedcomponent.model;

import android.graphics.Paint;
import android.graphics.Rect;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;

import mqq.app.MobileQQ;

public abstract class ThemeAlbumInfo {
    public static final Paint dateTextPaint = new Paint();
    public static final Paint countTextPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    /**
     * Every dp size is converted once when the class loads and stays fixed after that.
     */
    public static final int smallTextSize = FeedUIHelper.dpToPx(10.0F);
    public static final int mediumTextSize = FeedUIHelper.dpToPx(24.0F);
    public static final int largeTextSize = FeedUIHelper.dpToPx(28.0F);
    public static final int captionTextSize = FeedUIHelper.dpToPx(16.0F);
    public static final int subTextSize = FeedUIHelper.dpToPx(14.0F);
    public static final int titleTextSize = FeedUIHelper.dpToPx(28.0F);
    public static final int strokeWidth = FeedUIHelper.dpToPx(1.0F);
    public static final int smallPadding = FeedUIHelper.dpToPx(2.5F);
    public static final int mediumPadding = FeedUIHelper.dpToPx(2.5F);
    public static final int largePadding = FeedUIHelper.dpToPx(6.0F);
    public static final int tinyPadding = FeedUIHelper.dpToPx(1.0F);
    public static final int coverWidth = FeedUIHelper.dpToPx(112.0F);
    public static final int coverHeight = FeedUIHelper.dpToPx(38.0F);
    public static final int iconSize = FeedUIHelper.dpToPx(7.0F);
    public static final int iconPadding = FeedUIHelper.dpToPx(7.5F);
    public int count;
    public String title = "";
    public String subtitle = "";
    public String footer = "";

    public int top;
    public int left;
    public int right;
    public int bottom;
    public int width;
    public int height;
    public int paddingRight;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public int paddingLeft;
    public int paddingTop;
    public int offsetX;
    public int offsetY;
    public ThemeAlbumInfo parentAlbum;
    Rect bounds = new Rect();
    Paint paint = new Paint();

    public ThemeAlbumInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public abstract int getPrimaryTextHeight();

    public abstract int getSecondaryTextHeight();

    public int getCount() {
       return this.count;
    }

    public abstract int getPrimaryTextY();

    public abstract int getSecondaryTextY();

    public abstract String getPrimaryText();

    public abstract String getSecondaryText();

    public abstract Paint getPrimaryTextPaint();

    public abstract Paint getSecondaryTextPaint();

    static {
        // This block runs after the size fields above, because static initializers run in text
        // order, so subTextSize and titleTextSize already hold their pixel values. Color -1 is
        // opaque white, and an alpha of 205 out of 255 gives about 80% opacity.
        dateTextPaint.setAntiAlias(true);
        dateTextPaint.setColor(-1);
        dateTextPaint.setAlpha(205);
        dateTextPaint.setTextSize(subTextSize);
        dateTextPaint.setTextAlign(Paint.Align.CENTER);
        countTextPaint.setAntiAlias(true);
        countTextPaint.setColor(-1);
        countTextPaint.setTextSize(titleTextSize);
        countTextPaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(-1);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAlpha(205);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    public static int getTextHeight(Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        // Ascent is negative, so with ascent -20, descent 5 and leading 0 the sum is -15, and abs
        // gives 15; this is the ascent's size minus the descent.
        int y = (int) Math.ceil(fm.leading + (fm.descent + fm.ascent));
        return Math.abs(y);
    }

    public int getCountTextY() {
        // Depends on the subclass: the count text sits 15dp below whatever getSecondaryTextY
        // returns.
        return getSecondaryTextY() + FeedUIHelper.dpToPx(15.0F);
    }

    public int getCountTextBottom() {
        return getCountTextY() + titleTextSize + FeedUIHelper.dpToPx(10.0F);
    }

    public int getDateTextY() {
        // Unlike the count position, this ignores the subclass and always uses 28dp + 13dp; at 2px
        // per dp that is 56 + 26 = 82.
        return largeTextSize + FeedUIHelper.dpToPx(13.0F);
    }

    public int getDateTextBottom() {
        // Continuing the same 2px-per-dp example: 82 + 28 + 66 = 176.
        return getDateTextY() + subTextSize + FeedUIHelper.dpToPx(33.0F);
    }
}
