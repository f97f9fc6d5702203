/*
 * Breaks a list of text cells into lines of positioned rects for a custom text view, then draws
 * them and maps touches back to them. measure calls doMeasure, which may take a global lock and a
 * per-width result cache, and which runs layoutText and layoutCells to split cells by available
 * width and word boundaries; depending on maxLinesMode the result then gets an expand/collapse
 * cell, a view-full-text cell or an ellipsis. draw applies size, typeface, shadow, gradient and
 * color animation to the shared paint and paints side drawables, highlights and cells, either
 * straight to the canvas or through a bitmap kept in a static cache under a per-instance id.
 * onTouchEvent hit-tests the same cell rects to highlight pressed runs and report clicks to the
 * host. measure and draw both synchronize on the instance, and a volatile flag lets draw skip
 * while a measure is running.
 */
package com.syteria.proxy.feedcomponent.text;

import android.app.ActivityManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.syteria.config.BaseConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.font.FontManager;
import com.syteria.util.EmotcationUtils;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.syteria.widget.TextColorAnimation;
import com.syteria.widget.textwidget.touchbehavior.TouchAnalizer;
import com.tencent.component.media.utils.LruCache;
import com.tencent.mobileqq.utils.ViewUtils;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import cooperation.qzone.QZoneCrashHandler;
import cooperation.qzone.font.FontInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import mqq.app.MobileQQ;

import unnamed.BitmapLruCache;
import unnamed.TextLayoutOperaterListener;
import unnamed.LayoutRelayoutTask;
import unnamed.LayoutFontLoadListener;
import unnamed.LayoutFullFontCallback;
import unnamed.BitmapRecycler;
import unnamed.DrawableHolder;
import unnamed.CacheEntry;
import unnamed.UiElementCache;

public class TextCellLayout
{
    /**
     * Shared by every layout; created once by obtainBitmapCache and keyed by each layout's
     * cacheId.
     */
    private static LruCache bitmapCache;
    /**
     * Starts at 1 and is incremented before each use, so the first id handed out is 2 and no two
     * layouts receive the same id.
     */
    private static final AtomicInteger cacheIdCounter = new AtomicInteger(1);
    /**
     * Guards only the lazy creation of bitmapCache.
     */
    private static final Object cacheLock = new Object();
    // on API 14-17 all layouts measure under one shared lock
    protected static final boolean needSyncMeasure = (Build.VERSION.SDK_INT < 18) && (Build.VERSION.SDK_INT > 13);
    protected static Object measureLock = new Object();
    private static int cacheLimit = 100;
    /**
     * What the last "more comments" link tapped in a feed stood for: the comment (and reply) the
     * detail page opens at, or only that the link to all comments was tapped.
     */
    private static String jumpCmtId;
    private static String jumpRepId;
    private static boolean moreClicked;
    private int paddingBottom;
    private int fontType;
    /**
     * The textWidth that gradientShader was built for; updateGradient rebuilds the shader only
     * when this differs or the shader was cleared.
     */
    private int cachedWidth;
    private int shadowDx;
    private int shadowDy;
    private int shadowRadius;
    private int shadowColor;
    /**
     * Tallest bounds height among added side drawables; it only grows, and doMeasure uses it as a
     * floor for totalHeight.
     */
    private int maxSideHeight;
    private int lineCount;
    private float textSize;
    /**
     * 1 makes layout and draw use getLargeFontSize() and the smaller line limits in layoutText;
     * any other value uses textSize.
     */
    protected int fontSizeMode;
    private ColorStateList highlightColors;
    private LinearGradient gradientShader;
    private Typeface typeface;
    protected Drawable lineBackground;
    private GradientDrawable.Orientation gradientOrientation;
    private InnerOperateTextCell viewFullTextCell;
    private QzoneFontManager.OnFontLoadListener listener;
    /**
     * Line and cell index of the piece hit on ACTION_DOWN; it is the same object findCellAt
     * returns and overwrites, and findCellAt runs only on ACTION_DOWN.
     */
    private ReasignablePair pressedPair;
    /**
     * Clickable cell piece under ACTION_DOWN; non-null means a press is in progress, and
     * clearPressed resets it.
     */
    private TextCell pressedCell;
    private TextCellLayout$OnCellClickListener onCellClickListener;
    private TextCellLayout$OnSideDrawableClickListener onSideDrawableClickListener;
    protected TextColorAnimation colorAnimation;
    private FontInterface.FullTypeResult fontResult;
    private BitmapRecycler cellBitmapHolder;
    /**
     * Side item hit on ACTION_DOWN, delivered to the listener on ACTION_UP.
     */
    private DrawableHolder pressedSideItem;
    private ArrayList cells;
    private int[] gradientColors;
    private int fontHeight;
    private ColorStateList secondaryTextColor;
    private Typeface defaultTypeface;
    private InnerOperateTextCell expandCell;
    private ReasignablePair measurePair;
    /**
     * Volatile so draw can see a measure in progress and return before blocking on the instance
     * lock.
     */
    protected volatile boolean measuring;
    private float[] gradientPositions;
    /**
     * Right edge of the last placed cell on the line being built; 0 means the line is still empty,
     * which several layout branches test.
     */
    private int lineOffsetX;
    private ReasignablePair nullPair;
    private boolean disableOperate;
    private float highlightPadding;
    /**
     * Top y of the line being built; newLine advances it and removeLine pulls it back.
     */
    private int currentY;
    private boolean copyToClipboardEnabled;
    private ArrayList leftSideItems;
    private boolean selecting;
    private ArrayList rightSideItems;
    /**
     * Set by markNeedRemeasure to skip one measure-cache lookup; cleared only after a fresh layout
     * is stored in the cache.
     */
    private boolean forceRemeasure;
    private boolean measureCacheEnabled;
    /**
     * 0 uses collapsedLimit with an ellipsis and an optional view-full-text cell; any other value
     * uses maxLines with an expand/collapse cell; negative values are turned into 1 by layoutText.
     */
    private int maxLinesMode;
    private int maxLines;
    private int collapsedLines;
    private int collapsedLineCount;
    /**
     * Widest right edge while lines are built; after doMeasure it is the final reported width
     * including padding and side items, or the spec width.
     */
    private int measuredWidth;
    /**
     * Width of the text alone, copied before padding and side widths are added; the right side
     * drawables and their hit tests start after it.
     */
    private int textWidth;
    private boolean showFullText;
    /**
     * Text height with padding, without the side-drawable floor that totalHeight adds.
     */
    private int measuredHeight;
    private boolean forceFullText;
    private int totalHeight;
    private int largeFontSize;
    private boolean expanded;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int lineSpacing = ViewUtils.dpToPx(2.0F);
    /**
     * layoutCells resets this to 0 and each source cell and each appended operate cell adds
     * 0x100000, so every piece split from one cell shares a value that highlighting and copying
     * use to find the whole run.
     */
    private int lineBreakSeq = 0x100000;
    /**
     * -1 leaves the limit unset: doMeasure reserves blank lines only when it exceeds the line
     * count, and getDisplayedLineCount uses it only when positive.
     */
    private int maxLinesLimit = -1;
    /**
     * -1 means no collapse limit; layoutCells stops on it only when it is positive and
     * maxLinesMode is 0.
     */
    private int collapsedLimit = -1;
    /**
     * Caps the measured width only when positive and smaller than the spec width.
     */
    private int maxWidth = -1;
    /**
     * Parallel to lineHeights: entry i of lineHeights is the tallest cell height on line i.
     */
    private ArrayList lines = new ArrayList();
    private ArrayList lineHeights = new ArrayList();
    /**
     * Starts true so the first measure always lays out.
     */
    private boolean dirty = true;
    private int textColor = -16777216;
    private int linkColor = BaseApplication.getContext().getResources().getColor(2131493724);
    private int selectionColor = -2763307;
    private boolean pressedHighlight = true;
    private int pressedColor = -1710619;
    private RectF tempRect = new RectF();
    private ArrayList pressedCells = new ArrayList();
    private float downX = -1.0F;
    private float downY = -1.0F;
    private boolean stateEnabled = true;
    private boolean longClickEnabled = true;
    private boolean showPassStateMode = true;
    private boolean copyMenuEnabled = true;
    private boolean operateMenuEnabled = true;
    /**
     * drawContent only reacts to Gravity.BOTTOM and Gravity.CENTER_HORIZONTAL; any other value
     * leaves lines left-aligned from the top.
     */
    private int gravity = 16;
    private boolean breakable = true;
    /**
     * Sized to the largest chunk measureBreakPosition measures at once: 25 chars, or 26 when a
     * surrogate pair would be split.
     */
    private float[] charWidths = new float[26];
    private String ellipsis = "...";
    /**
     * Kept in step with ellipsis by setEllipsis; truncateLastLine places this cell when the
     * ellipsis is not glued onto the text.
     */
    private TextCell ellipsisCell = new TextCell(0, ellipsis);
    public Boolean topSpacingEnabled = true;
    /**
     * -1 until nextCacheId assigns a value from cacheIdCounter.
     */
    private int cacheId = -1;
    /**
     * While false, a bitmap already in bitmapCache under cacheId can be drawn instead of rendering
     * again.
     */
    private boolean needRedraw = true;
    /**
     * Cleared for good when a cache bitmap cannot be allocated.
     */
    private boolean viewCacheEnabled = true;
    private int sideSpacing = ViewUtils.dpToPx(5.0F);
    private CellTextView.OnTextOperater textOperater = new TextLayoutOperaterListener(this);
    private Transformation transformation = new Transformation();
    protected Paint paint;
    private TextLayoutBase layoutHost;

    public static void setJumpCmtId(String commentId)
    {
        jumpCmtId = commentId;
    }

    public static String getJumpCmtId()
    {
        return jumpCmtId;
    }

    public static void setJumpRepId(String replyId)
    {
        jumpRepId = replyId;
    }

    public static void setIsMoreClicked(boolean clicked)
    {
        moreClicked = clicked;
    }

    /**
     * Static accessors that read or write private state of the given layout; setTypeface and
     * setSelecting return the value they stored.
     */
    public static int getFontType(TextCellLayout layout)
    {
        return layout.fontType;
    }

    public static Typeface setTypeface(TextCellLayout layout, Typeface typeface)
    {
        layout.typeface = typeface;
        return typeface;
    }

    public static TextLayoutBase getLayoutHost(TextCellLayout layout)
    {
        return layout.layoutHost;
    }

    public static LruCache getBitmapCache(TextCellLayout layout)
    {
        return layout.obtainBitmapCache();
    }

    public static void applyEtFont(TextCellLayout layout, int fontType, String etFont)
    {
        layout.applyEtFontAsync(fontType, etFont);
    }

    public static boolean setSelecting(TextCellLayout layout, boolean selecting)
    {
        layout.selecting = selecting;
        return selecting;
    }

    /**
     * Double-checked lazy creation under cacheLock. The size is the memory class in MB times
     * 131072 bytes, one eighth of it: 64 MB gives 8,388,608 bytes, and the 52,428,800-byte cap is
     * reached at a memory class of 400. The layout that first calls this is passed to the cache.
     */
    private LruCache obtainBitmapCache()
    {
        if (bitmapCache == null)
        {
            synchronized (cacheLock)
            {
                if (bitmapCache == null)
                {
                    int size = ((ActivityManager) BaseApplication.getContext().getSystemService("activity"))
                            .getMemoryClass() * 131072;
                    int maxSize = size > 52428800 ? 52428800 : size;
                    bitmapCache = new BitmapLruCache(this, maxSize);
                }
            }
        }
        return bitmapCache;
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }

    /**
     * Scans every cell of every line with equals and keeps the last match in line order; null when
     * nothing matches.
     */
    public Rect getCellRect(TextCell cell)
    {
        Rect rect = null;
        for (int i = 0; i < lines.size(); i++)
        {
            TextCellLayout$MeasuredLine line = (TextCellLayout$MeasuredLine) lines.get(i);
            for (int j = 0; j < line.cells.size(); j++)
            {
                rect = cell.equals(line.cells.get(j)) ? line.getRect(j) : rect;
            }
        }
        return rect;
    }

    /**
     * 0 removes the background; any other id is loaded from app resources and drawn behind each
     * line in drawContent.
     */
    public void setLineBackground(int resId)
    {
        if (resId != 0)
        {
            lineBackground = BaseApplication.getContext().getResources().getDrawable(resId);
        }
        else
        {
            lineBackground = null;
        }
    }

    public void setTopSpacingEnabled(Boolean enabled)
    {
        this.topSpacingEnabled = enabled;
    }

    /**
     * Ignored when the drawable is null or this side already holds one with the same level. The
     * drawable's current bounds height feeds maxSideHeight, so bounds must be set before adding.
     */
    public void addLeftDrawable(Drawable drawable, int level)
    {
        if (drawable != null && !containsLevel(leftSideItems, level))
        {
            if (leftSideItems == null)
            {
                leftSideItems = new ArrayList();
            }
            leftSideItems.add(new DrawableHolder(this, drawable, level));
            maxSideHeight = Math.max(maxSideHeight, drawable.getBounds().height());
            markDirty();
        }
    }

    private boolean containsLevel(ArrayList list, int level)
    {
        if (list != null && !list.isEmpty())
        {
            Iterator iterator = list.iterator();
            while (iterator.hasNext())
            {
                if (((DrawableHolder) iterator.next()).level == level)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same rules as addLeftDrawable, applied to the right-hand list.
     */
    public void addRightDrawable(Drawable drawable, int level)
    {
        if (drawable != null && !containsLevel(rightSideItems, level))
        {
            if (rightSideItems == null)
            {
                rightSideItems = new ArrayList();
            }
            rightSideItems.add(new DrawableHolder(this, drawable, level));
            maxSideHeight = Math.max(maxSideHeight, drawable.getBounds().height());
            markDirty();
        }
    }

    public void clearSideDrawables()
    {
        if (leftSideItems != null)
        {
            leftSideItems.clear();
        }
        if (rightSideItems != null)
        {
            rightSideItems.clear();
        }
        markDirty();
    }

    public void setSideSpacing(int spacing)
    {
        sideSpacing = spacing;
    }

    public void setOnSideDrawableClickListener(TextCellLayout$OnSideDrawableClickListener listener)
    {
        this.onSideDrawableClickListener = listener;
    }

    /**
     * Sum over holders of holder.r.width() plus sideSpacing, trailing spacing included: two 20 px
     * items with spacing 5 give 50.
     */
    private int sideItemsWidth(ArrayList list)
    {
        int width = 0;
        if (list != null && !list.isEmpty())
        {
            for (DrawableHolder holder : (ArrayList<DrawableHolder>) list)
            {
                width = holder.r.width() + sideSpacing + width;
            }
        }
        return width;
    }

    /**
     * Does not mark the layout dirty, so a layout already measured at the same width keeps its
     * line breaks and height until something else makes it dirty.
     */
    public void setPadding(int left, int top, int right, int bottom)
    {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    public void setPressedHighlight(boolean enabled)
    {
        this.pressedHighlight = enabled;
    }

    public int getMeasuredWidth()
    {
        return measuredWidth;
    }

    /**
     * Returns totalHeight, the text height raised to at least maxSideHeight.
     */
    public int getMeasuredHeight()
    {
        return totalHeight;
    }

    public void setShowPassStateMode(boolean enabled)
    {
        this.showPassStateMode = enabled;
    }

    public void setCopyMenuEnabled(boolean enabled)
    {
        this.copyMenuEnabled = enabled;
    }

    public void setOperateMenuEnabled(boolean enabled)
    {
        this.operateMenuEnabled = enabled;
    }

    public void setStateEnabled(boolean enabled)
    {
        this.stateEnabled = enabled;
    }

    public void setLongClickEnabled(boolean enabled)
    {
        this.longClickEnabled = enabled;
    }

    public void setOnCellClickListener(TextCellLayout$OnCellClickListener listener)
    {
        this.onCellClickListener = listener;
    }

    /**
     * Any exception from the clipboard service is caught and shown as a different toast instead of
     * propagating.
     */
    public void copyToClipboard(String text)
    {
        try
        {
            ((ClipboardManager) BaseApplication.getContext().getSystemService("clipboard")).setText(text);
            ToastUtil.show("\u5df2\u590d\u5236", 5);
        } catch (Exception e)
        {
            ToastUtil.show("\u590d\u5236\u5931\u8d25", 4);
        }
    }

    public void setMaxLinesLimit(int limit)
    {
        this.maxLinesLimit = limit;
    }

    public void setCollapsedLimit(int limit)
    {
        this.collapsedLimit = limit;
    }

    /**
     * Not marked dirty; the new mode takes effect at the next layout.
     */
    public void setMaxLinesMode(int mode)
    {
        this.maxLinesMode = mode;
    }

    /**
     * layoutText overwrites maxLines, collapsedLines and collapsedLineCount on every layout while
     * maxLinesMode is non-zero, so values set through these three setters only survive in mode 0.
     */
    public void setMaxLines(int maxLines)
    {
        this.maxLines = maxLines;
    }

    public void setCollapsedLines(int collapsedLines)
    {
        this.collapsedLines = collapsedLines;
    }

    public void setCollapsedLineCount(int count)
    {
        this.collapsedLineCount = count;
    }

    /**
     * Replaces any cells with a single plain cell of type 0.
     */
    public void setText(String text)
    {
        this.cells = new ArrayList();
        this.cells.add(new TextCell(0, text));
        markDirty();
    }

    /**
     * dirty forces doMeasure to lay out again; needRedraw stops drawContent from reusing the
     * cached bitmap.
     */
    public void markDirty()
    {
        this.dirty = true;
        this.needRedraw = true;
    }

    /**
     * Also makes the next doMeasure ignore a cached layout and store a fresh one.
     */
    public void markNeedRemeasure()
    {
        this.forceRemeasure = true;
        markDirty();
    }

    public void setCacheEnabled(boolean flag)
    {
        this.measureCacheEnabled = flag;
    }

    /**
     * Concatenates source cell texts, skipping nulls; after a layout these texts include the
     * emoticon conversion layoutCells writes back. Used as part of the measure-cache key.
     */
    public String getRawText()
    {
        if (cells == null)
        {
            return "";
        }
        StringBuilder ret = new StringBuilder();
        for (TextCell iter : (ArrayList<TextCell>) cells)
        {
            String text = iter.getText();
            if (text != null)
            {
                ret.append(text);
            }
        }
        return ret.toString();
    }

    /**
     * Holds the instance lock for the whole measure so draw cannot run against half-built lines.
     */
    public void measure(int lastW, int lastH)
    {
        synchronized (this)
        {
            measuring = true;
            measureInternal(lastW, lastH);
            // Cleared before the pre-render below, since draw returns at once while measuring is
            // set. With a null canvas, draw only renders into the cached bitmap.
            measuring = false;
            if (canUseViewCache())
            {
                draw(layoutHost, null);
            }
            return;
        }
    }

    protected void measureInternal(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (needSyncMeasure)
        {
            synchronized (measureLock)
            {
                doMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
        else
        {
            doMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Decodes the width spec, lays out cells when dirty or the width changed, then derives
     * measuredWidth, textWidth, measuredHeight, totalHeight and lineCount. The height spec is not
     * read.
     */
    protected void doMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        // A zero or missing width falls back to the configured content width.
        if (width <= 0)
        {
            width = BaseConfig.getContentWidth();
        }
        if (this.maxWidth > 0 && this.maxWidth < width)
        {
            width = this.maxWidth;
        }
        // measuredWidth still holds the previous final width here, which equals width only when
        // the previous pass took the EXACTLY or UNSPECIFIED branch below.
        if (dirty || measuredWidth != width)
        {
            dirty = false;
            int sideWidth = sideItemsWidth(leftSideItems) + sideItemsWidth(rightSideItems);
            // Room for text: with width 720, two 40 px side items at spacing 5 (90 px) and 10 px
            // padding on each side, 610 px remain.
            int actualWidth = width - sideWidth - paddingLeft - paddingRight;

            if (measureCacheEnabled)
            {
                // The key is the text width, integer text size and raw text; a hit restores lines,
                // lineHeights and the text width stored with them.
                CacheEntry cachedResult =
                        UiElementCache.getInstance().get(actualWidth, (int) this.paint.getTextSize(), getRawText());

                if (cachedResult != null && !forceRemeasure)
                {
                    lineHeights = cachedResult.secondaryItems;
                    lines = cachedResult.primaryItems;
                    measuredWidth = cachedResult.version;
                }
                else
                {
                    layoutText(actualWidth);
                    UiElementCache.getInstance().put(actualWidth, (int) this.paint.getTextSize(), getRawText()
                            , new CacheEntry(lines, lineHeights, measuredWidth));
                    forceRemeasure = false;
                }
            }
            else
            {
                layoutText(actualWidth);
            }

            // Height sum: one leading lineSpacing when topSpacingEnabled, then each line height
            // plus lineSpacing. Two lines of 30 with spacing 4 give 4 + 34 + 34 = 72.
            int padding = this.lineSpacing;
            if (!topSpacingEnabled)
            {
                padding = 0;
            }
            textWidth = measuredWidth;
            for (int i = lineHeights.size() - 1; i >= 0; i--)
            {
                padding += (Integer) lineHeights.get(i) + this.lineSpacing;
            }
            // When fewer lines than maxLinesLimit were laid out, blank lines of the last line's
            // height are reserved. With limit 5 and 2 lines, maxLines of 4 reserves 2 more lines,
            // while maxLines of 10 exceeds the limit and reserves 3.
            if (maxLinesLimit > lineHeights.size() && maxLinesMode != 0)
            {
                int lineCount = ((maxLines <= maxLinesLimit) && (maxLines >= 0)) ? (maxLines - lineHeights.size())
                        : (maxLinesLimit - lineHeights.size());
                padding += ((Integer) lineHeights.get(lineHeights.size() - 1) + this.lineSpacing) * lineCount;
            }
            else if (maxLinesLimit > lineHeights.size() && maxLinesMode == 0)
            {
                // Same reservation in mode 0, with collapsedLimit in place of maxLines; with
                // collapsedLimit at -1 the limit itself is used.
                int lineCount = ((collapsedLimit <= maxLinesLimit) && (collapsedLimit >= 0)) ? (collapsedLimit - lineHeights.size())
                        : (maxLinesLimit - lineHeights.size());
                padding += ((Integer) lineHeights.get(lineHeights.size() - 1) + this.lineSpacing) * lineCount;
            }

            measuredHeight = padding + paddingTop + paddingBottom;

            // EXACTLY, or UNSPECIFIED with a positive width, reports the full width; other cases
            // wrap the text width plus padding and side items.
            if (mode == View.MeasureSpec.EXACTLY || (mode == View.MeasureSpec.UNSPECIFIED && width > 0))
            {
                measuredWidth = width;
            }
            else
            {
                measuredWidth = measuredWidth + paddingRight + paddingLeft + sideWidth;
            }

            totalHeight = Math.max(measuredHeight, maxSideHeight);
            lineCount = lines.size();
        }
    }

    /**
     * Runs a full layout at the raw width given, with no padding or side widths removed, and
     * replaces lines and lineHeights without clearing dirty; the count includes any appended
     * expand, full-text or empty trailing line.
     */
    public int getLineCount(int width)
    {
        layoutText(width);
        return (lines != null) ? lines.size() : 0;
    }

    /**
     * With a positive maxLinesLimit returns the smaller of collapsedLimit and maxLinesLimit, so
     * collapsedLimit left at -1 yields -1; otherwise the line count of the last measure.
     */
    public int getDisplayedLineCount()
    {
        if (maxLinesLimit > 0)
        {
            return collapsedLimit >= maxLinesLimit ? maxLinesLimit : collapsedLimit;
        }
        return lineCount;
    }

    /**
     * Marks every piece sharing pressedCell's linebreakSeq. The first pass walks back from the
     * pressed line, each line from its last cell, and the second walks forward from the pressed
     * cell; each line scan stops at the first piece of another run, which works because pieces of
     * one source cell are placed consecutively.
     */
    private void highlightRange(ReasignablePair pair)
    {
        if (pressedCell != null)
        {
            int lineCount = lines.size();
            for (int i = ((Integer) pair.first).intValue(); i >= 0; --i)
            {
                TextCellLayout$MeasuredLine line = (TextCellLayout$MeasuredLine) lines.get(i);
                for (int j = line.getCount() - 1; j >= 0; --j)
                {
                    TextCell cell = line.getCell(j);
                    if (pressedCell.linebreakSeq != cell.linebreakSeq)
                    {
                        break;
                    }
                    cell.isPresseding = true;
                    pressedCells.add(cell);
                }
            }
            for (int i = ((Integer) pair.first).intValue(); i < lineCount; ++i)
            {
                TextCellLayout$MeasuredLine line = (TextCellLayout$MeasuredLine) lines.get(i);
                int count = line.getCount();
                int j = (i == ((Integer) pair.first).intValue()) ? (Integer) pair.second : 0;
                for (; j < count; ++j)
                {
                    TextCell cell = line.getCell(j);
                    if (pressedCell.linebreakSeq != cell.linebreakSeq)
                    {
                        break;
                    }
                    cell.isPresseding = true;
                    pressedCells.add(cell);
                }
            }
            layoutHost.invalidate();
        }
    }

    /**
     * Selection and the host's pressed state are always cleared; the cell flags and down point
     * only when a cell was pressed.
     */
    public void clearPressed()
    {
        this.selecting = false;
        this.layoutHost.setPressed(false);
        this.layoutHost.postInvalidate();
        if (pressedCell != null)
        {
            Iterator itr = pressedCells.iterator();
            while (itr.hasNext())
            {
                TextCell c = (TextCell) itr.next();
                c.isPresseding = false;
            }
            pressedCells.clear();
            pressedCell = null;
            downX = -1;
            downY = -1;
        }
    }

    /**
     * Each holder.r is tested in its own local coordinates: x is shifted left by the widths and
     * spacing of the items before it, matching the canvas translation in drawLeftSideDrawables.
     */
    private DrawableHolder findSideItemAt(ArrayList list, float x, float y)
    {
        if (list != null && !list.isEmpty())
        {
            int lastLeft = 0;
            Iterator localIterator = list.iterator();

            while (localIterator.hasNext())
            {
                DrawableHolder holder = (DrawableHolder) localIterator.next();

                if (isPointInRect(x - (float) lastLeft, y, holder.r))
                {
                    return holder;
                }
                lastLeft = lastLeft + this.sideSpacing + holder.r.width();
            }
        }

        return null;
    }

    /**
     * Consumes nothing without a listener. The click fires on ACTION_UP for the item found on
     * ACTION_DOWN, wherever the finger lifts; ACTION_MOVE only reports whether the finger is still
     * over that item.
     */
    private boolean handleSideTouch(MotionEvent event)
    {
        boolean consumed = false;

        if (onSideDrawableClickListener != null)
        {
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    this.pressedSideItem = findSideItemAt(leftSideItems, event.getX(), event.getY());

                    if (this.pressedSideItem == null)
                    {
                        // Right items start after the left items, the text and one sideSpacing,
                        // the same origin drawRightSideDrawables uses.
                        int offset = sideItemsWidth(this.leftSideItems) + textWidth + sideSpacing;
                        pressedSideItem = findSideItemAt(rightSideItems, event.getX() - (float) offset, event.getY());
                    }

                    if (pressedSideItem != null)
                    {
                        consumed = true;
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    if (this.pressedSideItem != null)
                    {
                        onSideDrawableClickListener.onSideDrawableClick(pressedSideItem.drawable, pressedSideItem.level);
                        this.pressedSideItem = null;
                        consumed = true;
                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    DrawableHolder holder = findSideItemAt(leftSideItems, event.getX(), event.getY());

                    if (holder == null)
                    {
                        int offset = sideItemsWidth(this.leftSideItems) + this.textWidth + this.sideSpacing;
                        holder = findSideItemAt(this.rightSideItems, event.getX() - offset, event.getY());
                    }

                    consumed = pressedSideItem != null && holder == pressedSideItem;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    pressedSideItem = null;
                    break;
            }
        }

        return consumed;
    }

    /**
     * The event is shifted in place, so the caller sees the shifted coordinates. Side items are
     * hit-tested before the left side width is taken off for text cell rects.
     */
    public boolean onTouchEvent(MotionEvent event, Handler handler)
    {
        // Removes the left padding so side items are hit-tested from the content edge.
        event.offsetLocation(-paddingLeft, 0);

        if (handleSideTouch(event))
        {
            return true;
        }

        // After this shift x is in the coordinates of the cell rects, which start at 0 after the
        // left side items.
        event.offsetLocation(-sideItemsWidth(this.leftSideItems), 0);

        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            this.needRedraw = true;
            clearPressed();
            this.downX = event.getX();
            this.downY = event.getY();
            // The handler message with what 0 is removed by the branches that end the gesture;
            // performCellLongClick is called only when none is queued.
            if (longClickEnabled && !handler.hasMessages(0))
            {
                layoutHost.setLongClickTrig(false);
                layoutHost.performCellLongClick();
            }
            if (showPassStateMode)
            {
                // A clickable piece under the finger takes the press: its whole run is highlighted
                // and the event is consumed without the whole-view pressed state.
                ReasignablePair pair = findCellAt(event.getX(), event.getY());
                if (((Integer) pair.first).intValue() != -1)
                {
                    pressedPair = pair;
                    TextCell cell = ((TextCellLayout$MeasuredLine) this.lines.get((Integer) pair.first))
                            .getCell(((Integer) pair.second).intValue());
                    if (cell.clickable())
                    {
                        pressedPair = pair;
                        pressedCell = cell;
                        highlightRange(pressedPair);
                        return true;
                    }
                }
            }
            // Without a clickable hit: show the whole view as pressed if stateEnabled; otherwise,
            // with long click off, cancel the pending message and decline the gesture; with long
            // click on, keep the gesture for it.
            if (stateEnabled)
            {
                layoutHost.setPressed(true);
                layoutHost.invalidate();
                return true;
            }
            else if (!longClickEnabled)
            {
                handler.removeMessages(0);
                return false;
            }
            else
            {
                return true;
            }
        }
        else if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            this.needRedraw = true;
            // Once the long click has fired, every later move is consumed.
            if (layoutHost.isLongClickTrig())
            {
                return true;
            }
            // Runs on every move, so the down point is dropped once the slop is passed even while
            // a cell is pressed.
            boolean moved = isLongPressMoved(event.getX(), event.getY());
            if (pressedCell != null)
            {
                // The press survives only while the finger stays within the slop-extended rect of
                // the pressed piece itself, not of its whole run; leaving it cancels the press and
                // the long click.
                if (isPointInRect(event.getX(), event.getY(),
                        ((TextCellLayout$MeasuredLine) this.lines.get(((Integer) pressedPair.first).intValue()))
                                .getRect(((Integer) pressedPair.second).intValue())))
                {
                    return true;
                }
                else
                {
                    clearPressed();
                    handler.removeMessages(0);
                    layoutHost.setLongClickTrig(false);
                    return false;
                }
            }
            // The long click has not fired here, so only the slop test decides: inside it the
            // gesture is kept.
            if (!moved && (stateEnabled || !layoutHost.isLongClickTrig()))
            {
                return true;
            }
            return false;
        }
        else if (event.getAction() == MotionEvent.ACTION_UP)
        {
            this.needRedraw = true;
            layoutHost.setPressed(false);
            // After a long click the release only clears state and no click is reported.
            if (layoutHost.isLongClickTrig())
            {
                clearPressed();
                return true;
            }
            handler.removeMessages(0);
            layoutHost.setLongClickTrig(false);
            if (pressedCell != null)
            {
                // Released over the pressed piece: report that cell; released elsewhere: report
                // null and decline.
                if (isPointInRect(event.getX(), event.getY(),
                        ((TextCellLayout$MeasuredLine) this.lines.get(((Integer) pressedPair.first).intValue()))
                                .getRect(((Integer) pressedPair.second).intValue())))
                {
                    dispatchCellClick(pressedCell);
                    clearPressed();
                    return true;
                }
                else
                {
                    dispatchCellClick(null);
                    clearPressed();
                    return false;
                }
            }
            // Without a pressed cell the release is reported with a null cell and consumed.
            dispatchCellClick(null);
            clearPressed();
            return true;
        }
        else
        {

            // Any other action, such as ACTION_CANCEL, resets pressed, long-click and highlight
            // state and declines.
            layoutHost.setPressed(false);
            layoutHost.setLongClickTrig(false);
            handler.removeMessages(0);
            clearPressed();
            return false;
        }
    }

    /**
     * Type 18 is the cell addExpandCell appends. Clicking it flips expanded, swaps the label
     * between its two texts, forces a layout that bypasses the measure cache and asks the host for
     * layout. Every call, including one with a null cell, is then passed to the host.
     */
    private void dispatchCellClick(TextCell cell)
    {
        if (cell != null && cell.type == 18)
        {
            if (this.expandCell == null)
            {
                this.expandCell = new InnerOperateTextCell(18, "展开");
                this.expandCell.setCanCopy(false);
                this.expandCell.useDefaultFont = true;
                this.expandCell.setFontSize(this.textSize);
            }
            this.expandCell.setDefaultShadowLayer(this.shadowDx, this.shadowDy, this.shadowRadius, this.shadowColor);
            this.expandCell.setLinkColor(linkColor);
            if (!expanded)
            {
                this.expandCell.setText("收起");
                this.expanded = true;
            }
            else
            {
                this.expandCell.setText("展开");
                this.expanded = false;
            }
            markNeedRemeasure();
            layoutHost.requestLayout();
        }
        layoutHost.performCellClick(cell);
    }

    /**
     * Compares the squared distance directly with clickSlop: from (10,10) to (13,14) gives 9 + 16
     * = 25. A missing down point counts as moved, and once moved the down point is dropped, so
     * later calls keep returning true.
     */
    private boolean isLongPressMoved(float x, float y)
    {
        if (this.downX < 0 || this.downY < 0)
        {
            return true;
        }
        boolean moved = (this.downX - x) * (this.downX - x) + (this.downY - y) * (this.downY - y) > TouchAnalizer.clickSlop;
        if (moved)
        {
            this.downY = -1;
            this.downX = -1;
        }
        return moved;
    }

    /**
     * Protected hooks through which layout measures every cell; overriding them changes line
     * breaking and rects.
     */
    protected int getCellHeight(TextCell cell)
    {
        return cell.getHeight(paint);
    }

    protected float getCellWidth(TextCell cell)
    {
        return cell.getWidth(this.paint);
    }

    /**
     * Returns the first piece in line order whose slop-extended rect holds the point, as (line,
     * index), or (-1, -1). The same pair object is returned and overwritten on every call.
     */
    private ReasignablePair findCellAt(float x, float y)
    {
        if (nullPair == null)
        {
            nullPair = new ReasignablePair(-1, -1);
        }
        int size = lines.size();
        for (int i = 0; i < size; ++i)
        {

            TextCellLayout$MeasuredLine line = (TextCellLayout$MeasuredLine) lines.get(i);
            int cellSize = line.getCount();
            for (int j = 0; j < cellSize; ++j)
            {
                Rect bounds = line.getRect(j);
                if (this.isPointInRect(x, y, bounds))
                {
                    return nullPair.set(i, j);
                }
            }
        }
        return nullPair.set(-1, -1);
    }

    /**
     * Grows the rect by 4 × highlightPadding on each side, inclusive; with highlightPadding at its
     * initial 0 this is a plain bounds test. A null rect never matches.
     */
    private boolean isPointInRect(float x, float y, Rect bounds)
    {
        if (bounds != null)
        {
            float slop = 4.0F * this.highlightPadding;
            boolean leftSlop = x >= (bounds.left - slop);
            boolean rightSlop = x <= (bounds.right + slop);
            boolean topSlop = y >= (bounds.top - slop);
            boolean bottomSlop = y <= (slop + bounds.bottom);
            return (leftSlop && rightSlop && topSlop && bottomSlop);
        }
        return false;
    }

    /**
     * Returns in the reused measurePair the index of the first char that does not fit in
     * lineMaxWidth and the width of the text before it. With max 100 and chars 10 px wide it gives
     * (10, 100.0), since the eleventh char would reach 110. A non-breakable cell returns its full
     * length and width, leaving the fit check to the caller.
     */
    private ReasignablePair measureBreakPosition(TextCell cell, int lineMaxWidth)
    {
        if (measurePair == null)
        {
            measurePair = new ReasignablePair(-1, -1f);
        }
        float width = 0;
        if (cell.canBreak())
        {
            String text;
            // Only text up to and including the first line feed is measured, so the line ends
            // there.
            boolean hasReturn = cell.getText().indexOf('\n') >= 0;
            if (hasReturn == false)
            {
                text = cell.getText();
            }
            else
            {
                text = cell.getText().substring(0, cell.getText()
                        .indexOf('\n') + 1);
            }
            int length = text.length();
            for (int i = 0; i < length; )
            {
                int subLength;
                // Chunks of 25 chars; when the 25th char of a chunk is a high surrogate the chunk
                // takes 26 so the pair is measured together.
                if (i + 25 < length
                        && Character.isHighSurrogate(text.charAt(i + 25 - 1)))
                {
                    subLength = 26;
                }
                else
                {
                    subLength = 25;
                }
                if (i < length)
                {
                    // The last chunk is clamped to the chars that remain.
                    if (i + subLength >= length)
                    {
                        subLength = length - i;
                    }
                    // The text sits in a static field of the crash handler only while getWidths
                    // runs, and is cleared when it returns normally.
                    QZoneCrashHandler.lastCrashedMeasuredText = text;
                    int widthUseSet = cell
                            .getWidths(
                                    this.paint, i,
                                    subLength,
                                    charWidths);
                    QZoneCrashHandler.lastCrashedMeasuredText = null;
                    for (int k = 0; k < widthUseSet; ++k)
                    {
                        float newWidth = width + charWidths[k];
                        if (newWidth > lineMaxWidth)
                        {
                            return measurePair.set(i + k, width);
                        }
                        else
                        {
                            width = newWidth;
                            continue;
                        }
                    }
                    // Stops when fewer widths came back than chars asked, or the chunk was empty;
                    // the whole length is then returned with the width summed so far.
                    if (widthUseSet < subLength || subLength == 0)
                    {
                        break;
                    }
                }
                i = i + subLength;
            }
            return measurePair.set(length, width);
        }
        else
        {
            width = cell.getWidth(paint);
            return measurePair.set(cell.getLength(), width);
        }
    }

    /**
     * Places the part of cell before breakPos on line and returns what is left: null when the
     * whole cell was placed, a copy holding the tail, or the same cell when nothing was placed. At
     * the start of a line a piece is always placed, so an empty line always receives something;
     * with breakPos 0 on a line that already has content nothing is placed and the caller opens a
     * new line.
     */
    private TextCell layoutCellPart(TextCell cell, int breakPos, TextCellLayout$MeasuredLine line, float width, int allowed)
    {
        if (breakPos != 0 || lineOffsetX == 0)
        {
            TextCell bufferCell = cell.copy();
            if (cell.canBreak())
            {
                int cellLength = cell.getLength();
                // Clamped to the text length before substring.
                breakPos = (breakPos > cellLength ? cellLength : breakPos);
                bufferCell.text = cell.getText()
                        .substring(0, breakPos);
                // A width of 0 or less means the caller moved the break, so the cut copy is
                // measured again.
                if (width <= 0)
                {
                    width = getCellWidth(bufferCell);
                }
            }
            // breakPos 0 at the start of a line consumes the whole cell in one placement; a
            // breakable copy is cut to empty text.
            if (breakPos == 0 && lineOffsetX == 0)
            {
                addCellToLine(line, bufferCell, width);
                cell = null;
            }
            else if (cell.canBreak() || width <= allowed || lineOffsetX == 0)
            {
                addCellToLine(line, bufferCell, width);
                if (breakPos >= cell.getLength())
                {
                    cell = null;
                }
                else
                {
                    TextCell restCell = cell.copy();
                    restCell.text = cell.text
                            .substring(breakPos);
                    cell = restCell;
                }
            }
        }
        return cell;
    }

    /**
     * Grows the current line's height entry to this cell's height and gives the cell a rect from
     * lineOffsetX at currentY with that height, so earlier cells on the line keep their shorter
     * rects: cells 30 then 40 tall get rects 30 and 40 tall and a line height of 40. Expects
     * lineHeights to hold an entry for the last line.
     */
    private void addCellToLine(TextCellLayout$MeasuredLine line, TextCell cell, float width)
    {
        int height = getCellHeight(cell);
        int lineHeight = (Integer) lineHeights.get(lines.size() - 1);
        if (height > lineHeight)
        {
            lineHeight = height;
        }
        lineHeights.set(lines.size() - 1, lineHeight);
        // Width is cut to int for the rect and for lineOffsetX, so each rect starts exactly where
        // the previous one ended.
        Rect bounds = new Rect(lineOffsetX, currentY,
                (int) (lineOffsetX + width), currentY + lineHeight);
        lineOffsetX = (int) (lineOffsetX + width);
        measuredWidth = (lineOffsetX > measuredWidth) ? lineOffsetX
                : measuredWidth;
        line.addCell(cell, bounds);
    }

    /**
     * Returns false when it stops because the line limit was passed, true when every cell was
     * placed. Source cells are taken in order and each is split until its text is used up.
     */
    private boolean layoutCells(int lineAvailableWidth)
    {
        // Starts from one empty line; its height entry is added with the first cell.
        lineBreakSeq = 0;
        measuredWidth = 0;
        lines.clear();
        lineHeights.clear();
        TextCellLayout$MeasuredLine curLine = new TextCellLayout$MeasuredLine();
        lines.add(curLine);
        for (TextCell iter : (ArrayList<TextCell>) cells)
        {
            TextCell curCell = iter;
            // The converted text is written back into the source cell.
            curCell.text = EmotcationUtils.convert(curCell.text);
            // Height of the whole source cell, passed to newLine, which only uses it when no line
            // exists yet.
            int lineHeight = getCellHeight(curCell);
            if (lineHeights.isEmpty())
            {
                lineHeights.add(0);
            }
            if (curCell.isEmo())
            {
                EmoObjectPool.getInstance().attach((EmoCell) curCell,
                        layoutHost);
            }
            lineBreakSeq += 0x100000;
            while (curCell != null && !TextUtils.isEmpty(curCell.getText()))
            {

                // Only breakable cells are tagged with the run value; other cells keep whatever
                // linebreakSeq they carry.
                if (curCell.canBreak())
                {
                    curCell.linebreakSeq = lineBreakSeq;
                }

                // Checked before each piece, after newLine has already opened the line that is one
                // too many: with maxLines 10 it triggers once an 11th line exists. That extra line
                // is still empty, so its height becomes -lineSpacing and cancels the spacing
                // doMeasure adds for it.
                if (maxLinesMode != 0 && lines.size() > maxLines || maxLinesMode == 0 && collapsedLimit > 0 && lines.size() > collapsedLimit)
                {
                    int lastIndex = lineHeights.size() - 1;
                    int lastHeight = (Integer) lineHeights.get(lastIndex);

                    lineHeights.set(lastIndex, lastHeight - lineSpacing);

                    return false;
                }
                // Room left on the current line.
                int realLineAvailableWidth = lineAvailableWidth - lineOffsetX;

                // find the best-fit break point for the current cell
                ReasignablePair posAndWidth = measureBreakPosition(curCell, realLineAvailableWidth);
                int breakPos = (Integer) posAndWidth.first;
                float measuredCellWidth = (Float) posAndWidth.second;
                boolean adjusted = false;
                // When the word cannot start on a line that has content (adjusted position 0), the
                // piece moves to the next line; an adjusted position of 0 on an empty line keeps
                // the measured break, splitting a word longer than the line.
                if (breakable)
                {
                    int adjustedBreakPos = adjustBreak(curCell.getText(), breakPos);
                    if (lineOffsetX != 0 && adjustedBreakPos == 0)
                    {
                        breakPos = 0;
                    }
                    else if (adjustedBreakPos != breakPos && adjustedBreakPos != 0)
                    {
                        adjusted = true;
                        breakPos = adjustedBreakPos;
                    }
                }

                // break point moved; set measuredCellWidth as 0 so that the
                // width is measured again
                if (adjusted)
                {
                    measuredCellWidth = 0;
                }
                curCell = layoutCellPart(curCell, breakPos, curLine, measuredCellWidth,
                        realLineAvailableWidth);

                // if current cell remains, start a new line
                if (curCell != null && !TextUtils.isEmpty(curCell.getText()))
                {
                    curLine = newLine(lineHeight);
                }
                // if the original cell ends with a line feed, start a new line
                else
                {
                    // The source cell is fully placed; a trailing line feed in it opens the next
                    // line.
                    if (curCell == null)
                    {
                        TextCell origCell = iter;
                        if (charAtSafe(origCell.getText(),
                                origCell.getLength() - 1) == '\n')
                        {
                            curLine = newLine(lineHeight);
                        }
                    }
                    break;
                }
            }
        }
        return true;
    }

    /**
     * Advances currentY by the previous line's height plus lineSpacing, resets x and appends an
     * empty line with height 0 for addCellToLine to grow; lineHeight is used only when no line
     * exists yet.
     */
    private TextCellLayout$MeasuredLine newLine(int lineHeight)
    {
        lineOffsetX = 0;
        // move down currentY
        {
            int lastHeight = (lines.size() > 0 ? (Integer) lineHeights
                    .get(lines.size() - 1) : lineHeight);
            currentY += lastHeight + lineSpacing;
        }
        // create a new line
        TextCellLayout$MeasuredLine newLine = new TextCellLayout$MeasuredLine();
        lines.add(newLine);
        lineHeights.add(0);
        return newLine;
    }

    /**
     * Pulls currentY back by the removed line's own height and one lineSpacing.
     */
    private void removeLine(int lineIndex)
    {
        currentY = currentY - (Integer) lineHeights.get(lineIndex) - lineSpacing;
        lines.remove(lineIndex);
        lineHeights.remove(lineIndex);
    }

    /**
     * Resets layout state, applies size and typeface to paint, picks the line limits for the font
     * mode, runs layoutCells, then adds the expand/collapse cell, the view-full-text cell or the
     * ellipsis.
     */
    private void layoutText(int lineAvailableWidth)
    {
        // Line limits for large-font mode: maxLines 10, and 5 for both collapsedLines and
        // collapsedLineCount; the normal mode below uses 20, 10 and 8.
        int maxLinesValue = 10;
        int collapsedLineCountValue = 5;
        // reset variables
        lineHeights.clear();
        lineOffsetX = 0;
        // The first line's top sits one lineSpacing down, matching the leading spacing doMeasure
        // counts.
        currentY = lineSpacing;

        // With no cells nothing is laid out.
        if (cells != null)
        {
            // apply font size and type face
            if (fontSizeMode == 1)
            {
                applyTextSize((float) getLargeFontSize());
            }
            else
            {
                applyTextSize(textSize);
            }
            paint.setTypeface(typeface);
            if (maxLinesMode < 0)
            {
                maxLinesMode = 1;
            }
            int collapsedLinesValue;
            if (fontSizeMode == 1)
            {
                collapsedLinesValue = 5;
            }
            else
            {
                collapsedLineCountValue = 8;
                collapsedLinesValue = 10;
                maxLinesValue = 20;
            }
            if (maxLinesMode != 0)
            {
                maxLines = maxLinesValue;
                collapsedLines = collapsedLinesValue;
                collapsedLineCount = collapsedLineCountValue;
            }
            // true means all text fit within the line limit.
            boolean hasDrawableCells = layoutCells(lineAvailableWidth);

            // Forced full text opens a line for the view-full-text cell even when everything fit.
            if (forceFullText && hasDrawableCells)
            {
                newLine(0);
            }
            if (maxLinesMode != 0)
            {
                if (hasDrawableCells && !forceFullText)
                {
                    // Expand/collapse applies only when the text needs more than collapsedLines
                    // but no more than maxLines. In normal font mode with 15 lines, collapsed
                    // keeps 8 lines and puts the expand cell on a new line below; expanded keeps
                    // all 15 with the cell after them.
                    if (lines.size() > collapsedLines && lines.size() <= maxLines)
                    {
                        newLine(0);
                        addExpandCell();
                        if (!expanded)
                        {
                            // Removes from the end down to collapsedLineCount, which also takes
                            // away the line holding the expand cell just added; it is placed again
                            // on a fresh line below the kept lines.
                            for (int i = lines.size() - 1; i >= collapsedLineCount; i--)
                            {
                                removeLine(i);
                            }
                            for (int i = collapsedLineCount; i < (lineHeights
                                    .size() - 1); i++)
                            {
                                currentY = currentY - (Integer) lineHeights.get(i) - lineSpacing;
                            }
                            TextCellLayout$MeasuredLine curLine = newLine(0);
                            float width = getCellWidth(expandCell);
                            lineOffsetX = 0;
                            addCellToLine(curLine, expandCell, width);
                        }
                    }
                }
                else
                {
                    // Text over the limit, or forced full text: keep the first collapsedLineCount
                    // lines and add the view-full-text cell on a new line if addFullTextCell's
                    // conditions hold.
                    for (int i = (lines.size() - 1); i >= collapsedLineCount; i--)
                    {
                        removeLine(i);
                    }
                    // This subtraction and the advance the following newLine makes use the same
                    // last-line height, so they cancel and the new line starts at the currentY
                    // left by the removals.
                    currentY = currentY - (Integer) lineHeights.get((lineHeights.size() - 1)) - lineSpacing;
                    newLine(0);
                    addFullTextCell(hasDrawableCells);
                }
            }
            else
            {
                // Mode 0: cut the last text line with an ellipsis when the text overflowed or full
                // text is forced.
                if (!hasDrawableCells || forceFullText)
                {
                    // if the text breaks, truncate it
                    truncateLastLine(lineAvailableWidth);
                }
                // Adds the view-full-text cell to the last line when its conditions hold.
                addFullTextCell(hasDrawableCells);
            }
        }
    }


    /**
     * Builds the expand/collapse cell once and refreshes its shadow, link color, label and run
     * value on each layout, then places it at x 0 on the last line, one extra lineSpacing lower.
     * Its color and clickability follow disableOperate only in showPassStateMode.
     */
    private void addExpandCell()
    {
        if (expandCell == null)
        {
            expandCell = new InnerOperateTextCell(18, "收起");
            expandCell.setCanCopy(false);
            expandCell.useDefaultFont = true;
            expandCell.setFontSize(this.textSize);
        }

        expandCell.setDefaultShadowLayer(this.shadowDx, this.shadowDy,
                this.shadowRadius, this.shadowColor);
        expandCell.setLinkColor(this.linkColor);

        if (expanded)
        {
            expandCell.setText("收起");
        }
        else
        {
            expandCell.setText("展开");
        }
        // A run value of its own, so pressing it highlights only this cell.
        lineBreakSeq += 0x100000;

        expandCell.linebreakSeq = lineBreakSeq;

        if (showPassStateMode)
        {
            if (!disableOperate)
            {
                expandCell.setTextColor(BaseApplication.getContext().getResources().getColor(2131493724));
                expandCell.setClickable(true);
            }
            else
            {
                expandCell.setTextColor(BaseApplication.getContext().getResources().getColor(2131493752));
                expandCell.setClickable(false);
            }

        }

        TextCellLayout$MeasuredLine line = (TextCellLayout$MeasuredLine) lines.get((lines
                .size() - 1));

        float width = getCellWidth(expandCell);
        lineOffsetX = 0;
        currentY += lineSpacing;
        addCellToLine(line, expandCell, width);

    }

    /**
     * Adds a type-5 view-full-text cell when text was cut and showFullText is set, or whenever
     * forceFullText is set; it is built once, then refreshed and placed like the expand cell.
     */
    private void addFullTextCell(boolean hasDrawableCells)
    {
        //添加展开全文文本框
        if ((showFullText && !hasDrawableCells) || forceFullText)
        {

            if (viewFullTextCell == null)
            {
                viewFullTextCell = new InnerOperateTextCell(5, "查看全文");
                viewFullTextCell.useDefaultFont = true;
                viewFullTextCell.setCanCopy(false);
                viewFullTextCell.setFontSize(this.textSize);
            }

            viewFullTextCell.setDefaultShadowLayer(this.shadowDx,
                    this.shadowDy, this.shadowRadius, this.shadowColor);
            viewFullTextCell.setLinkColor(this.linkColor);

            lineBreakSeq += 0x100000;
            viewFullTextCell.linebreakSeq = lineBreakSeq;
            if (showPassStateMode)
            {
                if (!disableOperate)
                {
                    viewFullTextCell.setTextColor(BaseApplication.getContext().getResources().getColor(2131493724));
                    viewFullTextCell.setClickable(true);
                }
                else
                {
                    viewFullTextCell.setTextColor(BaseApplication.getContext().getResources().getColor(2131493752));
                    viewFullTextCell.setClickable(false);
                }
            }
            TextCellLayout$MeasuredLine line = (TextCellLayout$MeasuredLine) lines.get((lines
                    .size() - 1));

            float width = getCellWidth(viewFullTextCell);
            lineOffsetX = 0;
            currentY += lineSpacing;
            addCellToLine(line, viewFullTextCell, width);

        }
    }

    // truncate at last line
    private void truncateLastLine(int lineAvailableWidth)
    {
        if (lines.size() < 2)
        {
            newLine(0);
        }
        boolean full = false;
        TextCellLayout$MeasuredLine lastLine = (TextCellLayout$MeasuredLine) lines.get((lines.size() - 2));
        float ellipsisWidth = getCellWidth(ellipsisCell);
        lineOffsetX = 0;
        for (int j = 0, m = lastLine.getCount(); j < m; ++j)
        {
            TextCell curCell = lastLine.getCell(j);
            // With 300 px available, a 20 px ellipsis and 100 px already kept, 180 px remain for
            // this cell.
            int expectedWidth = (int) (lineAvailableWidth - ellipsisWidth - lineOffsetX);

            if (expectedWidth <= 0)
            {
                // No room left for anything but the ellipsis: the line is left as it is, without
                // an ellipsis.
                return;
            }
            ReasignablePair posAndWidth = measureBreakPosition(curCell,
                    expectedWidth);
            int breakPos = (Integer) posAndWidth.first;
            Rect rect = lastLine.getRect(j);
            float curCellWidth = rect.width();
            if (curCellWidth <= expectedWidth)
            {
                lineOffsetX = (int) (lineOffsetX + curCellWidth);
            }
            else
            {
                if (curCell.canBreak())
                {
                    // A line feed right before the cut is left out of the kept text.
                    if (charAtSafe(curCell.text,
                            breakPos - 1) == '\n')
                    {
                        --breakPos;
                    }

                    // The default ellipsis is glued onto the cut text; any other ellipsis gets a
                    // cell and rect of its own after it.
                    if ("...".equals(ellipsis))
                    {
                        curCell.text = curCell.text.substring(0, breakPos)
                                + ellipsis;
                        // Keeps the cut cell and drops every cell after it.
                        lastLine.truncate(j + 1);
                        lineOffsetX = (int) ((Float) posAndWidth.second + lineOffsetX);
                    }
                    else
                    {
                        curCell.text = curCell.text.substring(0, breakPos);
                        lastLine.truncate(j + 1);
                        Rect lastRect = lastLine.getRect(lastLine.getCount() - 1);
                        // The cut cell's rect is shrunk to the measured width, and the ellipsis
                        // rect starts where it ends.
                        lastRect.right = ((Float) posAndWidth.second).intValue() + lineOffsetX;
                        Rect newRect = new Rect(
                                lastLine.getRect(lastLine.getCount() - 1));

                        TextCell cell = lastLine
                                .getCell(lastLine.getCount() - 1);

                        if (cell.canBreak())
                        {
                            if (cell.text.endsWith("\n"))
                            {
                                cell.text = cell.text.substring(0, cell.text.length() - 1);
                            }
                        }

                        newRect.left = ((Float) posAndWidth.second).intValue() + lineOffsetX;
                        newRect.right = ((Float) posAndWidth.second).intValue() + lineOffsetX + (int) ellipsisWidth;
                        lastLine.addCell(ellipsisCell, newRect);
                    }
                    full = true;
                }
                else
                {
                    lastLine.truncate(j);
                }
                break;
            }
        }
        // lineOffsetX now marks where the ellipsis ends.
        lineOffsetX += (int) ellipsisWidth;
        // A single text line followed by the empty one: the reported width becomes this line's
        // width, and with the default ellipsis and no cut the dots are appended to the last
        // breakable cell.
        if (lines.size() == 2 && ((TextCellLayout$MeasuredLine) lines.get(1)).getCell(0) == null)
        {
            measuredWidth = lineOffsetX;
            if (!full && "...".equals(ellipsis))
            {
                TextCell endcell = lastLine.getCell(lastLine.getCount() - 1);
                if (endcell != null && endcell.canBreak())
                {
                    endcell.text += ellipsis;
                    full = true;
                }
            }
        }
        else
        {
            measuredWidth = (lineOffsetX > measuredWidth) ? lineOffsetX
                    : measuredWidth;
        }
        // Nothing was cut, or a non-breakable cell was dropped: the ellipsis cell is added after
        // the last kept cell, spanning from its right edge to lineOffsetX.
        if (!full)
        {
            Rect newRect = new Rect(
                    lastLine.getRect(lastLine.getCount() - 1));
            TextCell cell = lastLine
                    .getCell(lastLine.getCount() - 1);

            if (cell.canBreak())
            {
                if (cell.text.endsWith("\n"))
                {
                    cell.text = cell.text.substring(0, cell.text.length() - 1);
                }
            }
            newRect.left = newRect.right;
            newRect.right = (lineOffsetX);
            lastLine.addCell(ellipsisCell, newRect);
        }
    }

    //获取到textpaint
    public Paint getPaint()
    {
        return this.paint;
    }


    /**
     * Recolors every ColorTextCell in the laid-out lines, not in the source cells list.
     */
    public void setCellTextColor(int colorID)
    {
        if (this.lines == null)
        {
            return;
        }
        for (int j = 0, m = this.lines.size(); j < m; j++)
        {
            TextCellLayout$MeasuredLine line = (TextCellLayout$MeasuredLine) this.lines.get(j);
            for (int i = 0, length = line.getCount(); i < length; ++i)
            {
                TextCell cell = line.getCell(i);
                if (cell instanceof ColorTextCell)
                {
                    ((ColorTextCell) cell).setTextColor(colorID);
                }
            }
        }

    }

    /**
     * Counts runs of consecutive ColorTextCells, a run ending at the first other cell, and
     * recolors from run index colorType on. With colorType 1 the first run keeps its color; once
     * the count reaches colorType it stops growing, so every later ColorTextCell is recolored.
     */
    public void setCellTextColorFrom(int colorID, int colorType)
    {
        if (this.lines != null)
        {
            int count = lines.size();
            int j = 0;
            boolean isCurrentColor = false;

            for (int k = 0; k < count; k++)
            {
                TextCellLayout$MeasuredLine line = (TextCellLayout$MeasuredLine) this.lines.get(k);
                for (int i = 0, length = line.getCount(); i < length; ++i)
                {
                    TextCell cell = line.getCell(i);
                    if (cell instanceof ColorTextCell)
                    {

                        if (j < colorType)
                        {
                            isCurrentColor = true;
                        }
                        else
                        {
                            ((ColorTextCell) cell).setTextColor(colorID);
                        }
                    }
                    else if (isCurrentColor)
                    {
                        j++;
                        isCurrentColor = false;
                    }

                }
            }
        }
    }


    /**
     * Each item is centered vertically in totalHeight and drawn, then the canvas moves right by
     * its width and sideSpacing; the total move is undone at the end so the caller's origin is
     * unchanged.
     */
    private void drawLeftSideDrawables(Canvas canvas)
    {
        if (leftSideItems != null && !leftSideItems.isEmpty())
        {
            int lastLeft = 0;
            Iterator localIterator = this.leftSideItems.iterator();
            while (localIterator.hasNext())
            {
                DrawableHolder holder = (DrawableHolder) localIterator.next();
                int top = (this.totalHeight - holder.r.height()) / 2;
                canvas.translate(0, top);
                ensureDrawableBounds(holder);
                holder.drawable.draw(canvas);
                canvas.translate(0, -top);
                int transX = holder.r.width() + this.sideSpacing;
                canvas.translate(transX, 0);
                lastLeft += transX;
            }
            canvas.translate(-lastLeft, 0);
        }
    }

    private void ensureDrawableBounds(DrawableHolder holder)
    {
        if (!holder.drawable.getBounds().equals(holder.r))
        {
            holder.drawable.setBounds(holder.r);
        }
    }

    /**
     * Starts after the left items, the text width and one sideSpacing, the same offset
     * handleSideTouch subtracts; the canvas is moved back by the full distance at the end.
     */
    private void drawRightSideDrawables(Canvas canvas)
    {
        if (rightSideItems != null && !rightSideItems.isEmpty())
        {
            int lastLeft = sideItemsWidth(leftSideItems) + textWidth + sideSpacing;
            canvas.translate(lastLeft, 0);
            Iterator localIterator = this.rightSideItems.iterator();

            while (localIterator.hasNext())
            {
                DrawableHolder holder = (DrawableHolder) localIterator.next();
                int top = (this.totalHeight - holder.r.height()) / 2;
                canvas.translate(0, top);
                ensureDrawableBounds(holder);
                holder.drawable.draw(canvas);
                canvas.translate(0, -top);
                int transX = holder.r.width() + this.sideSpacing;
                canvas.translate(transX, 0);
                lastLeft += transX;
            }
            canvas.translate(-lastLeft, 0);
        }
    }

    /**
     * Only when an id exists: removes this layout's bitmap from the shared cache and recycles it.
     */
    private void recycleCacheBitmap()
    {
        if (cacheId > 0)
        {
            Bitmap bmp = (Bitmap) obtainBitmapCache()
                    .remove(Integer.valueOf(nextCacheId()));
            if (bmp != null)
            {
                bmp.recycle();
            }
        }
    }

    /**
     * A cached bitmap is offered only while needRedraw is false.
     */
    private Bitmap getCachedBitmap(TextLayoutBase host)
    {
        if (needRedraw == false)
        {
            Bitmap bitmap = (Bitmap) obtainBitmapCache().get(Integer.valueOf(nextCacheId()));
            if (bitmap != null)
            {
                return bitmap;
            }
        }
        return null;
    }

    private void initCacheHolder()
    {
        if (cellBitmapHolder == null && cacheId > 0)
        {
            cellBitmapHolder = new BitmapRecycler(this,
                    cacheId);
        }
    }

    /**
     * Replaces this layout's bitmap with a new ARGB_8888 one of measuredWidth × totalHeight at 4
     * bytes a pixel, so 600 × 200 takes 480,000 bytes. Any Throwable, including an out-of-memory
     * error or a zero size, turns the view cache off for this layout and returns null.
     */
    private Bitmap allocCacheBitmap()
    {
        Bitmap bitmap;
        try
        {
            recycleCacheBitmap();
            bitmap = Bitmap.createBitmap(measuredWidth, totalHeight,
                    Bitmap.Config.ARGB_8888);
            obtainBitmapCache().put(
                    Integer.valueOf(nextCacheId()), bitmap);
            initCacheHolder();
        } catch (Throwable ex)
        {
            this.viewCacheEnabled = false;
            QZLog.error("TextCellLayout", "allocCacheBitmap OutOfMemoryError.errMsg = "
                    + ex.getMessage());
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Requires an ETPaint, the font manager's view-cache flag, and at most 9 lines.
     */
    private boolean canUseViewCache()
    {
        return this.viewCacheEnabled
                && this.paint instanceof ETPaint
                && FontManager.enableTrueTypeFontViewCache()
                && this.lines.size() <= 9
                && this.lines.size() >= 0;

    }

    /**
     * Assigns an id from cacheIdCounter on first use and returns that same id afterwards.
     */
    private int nextCacheId()
    {
        if (cacheId < 0)
        {
            cacheId = cacheIdCounter.addAndGet(1);
        }

        return cacheId;
    }

    // 使用view cache
    private boolean drawCachedBitmap(Bitmap bitmap, Canvas canvas)
    {
        if (canvas != null)
        {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        return true;
    }

    public void setShadow(int dx, int dy, int radius, int color)
    {
        shadowDx = dx;
        shadowDy = dy;
        shadowRadius = radius;
        shadowColor = color;
    }

    /**
     * Clearing the shader makes the next draw rebuild it from these values.
     */
    public void setGradient(int[] colors, float[] positions,
                            GradientDrawable.Orientation orientation)
    {
        gradientShader = null;
        gradientColors = colors;
        gradientPositions = positions;
        gradientOrientation = orientation;
    }

    /**
     * Needs both arrays. The gradient spans the text width and totalHeight, with start and end
     * points chosen by orientation: LEFT_RIGHT at width 300 runs from (0, 0) to (300, 0), and
     * TL_BR is also the default.
     */
    private void updateGradient()
    {
        if (gradientColors == null || gradientPositions == null)
        {
            return;
        }
        if (gradientShader != null && cachedWidth == textWidth)
        {
            return;
        }
        cachedWidth = textWidth;

        Rect shaderRect = new Rect(0, 0, cachedWidth, totalHeight);
        float x0, y0, x1, y1;
        switch (gradientOrientation)
        {
            case TOP_BOTTOM:
                x0 = x1 = shaderRect.left;
                y0 = shaderRect.top;
                y1 = shaderRect.bottom * 1.0f;
                break;
            case TR_BL:
                x0 = shaderRect.right;
                y0 = shaderRect.top;
                x1 = shaderRect.left * 1.0f;
                y1 = shaderRect.bottom * 1.0f;
                break;
            case RIGHT_LEFT:
                x0 = shaderRect.right;
                y0 = shaderRect.top;
                x1 = shaderRect.left * 1.0f;
                y1 = y0;
                break;
            case BR_TL:
                x0 = shaderRect.right;
                y0 = shaderRect.bottom;
                x1 = shaderRect.left * 1.0f;
                y1 = shaderRect.top * 1.0f;
                break;
            case BOTTOM_TOP:
                x0 = x1 = shaderRect.left;
                y0 = shaderRect.bottom;
                y1 = shaderRect.top * 1.0f;
                break;
            case BL_TR:
                x0 = shaderRect.left;
                y0 = shaderRect.bottom;
                x1 = shaderRect.right * 1.0f;
                y1 = shaderRect.top * 1.0f;
                break;
            case LEFT_RIGHT:
                x0 = shaderRect.left;
                y0 = shaderRect.top;
                x1 = shaderRect.right * 1.0f;
                y1 = y0;
                break;
            case TL_BR:
            default:
                x0 = shaderRect.left;
                y0 = shaderRect.top;
                x1 = shaderRect.right * 1.0f;
                y1 = shaderRect.bottom * 1.0f;
                break;
        }

        gradientShader = new LinearGradient(x0, y0, x1, y1, gradientColors,
                gradientPositions, Shader.TileMode.CLAMP);
    }

    /**
     * Read once from config in dp with a default of 30 and cached in px; a result of 0 or less is
     * looked up again on the next call.
     */
    public int getLargeFontSize()
    {
        if (largeFontSize <= 0)
        {
            largeFontSize = com.syteria.util.ViewUtils.dip2px(QzoneConfig.getInstance().getConfig("QzCustomFont", "LargeFontSize", 30));
        }
        return largeFontSize;
    }

    /**
     * Returns false, drawing nothing, while a measure runs. The check before the lock lets a
     * caller skip instead of waiting for a running measure to release the instance.
     */
    public boolean draw(TextLayoutBase host, Canvas canvas)
    {
        // skip while measuring
        if (measuring)
        {
            return false;
        }

        synchronized (this)
        {
            if (measuring)
            {
                return false;
            }
            else
            {

                // Size and typeface are set on every draw because layout also sets them on this
                // paint.
                if (fontSizeMode == 1)
                {
                    applyTextSize((float) getLargeFontSize());
                }
                else
                {
                    applyTextSize(this.textSize);
                }
                paint.setTypeface(typeface);

                int colorBackup = textColor;
                int lineColorBackup = linkColor;
                // The animation color replaces text and link color only for this draw, and the
                // originals are restored below; while the animation runs another invalidate is
                // posted 33 ms later.
                if (colorAnimation != null)
                {
                    if (colorAnimation.getTransformation(AnimationUtils
                            .currentAnimationTimeMillis(), transformation))
                    {
                        invalidateView();
                    }
                    textColor = colorAnimation.getCurrentColor();
                    linkColor = colorAnimation.getCurrentColor();
                }

                paint.setTypeface(typeface);
                paint.setShadowLayer(shadowDx, shadowDy,
                        shadowRadius, shadowColor);

                updateGradient();
                if (gradientShader != null)
                {
                    paint.setShader(gradientShader);
                }

                drawContent(host, canvas);

                // The shader is taken off the paint again once drawing is done.
                if (gradientShader != null)
                {
                    paint.setShader(null);
                }

                textColor = colorBackup;
                linkColor = lineColorBackup;
                return true;
            }
        }
    }

    /**
     * Renders cells, highlights and side drawables either straight to canvas or into this layout's
     * cache bitmap, which is then copied to canvas. A null canvas only fills the cache, as measure
     * does after layout.
     */
    private boolean drawContent(TextLayoutBase host, Canvas canvas)
    {
        boolean cacheUsed = canUseViewCache();

        Bitmap bitmap = getCachedBitmap(host);

        // A valid cached bitmap and a real canvas: copy it and stop.
        if (cacheUsed && bitmap != null && canvas != null)
        {
            return drawCachedBitmap(bitmap, canvas);
        }

        // Pre-render call with a bitmap still valid: nothing to do.
        if (canvas == null && bitmap != null && !needRedraw)
        {
            return false;
        }

        Canvas bitmapCanvas;

        // Cache in use: render into a fresh bitmap; if allocation fails, fall back to canvas and
        // keep the cache off.
        if (cacheUsed)
        {
            bitmap = allocCacheBitmap();
            if (bitmap != null)
            {
                bitmapCanvas = new Canvas(bitmap);
            }
            else
            {
                viewCacheEnabled = false;
                cacheUsed = false;
                bitmapCanvas = canvas;
            }
        }

        else if (bitmap != null)
        {
            recycleCacheBitmap();
            bitmap = null;
            bitmapCanvas = canvas;
        }
        else
        {
            bitmapCanvas = canvas;
        }

        // do not layout if both layout and canvas are null
        if (canvas == null && bitmapCanvas == null)
        {
            return false;
        }

        bitmapCanvas.translate(paddingLeft, paddingTop);

        drawLeftSideDrawables(bitmapCanvas);
        drawRightSideDrawables(bitmapCanvas);
        // Bottom gravity moves text down by totalHeight - measuredHeight, which is non-zero only
        // when side drawables are taller than the text.
        if (gravity == Gravity.BOTTOM)
        {
            bitmapCanvas.translate(sideItemsWidth(leftSideItems), (float) (totalHeight - measuredHeight));
        }
        else
        {
            bitmapCanvas.translate(sideItemsWidth(leftSideItems), 0);
        }

        // Pressed look: fills measuredWidth × totalHeight with pressedColor, shader off, then
        // restores color and shader.
        if (pressedHighlight && host.isPressed())
        {
            int oldColor = paint.getColor();
            paint.setColor(pressedColor);
            Shader oldShader = paint.getShader();
            paint.setShader(null);
            bitmapCanvas.drawRect(0, 0, measuredWidth, totalHeight, paint);
            paint.setShader(oldShader);
            paint.setColor(oldColor);
        }

        int lineTotal = lines.size();
        int lineheightSize = lineHeights.size();
        for (int i = 0; i < lineTotal; ++i)
        {

            TextCellLayout$MeasuredLine line = (TextCellLayout$MeasuredLine) this.lines.get(i);
            int totalLineCells = line.getCount();
            // Centers each line: a 400 px line in 600 px gets offset 100, stored on the line and
            // undone after its cells.
            if (gravity == Gravity.CENTER_HORIZONTAL)
            {
                int w = line.getWidth();
                int offset = (measuredWidth - w) / 2;
                line.setOffset(offset);
                bitmapCanvas.translate(offset, 0);
            }
            //如果前方有引导图
            if (this.lineBackground != null && line.getRect(0) != null)
            {
                Rect rect1 = line.getRect(0);
                int height = rect1.bottom - rect1.top; //文本高度
                bitmapCanvas.translate(-ViewUtils.dpToPx(3f), 0);
                Rect rect = new Rect(0, rect1.top + height / 4, line.getWidth() + ViewUtils.dpToPx(6f),
                        rect1.top + height * 3 / 4);//设置为文本高度的一半高度
                this.lineBackground.setBounds(rect);
                this.lineBackground.draw(bitmapCanvas);
                bitmapCanvas.translate(ViewUtils.dpToPx(3f), 0);
            }
            for (int j = 0; j < totalLineCells; ++j)
            {
                TextCell cell = line.getCell(j);
                Rect dstRect = line.getRect(j);
                // Lines without a height entry fall back to the default line height.
                int lineHeight = (i < lineheightSize ? (Integer) lineHeights
                        .get(i) : TextCellHelper.defaultLineHeight);
                if (cell.isEmo() && !cell.isDrawableLoaded)
                {
                    EmoCell emoCell = (EmoCell) cell;
                    emoCell.reloadDrawable(host);
                }
                //支持文字选择功能
                if (this.selecting && this.pressedCell != null && !pressedCell.canCopy() && this.pressedCell.type == 3)
                {
                    if (cell.linebreakSeq == this.pressedCell.linebreakSeq)
                    {
                        this.paint.setColor(selectionColor);
                        tempRect.set(
                                dstRect.left - highlightPadding,
                                dstRect.top - highlightPadding,
                                dstRect.right + highlightPadding,
                                dstRect.top + lineHeight + highlightPadding);
                        Shader oldShader = paint
                                .getShader();
                        paint.setShader(null);
                        bitmapCanvas.drawRect(
                                tempRect,
                                paint);
                        paint.setShader(oldShader);
                    }
                    cell.draw(bitmapCanvas, this.paint, lineHeight, dstRect,
                            textColor, linkColor, bitmap);
                    continue;
                }
                // Normal highlight for a pressed piece when showPassStateMode is on, or for any
                // copyable piece while selecting; never for a NetImageCell.
                if ((cell.isPresseding && showPassStateMode || (this.selecting && cell.canCopy())) && !(cell instanceof NetImageCell))
                {
                    this.paint.setColor(selectionColor);
                    tempRect.set(
                            dstRect.left - highlightPadding,
                            dstRect.top - highlightPadding,
                            dstRect.right + highlightPadding,
                            dstRect.top + lineHeight + highlightPadding);
                    Shader oldShader = paint
                            .getShader();
                    paint.setShader(null);
                    bitmapCanvas.drawRect(
                            tempRect,
                            paint);
                    paint.setShader(oldShader);
                }
                cell.draw(bitmapCanvas, paint, lineHeight, dstRect,
                        textColor, linkColor, bitmap);
            }
            if (gravity == Gravity.CENTER_HORIZONTAL && line.getOffset() != 0)
            {
                bitmapCanvas.translate(-line.getOffset(), 0);
            }
        }

        // Undoes padding, left side width and the bottom-gravity shift; the side drawable helpers
        // already undid their own moves.
        if (gravity == Gravity.BOTTOM)
        {
            bitmapCanvas.translate(-(paddingLeft + sideItemsWidth(leftSideItems)), (-paddingTop - totalHeight + measuredHeight));
        }
        else
        {
            bitmapCanvas.translate(-(paddingLeft + sideItemsWidth(leftSideItems)), -paddingTop);
        }

        // Copies the freshly rendered bitmap to the real canvas.
        if (cacheUsed && canvas != null)
        {
            drawCachedBitmap(bitmap, canvas);
        }

        // From now on the bitmap may be reused until something sets needRedraw again, such as
        // markDirty, setTextColor or a touch event.
        needRedraw = false;
        return true;
    }

    /**
     * ASCII letters, digits and the listed punctuation count as word chars, so breaks avoid
     * splitting them; any other char, including every non-ASCII one, may end a line.
     */
    private boolean isWordChar(char c)
    {
        return ((c >= 'a') && (c <= 'z')) || ((c >= 'A') && (c <= 'Z'))
                || ((c >= '0') && (c <= '9')) || (c == '\'') || (c == ';')
                || (c == ',') || (c == '.') || (c == '?') || (c == '!')
                || (c == '"') || (c == '_') || (c == '-')
                || (c == ':')
                || (c == '@');
    }

    /**
     * Scans back from index to the first non-word char, skips spaces before it, and returns two
     * past the last non-space found: in "ab cd" from index 4 it stops at the space at 2, sees 'b'
     * at 1 and returns 3, the start of "cd". Returns 0 when the text up to index is all word
     * chars.
     */
    private int findWordStart(String text, int index)
    {
        int k;
        for (int i = index; i >= 0; --i)
        {
            char c = text.charAt(i);
            if (c == ' ' || !isWordChar(c))
            {
                // see if previous char is a space
                k = i - 1;
                for (; k >= 0; --k)
                {
                    if (text.charAt(k) != ' ')
                    {
                        break;
                    }
                }
                return k + 2;
            }
        }
        return 0;
    }

    /**
     * Out of range or null text yields char 0, which is not a word char, space or line feed, so
     * callers treat it as a plain boundary.
     */
    private char charAtSafe(String text, int index)
    {
        if (index < 0 || text == null || index >= text.length())
        {
            return 0;
        }
        return text.charAt(index);
    }

    // moves a break position so that words are not split
    private int adjustBreak(String text, int pos)
    {
        if (charAtSafe(text, pos - 1) == '\n')
        {
            return pos;
        }

        if (isWordChar(charAtSafe(text, pos - 1))
                && isWordChar(charAtSafe(text, pos)))
        {
            return findWordStart(text, pos - 1);
        }

        if (charAtSafe(text, pos) == ' ' || charAtSafe(text, pos) == '\n')
        {
            return pos + 1;
        }

        return pos;
    }

    public void setOperateDisabled(boolean isDisable)
    {
        disableOperate = isDisable;
    }

    /**
     * Not marked dirty; applies at the next layout.
     */
    public void setForceFullText(boolean isForceFullText)
    {
        this.forceFullText = isForceFullText;
    }

    public void setBreakable(boolean breakable)
    {
        this.breakable = breakable;
    }

    /**
     * Uses a new anti-aliased paint.
     */
    public TextCellLayout(TextLayoutBase host)
    {
        this(host, new Paint(1));
        if (NotDoVerifyClasses.enabled)
        {
            MobileQQ.class.getName();
        }
    }

    public void setMaxWidth(int maxWidth)
    {
        this.maxWidth = maxWidth;
    }

    public void setFontSizeMode(int fontMode)
    {
        this.fontSizeMode = fontMode;
        markDirty();
    }

    /**
     * Also leaves the paint at that size. The height is ceil(descent - top) of the font metrics.
     */
    private void updateFontHeight(float oldSize)
    {
        paint.setTextSize(oldSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        fontHeight = (int) Math.ceil(metrics.descent - metrics.top);
    }

    /**
     * Computed only while fontHeight is 0; after that the argument is ignored and the value kept
     * current by applyTextSize is returned.
     */
    public int getFontHeight(float oldSize)
    {
        if (fontHeight == 0)
        {
            updateFontHeight(oldSize);
        }
        return fontHeight;
    }

    public void setLayoutHost(TextLayoutBase host)
    {
        layoutHost = host;
    }

    /**
     * A null paint is replaced by a new anti-aliased one.
     */
    public TextCellLayout(TextLayoutBase host, Paint paint)
    {
        if (paint == null)
        {
            paint = new Paint(1);
        }
        this.paint = paint;
        layoutHost = host;
    }

    /**
     * A named family wins when Typeface.create returns one; otherwise fontType 1, 2 or 3 picks the
     * sans, serif or monospace family, and any other value leaves it null for setTypefaceStyle to
     * resolve from the style alone.
     */
    public void setFont(String fontName, int fontType, int sizeType)
    {
        Typeface typeface = null;
        if (fontName != null)
        {
            typeface = Typeface.create(fontName, sizeType);
            if (typeface != null)
            {
                applyTypeface(typeface);
                return;
            }
        }
        switch (fontType)
        {
            case 1: {
                typeface = Typeface.SANS_SERIF;
                break;
            }
            case 2: {
                typeface = Typeface.SERIF;
                break;
            }
            case 3: {
                typeface = Typeface.MONOSPACE;
                break;
            }
            default:
                break;
        }
        setTypefaceStyle(typeface, sizeType);
    }


    /**
     * A positive style resolves a typeface for it and fakes whatever the result lacks: asking for
     * bold-italic (3) from a face that is only bold leaves italic (2), so text is skewed by -0.25
     * without fake bold. A style of 0 or less turns both fakes off.
     */
    public void setTypefaceStyle(Typeface tf, int style)
    {
        if (style > 0)
        {
            if (tf == null)
            {
                tf = Typeface.defaultFromStyle(style);
            }
            else
            {
                tf = Typeface.create(tf, style);
            }

            applyTypeface(tf);
            // now compute what (if any) algorithmic styling is needed
            int need = style & ~(tf != null ? tf.getStyle() : 0);
            paint.setFakeBoldText((need & Typeface.BOLD) != 0);
            paint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);
        }
        else
        {
            paint.setFakeBoldText(false);
            paint.setTextSkewX(0);
            applyTypeface(tf);
        }
    }

    /**
     * Only a change is applied; it also becomes defaultTypeface, which the font reset paths
     * restore, and marks the layout dirty.
     */
    private void applyTypeface(Typeface tf)
    {
        if (paint.getTypeface() != tf) {
            paint.setTypeface(tf);
            defaultTypeface = tf;
            typeface = tf;
            markDirty();
        }
    }

    /**
     * Maps 1 and 3 to themselves and every other value to 2.
     */
    public static int normalizeFontStyle(int sizeType)
    {
        int fontStyle = 2;
        switch (sizeType)
        {
            case 1: {
                fontStyle = 1;
                break;
            }
            case 3: {
                fontStyle = 3;
                break;
            }
            default:
                break;
        }
        return fontStyle;
    }

    public void setGravity(int gravity)
    {
        this.gravity = gravity;
    }

    public void setFakeBold(boolean bold)
    {
        paint.setFakeBoldText(bold);
    }

    /**
     * Keeps the caller's list; layout writes converted text back into its cells.
     */
    public void setCells(ArrayList cell)
    {
        this.cells = cell;
        markDirty();
    }

    public void setCell(TextCell cell)
    {
        this.cells = new ArrayList();
        this.cells.add(cell);
        markDirty();
    }

    /**
     * While a non-copyable type-3 cell is pressed, returns only the pieces of its run; otherwise
     * every copyable piece. It reads the laid-out lines, so collapsed or cut text is what it
     * returns.
     */
    public String getCopyableText()
    {
        if (cells == null)
        {
            return "";
        }
        StringBuilder textBuilder = new StringBuilder();
        int lineCount = lines.size();
        for (int i = 0; i < lineCount; ++i)
        {
            TextCellLayout$MeasuredLine line = (TextCellLayout$MeasuredLine) lines.get(i);
            int cellCount = line.getCount();
            for (int j = 0; j < cellCount; ++j)
            {
                TextCell curCell = line.getCell(j);
                if (pressedCell != null && !pressedCell.canCopy() && pressedCell.type == 3)
                {
                    if (curCell.linebreakSeq == pressedCell.linebreakSeq)
                    {
                        textBuilder.append(curCell.getText());
                    }
                }
                else if (curCell.canCopy())
                {
                    textBuilder.append(curCell.getText());
                }
            }
        }
        return textBuilder.toString();
    }

    /**
     * Concatenates every laid-out piece, including appended operate cells and the ellipsis; null
     * when no cells were set.
     */
    public String getFullText()
    {
        if (cells == null)
        {
            return null;
        }
        StringBuilder textBuilder = new StringBuilder();
        int lineCount = lines.size();
        for (int i = 0; i < lineCount; ++i)
        {
            TextCellLayout$MeasuredLine line = (TextCellLayout$MeasuredLine) lines.get(i);
            int cellCount = line.getCount();
            for (int j = 0; j < cellCount; ++j)
            {
                TextCell curCell = line.getCell(j);
                textBuilder.append(curCell.getText());
            }
        }
        return textBuilder.toString();
    }

    /**
     * Stored so layout and draw can apply it again; fontSizeMode 1 overrides it there.
     */
    public void setTextSize(float textSize)
    {
        this.textSize = textSize;
        applyTextSize(textSize);
        markDirty();
    }

    protected void applyTextSize(float textSize)
    {
        paint.setTextSize(textSize);
        updateFontHeight(textSize);
    }

    public float getTextSize()
    {
        return paint.getTextSize();
    }

    public void setTextColor(int textColor)
    {
        this.textColor = textColor;
        this.needRedraw = true;
    }

    public void setTextHightLightColors(ColorStateList colors)
    {
        this.highlightColors = colors;
    }

    public void setSecondaryTextColor(ColorStateList colors)
    {
        this.secondaryTextColor = colors;
    }

    public void setLineSpacing(int lineSpacing)
    {
        this.lineSpacing = lineSpacing;
    }

    public void setLinkColor(int color)
    {
        linkColor = color;
    }

    public void setCopyColor(int color)
    {
        selectionColor = color;
    }

    public void setCopyToClipboardEnabled(boolean enabled)
    {
        copyToClipboardEnabled = enabled;
    }

    /**
     * null is ignored. truncateLastLine glues the default "..." onto the text; any other string
     * gets its own cell.
     */
    public void setEllipsis(String ellipsis)
    {
        if (ellipsis != null)
        {
            this.ellipsis = ellipsis;
            this.ellipsisCell = new TextCell(0, ellipsis);
        }
    }

    /**
     * Fewer than two colors or a zero duration removes the animation. Otherwise it repeats
     * forever, reversing direction each cycle, with a start time of 0 so it is already running on
     * the first draw.
     */
    public void setColorAnimation(ArrayList colors, int duration)
    {
        if (colorAnimation != null)
        {
            colorAnimation.cancel();
        }
        if (colors != null && colors.size() >= 2 && duration != 0)
        {
            colorAnimation = new TextColorAnimation(colors);
            colorAnimation.setFillAfter(true);
            colorAnimation.setRepeatCount(-1);
            colorAnimation.setRepeatMode(2);
            colorAnimation.setInterpolator(new LinearInterpolator());
            colorAnimation.setDuration(duration);
            colorAnimation.setStartTime(0L);
        }
        else
        {
            colorAnimation = null;
        }
    }

    /**
     * Posts a redraw 33 ms later, about 30 frames a second while draw keeps calling it.
     */
    public void invalidateView()
    {
        if (layoutHost != null)
        {
            View attachedView = layoutHost.getAttachedView();
            if (attachedView != null)
            {
                attachedView.postInvalidateDelayed(33L);
            }
        }
    }


    /**
     * Acts only when etFont is non-empty and fontType still equals the layout's current fontType,
     * so a result for an earlier request is dropped. On a failed apply the paint returns to its
     * source paint; on success the ETPaint becomes the paint and a LayoutRelayoutTask is posted to
     * the attached view.
     */
    private void applyEtFontAsync(final int fontType, String etFont)
    {
        if (TextUtils.isEmpty(etFont) || fontType != this.fontType)
        {
            return;
        }

        ETPaint etPaint;
        if (paint instanceof ETPaint)
        {
            etPaint = (ETPaint) paint;
        }
        else
        {
            etPaint = new ETPaint(
                    Paint.ANTI_ALIAS_FLAG);
        }

        if (!etPaint.applyFont(fontType, etFont, paint))
        {

            if (paint instanceof ETPaint)
            {
                paint = ((ETPaint) paint).getSourcePaint();
            }
            return;
        }
        paint = etPaint;

        View view = layoutHost.getAttachedView();
        if (view != null)
        {
            view.post(new LayoutRelayoutTask(this, view));
        }
    }

    /**
     * An empty font name reverts to the source paint and defaultTypeface, and the same font path
     * already applied is a no-op. loadFont gets the callback created once for this layout, and
     * when it returns a non-empty local name the font is applied at once.
     */
    public void setDownloadableFont(final int fontType, String etFont)
    {
        if (TextUtils.isEmpty(etFont))
        {
            if (paint instanceof ETPaint)
            {
                paint = ((ETPaint) paint).getSourcePaint();
            }
            this.fontType = 0;
            typeface = defaultTypeface;
            return;
        }

        if (paint instanceof ETPaint && etFont.equals(((ETPaint) paint).getFontPath()))
        {
            return;
        }

        this.fontType = fontType;
        if (fontResult == null)
        {
            fontResult = new LayoutFullFontCallback(this, fontType);
        }

        String localFileName = FontInterface.loadFont(fontType, etFont, null,
                fontResult);

        if (TextUtils.isEmpty(localFileName))
        {
            return;
        }

        applyEtFontAsync(fontType, localFileName);
    }

    /**
     * Always drops an ETPaint first. Asking again for the current fontType keeps the current
     * typeface; the font manager receives this layout's listener, and a null typeface from it
     * leaves typeface as it was.
     */
    public void setSystemFont(final int fontType, String etFont)
    {
        if (paint instanceof ETPaint)
        {
            paint = ((ETPaint) paint).getSourcePaint();
        }

        if (TextUtils.isEmpty(etFont))
        {
            this.fontType = 0;
            typeface = defaultTypeface;
            return;
        }
        if (this.fontType == fontType)
        {
            return;
        }

        this.fontType = fontType;
        if (this.listener == null)
        {
            this.listener = new LayoutFontLoadListener(this, fontType);
        }

        Typeface tf = QzoneFontManager.getInstance().getTypeface(fontType, etFont,
                this.listener);
        if (tf != null)
        {
            typeface = tf;
        }
    }

    /**
     * Does nothing when the support type is disabled; 1 and 2 use system fonts, 3 a downloadable
     * font, and other enabled values reset.
     */
    public void setFontByType(final int fontType, final String etFont,
                              final int fontSupportType)
    {
        if (!FontManager.isFontEnable(fontSupportType))
        {
            return;
        }
        switch (fontSupportType)
        {
            case 1:
            case 2:
                setSystemFont(fontType, etFont);
                break;
            case 3:
                setDownloadableFont(fontType, etFont);
                break;
            default:
                resetFont();
                break;
        }
    }

    /**
     * Returns to the source paint of an ETPaint and to defaultTypeface, with fontType 0.
     */
    public void resetFont()
    {
        if (paint instanceof ETPaint)
        {
            paint = ((ETPaint) paint).getSourcePaint();
        }
        this.fontType = 0;
        typeface = defaultTypeface;
    }

    /**
     * Matters only when text was cut, where addFullTextCell then adds the view-full-text cell. Not
     * marked dirty.
     */
    public void setShowFullText(boolean showFullText)
    {
        this.showFullText = showFullText;
    }

}
