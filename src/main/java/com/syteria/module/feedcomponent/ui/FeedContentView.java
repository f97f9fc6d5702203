/*
 * A single View that lays out and draws a feed item's content (title, summary, picture text,
 * comment pictures and picture areas) as a vertical stack of SubAreaShell wrappers, with no child
 * views. setContentInfo appends shells to areaShells in order. onMeasure gives each shell its top
 * and sums their heights. onDraw walks the same order, translating the canvas by each shell's
 * height, and can first draw the leading shell into a pooled bitmap from BitmapManager. Touches go
 * to the gesture detector, then to the shell under the point with coordinates shifted into that
 * shell. Accessibility goes through FeedContentView$FeedContentViewTouchHelper. clearAreas,
 * recycle, releaseResources and restoreAreas manage the reused area objects.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RelativeLayout;

import com.syteria.adapter.feedcomponent.AdapterConst$UI;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellAdvContainerAttach;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.CellSummary;
import com.syteria.proxy.feedcomponent.model.CellTitleInfo;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.AreaClickListener;
import unnamed.AreaLongClickListener;
import unnamed.ContentViewClickListener;
import unnamed.ContentViewLongClickListener;
import unnamed.FeedContentGestureListener;

/**
 * Feed的自定义控件
 *
 */
public class FeedContentView extends View implements RecycleableWrapper
{
    /**
     * Read once when the class loads; later screen-size changes are not picked up here.
     */
    public static int sScreenWidth = FeedGlobalEnv.getInstance().getScreenWidth();
    public static final int sMarginSmall = FeedResources.getDimenPx(274);
    public static final int sMarginMedium = FeedResources.getDimenPx(275);
    protected static final int sDefaultTextSize = FeedResources.getTextSizeById(820);
    protected static final int sPicMarginLeft = (int) FeedResources.getDimenFloat(277);
    protected static final int sPicMarginTop = (int) FeedResources.getDimenFloat(278);
    protected static final int sPicMarginBottom = (int) FeedResources.getDimenFloat(279);
    /**
     * This is the screen width that calcPicSize uses for its limits.
     */
    protected static int sScreenWidthCopy = FeedGlobalEnv.getInstance().getScreenWidth();
    /**
     * Static scratch values that calcPicSize writes while it computes a size; they are shared by
     * every instance.
     */
    protected static int sMaxPicWidth = 0;
    protected static int sMaxPicHeight = 0;
    
    /**
     * Size caps for lucky-money pictures, passed through FeedEnv's clampWidth and clampHeight
     * before use.
     */
    static final int sLuckyMoneyMaxWidth = FeedUIHelper.dpToPx(210.0F);
    static final int sLuckyMoneyMaxHeight = FeedUIHelper.dpToPx(250.0F);
    
    /**
     * Set by setFeedPos together with feedIndex.
     */
    public int feedPosition;
    protected int feedIndex;
    /**
     * Running total built in onMeasure; it ends as the measured height.
     */
    protected int contentHeight;
    
    /**
     * One long-click listener shared by every instance.
     */
    protected static OnLongClickListener sLongClickListener = new ContentViewLongClickListener();
    
    public BusinessFeedData feedData;
    /**
     * When true, findShellAt also checks x. setContentInfo also passes this flag on as the forward
     * flag for text areas and the card flag for pictures, and uses it to allow comment pictures.
     */
    public boolean strictHitTest;
    /**
     * The list order is the vertical order used by measuring, drawing and hit testing, so all
     * three must walk it the same way.
     */
    protected final ArrayList<SubAreaShell> areaShells;
    protected GestureDetector gestureDetector;
    protected Paint paint;
    
    /*
     * 辅助绘制优化
     */
    protected ArrayList<FeedBitmap> cachedBitmaps;
    /**
     * Shells left to draw normally after the leading ones were cached in bitmaps; rebuilt on each
     * draw and only allocated when BitmapManager.enabled is set.
     */
    protected ArrayList<SubAreaShell> drawShells;
    /**
     * Reused on every draw so onDraw does not allocate rectangles.
     */
    protected Rect srcRect;
    protected Rect dstRect;
    CommentPicArea commentPicArea;
    
    /**
     * The summary shell, set only by addTextAreas; the pic-up layout gives it a doubled height in
     * both measuring and drawing.
     */
    protected SubAreaShell textShell;
    
    protected FeedSinglePicArea singlePicArea;
    protected FeedMultiPicArea multiPicArea;
    protected FeedVideoView videoView;
    public FeedEventTagArea eventTagArea;
    
    /**
     * Stays -1 until setMultiPicAreaVideo sets it; setMultiPicAreaVideoPos does nothing while it
     * is negative.
     */
    protected int videoAreaIndex = -1;// feed包含video对象时候，video存放pic数组里面的游标
    /**
     * One instance per view, rebound on each setContentInfo instead of being recreated.
     */
    protected final FeedThemeAlbumArea themeAlbumArea;
    protected final FeedDynamicAlbumArea dynamicAlbumArea;
    
    protected FeedContentView$FeedContentViewTouchHelper touchHelper;
    
    /**
     * Set by recycle; while it is set, onDraw takes the plain drawing path.
     */
    boolean isRecycled;
    /**
     * The shell that received the last touch; when a touch moves to another shell, this one is
     * reset.
     */
    SubAreaShell pressedShell;
    
    public int pendingOffsetX;
    public int pendingOffsetY;
    
    public boolean isLaidOut;
    public boolean hasExtraFlag;
    public String summaryUniKey;
    /**
     * Spoken as the description of accessibility id 0.
     */
    public String desc = "";
    /**
     * The ad action button shown with this content, if any; its click animation is played by
     * AnimationViewUpdateTask.
     */
    public AdvHolder advHolder;

    /**
     * Holds the ad action button, if any.
     */
    public static class AdvHolder {
        public View advButton;
    }
    
    public FeedContentView(Context context)
    {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // All three constructors set up the same final fields before calling init().
        this.areaShells = new ArrayList<SubAreaShell>();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.srcRect = new Rect();
        this.dstRect = new Rect();
        this.themeAlbumArea = new FeedThemeAlbumArea();
        this.dynamicAlbumArea = new FeedDynamicAlbumArea();
        init();
    }
    
    public FeedContentView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.areaShells = new ArrayList<SubAreaShell>();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.srcRect = new Rect();
        this.dstRect = new Rect();
        this.themeAlbumArea = new FeedThemeAlbumArea();
        this.dynamicAlbumArea = new FeedDynamicAlbumArea();
        init();
    }
    
    public FeedContentView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.areaShells = new ArrayList<SubAreaShell>();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.srcRect = new Rect();
        this.dstRect = new Rect();
        this.themeAlbumArea = new FeedThemeAlbumArea();
        this.dynamicAlbumArea = new FeedDynamicAlbumArea();
        init();
    }
    
    public boolean hasPictureBusiFlag()
    {
        // True only when busiParam maps key 61 to "1"; a null anywhere along the chain gives
        // false.
        return feedData != null && feedData.getPictureInfo() != null && feedData.getPictureInfo().busiParam != null
                && "1".equals(feedData.getPictureInfo().busiParam.get(61));
    }
    
    protected void init()
    {
        // The bitmap lists exist only under this flag, so clearBitmaps and prepareBitmapShells
        // must run only when it is set.
        if (BitmapManager.enabled) {
            cachedBitmaps = new ArrayList<FeedBitmap>();
            drawShells = new ArrayList<SubAreaShell>();
        }
        
        setOnClickListener(clickListener);
        setOnLongClickListener(sLongClickListener);
        // Subclasses can override initAreas to build other picture areas.
        initAreas();
        eventTagArea = new FeedEventTagArea();
    }
    
    protected void initAreas()
    {
        multiPicArea = new FeedMultiPicArea(false);
        singlePicArea = new FeedSinglePicArea(false);
    }
    
    /**
     * Computes the single picture's rectangle on screen, assuming the picture sits at the bottom
     * of this view. For example, screen position (0, 300), view height 500, picture 320×240, left
     * padding 10 and left offset 20 give (30, 560, 350, 800). Without a single-picture area, the
     * size is zero.
     */
    public View fillBounds(Rect bounds)
    {
        int originWidth = 0, originHeight = 0;
        if (singlePicArea != null) {
            originWidth = singlePicArea.getWidth();
            originHeight = singlePicArea.getHeight();
        }
        
        int width = getWidth();
        int height = getHeight();
        int location[] = new int[2];
        getLocationOnScreen(location);
        if (bounds == null) {
            bounds = new Rect();
        }
        bounds.left = location[0] + getPaddingLeft();
        if (singlePicArea != null) {
            bounds.left += singlePicArea.getLeftOffset();
        }
        bounds.top = location[1] + height - originHeight;
        bounds.right = bounds.left + originWidth;
        bounds.bottom = bounds.top + originHeight;
        
        // Returns this view, not the rectangle; the caller's own Rect, when given, is filled in
        // place.
        return this;
    }
    
    public void setDesc(String desc)
    {
        this.desc = desc;
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        contentHeight = 0;
        boolean needPadding = false;
        
        if (feedData != null) {
            needPadding = (feedData.feedType == 4098);
        }
        
        if (needPadding) {
            // 在标题的上面加空间
            setPadding(getPaddingLeft(), 0, getPaddingRight(), getPaddingBottom());
            contentHeight += getPaddingTop();
        }
        
        if (textShell != null && feedData != null
                && !feedData.isSubOfMultiAdvContainerFeed()
                && !feedData.getFeedCommInfo().isBizRecomFeeds()) {
            // Measured before the loop so its height is known when the shells are stacked.
            textShell.measure(AreaManager.fullContentWidth, heightMeasureSpec);
        }
        
        for (SubAreaShell shell : areaShells) {
            // These tops are what findShellAt and the touch helper use to locate shells.
            shell.setTop(contentHeight);
            
            // areaShells only gets shells after setContentInfo has stored a non-null feedData, so
            // the loop relies on feedData whenever shells exist.
            if (feedData.isSubOfFriendBirthdayContainerFeed()) {
                contentHeight += shell.getHeight();
            }
            else if (feedData.getFeedCommInfo().isPicUpLayout() && textShell != null && shell == textShell) {
                // 如果有图片存在，则文字的高度应乘以2
                if (textShell.getArea() != null && textShell.getArea() instanceof FeedTextArea) {
                    if (((FeedTextArea) textShell.getArea()).getDisplayedLineCount() == 1) {
                        // A single-line text in the pic-up layout takes twice its height minus
                        // dp3; a height of 40 gives 80 − dp3.
                        contentHeight += shell.getHeight() * 2 - AreaManager.dp3;
                    }
                    else {
                        contentHeight += shell.getHeight();
                    }
                }
                else {
                    contentHeight += shell.getHeight();
                }
                
                this.contentHeight = contentHeight;
                // The left padding is set during measuring, so it only takes effect from this pass
                // onward.
                textShell.setLeftPadding(AreaManager.dp12);
            }
            else {
                if (shell == textShell && !feedData.isAdFeeds()) {
                    // Non-ad text is measured again at full content width just before its height
                    // is added.
                    textShell.measure(AreaManager.fullContentWidth, heightMeasureSpec);
                    contentHeight += shell.getHeight();
                }
                else {
                    contentHeight += shell.getHeight();
                }
            }
        }
        
        if (feedData != null && !needPadding && feedData.isForwardFeed()
                && feedData.getCellSummaryV2() != null && !TextUtils.isEmpty(feedData.getCellSummaryV2().displayStr)) {
            // A forward feed that shows a summary gets an extra dp7 at the bottom.
            contentHeight += AreaManager.dp7;
        }
        
        // The first matching feed kind picks the width; the height is always contentHeight.
        if (feedData != null && feedData.isSubOfFriendBirthdayContainerFeed() && feedData.isSubOfSingleAdvContainerNewStyle() == false) {
            setMeasuredDimension(AreaManager.fullTextWidth, contentHeight);
        }
        else if (feedData != null && feedData.isSubOfSingleAdvContainerFeed() && feedData.isSubOfSingleAdvContainerNewStyle() == false) {
            setMeasuredDimension(AreaManager.textWidth, contentHeight);
        }
        else if (feedData != null && (feedData.isSubOfMultiAdvContainerFeed() || feedData.isSubOfSingleAdvContainerNewStyle())) {
            setMeasuredDimension(
                    (feedData.isSquareCardStyle() ? AreaManager.bodyWidth : AreaManager.summaryWidthFull) - AreaManager.paddingSmall * 2, contentHeight);
        }
        else if (feedData != null && feedData.getFeedCommInfo().isBizRecomFeeds()) {
            setMeasuredDimension(AreaManager.innerContentWidth, contentHeight);
        }
        else {
            setMeasuredDimension(AreaManager.screenWidth, contentHeight);
        }

        if (FeedEnv.getInstance().isAccessibilityMode()) {
            if (touchHelper == null) {
                // Created lazily on the first measure in accessibility mode. clearAreas drops it,
                // so the next measure after clearing creates a fresh helper.
                touchHelper = new FeedContentView$FeedContentViewTouchHelper(this, this);
                ViewCompat.setAccessibilityDelegate(this, touchHelper);
                ViewCompat.setImportantForAccessibility(this,
                        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        }
    }
    
    @Override
    protected void onDraw(Canvas canvas)
    {
        if (BitmapManager.enabled && areaShells.size() > 0 && !isRecycled) {
            // Returns the previous frame's bitmaps to the pool before new ones are taken.
            clearBitmaps();
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop());
            int height = 0;
            // Caches the leading shell into a bitmap where it can and puts the remaining shells
            // into drawShells.
            prepareBitmapShells(areaShells);
            
            for (FeedBitmap bitmap : cachedBitmaps) {
                dstRect.right = FeedBitmap.BITMAP_WIDTH;
                srcRect.right = FeedBitmap.BITMAP_WIDTH;
                
                dstRect.bottom = bitmap.offset;
                srcRect.top = height;
                srcRect.bottom = height + bitmap.offset;
                
                // drawBitmap takes the source rectangle first, so dstRect is the bitmap region and
                // srcRect the canvas target. With offsets 80 and 60, the bitmaps land at 0–80 and
                // 80–140, and the canvas then moves down by 140.
                canvas.drawBitmap(bitmap.getBitmap(), dstRect, srcRect, null);
                height += bitmap.offset;
            }
            
            // Moves the canvas below the cached part so the remaining shells start where the
            // bitmaps end.
            canvas.translate(0, height);
            for (SubAreaShell shell : drawShells) {
                shell.draw(canvas, paint);
                
                // Uses the same height rule as onMeasure; if the two differed, drawn content would
                // drift from the tops used for touches.
                if (feedData.getFeedCommInfo().isPicUpLayout() && textShell != null && shell == textShell) {
                    // 如果有图片存在，则文字的高度应乘以2
                    if (textShell.getArea() != null && textShell.getArea() instanceof FeedTextArea) {
                        if (((FeedTextArea) textShell.getArea()).getDisplayedLineCount() == 1) {
                            canvas.translate(0, shell.getHeight() * 2 - AreaManager.dp3);
                        }
                        else {
                            canvas.translate(0, shell.getHeight());
                        }
                    }
                    else {
                        canvas.translate(0, shell.getHeight());
                    }
                }
                else {
                    canvas.translate(0, shell.getHeight());
                }
            }
            
            canvas.restore();
        }
        else {
            // Plain path: every shell is drawn directly, in list order.
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop());
            for (SubAreaShell shell : areaShells) {
                shell.draw(canvas, paint);
                
                if (feedData.getFeedCommInfo().isPicUpLayout() && textShell != null && shell == textShell) {
                    // 如果有图片存在，则文字的高度应乘以2
                    if (textShell.getArea() != null && textShell.getArea() instanceof FeedTextArea) {
                        if (((FeedTextArea) textShell.getArea()).getDisplayedLineCount() == 1) {
                            canvas.translate(0, shell.getHeight() * 2 - AreaManager.dp3);
                        }
                        else {
                            canvas.translate(0, shell.getHeight());
                        }
                    }
                    else {
                        canvas.translate(0, shell.getHeight());
                    }
                }
                else {
                    canvas.translate(0, shell.getHeight());
                }
            }
            canvas.restore();
        }
    }
    
    protected void prepareBitmapShells(ArrayList<SubAreaShell> shells)
    {
        int start = 0;
        FeedBitmap bitmap;
        // Only the first shell is considered, and it is cached when its area type is 5 or 6 and it
        // fits the obtained bitmap. Otherwise the bitmap goes back to the pool and the shell is
        // drawn normally. areaShells must not be empty, which onDraw checks.
        SubAreaShell shell = areaShells.get(0);
        if (shell.getAreaType() == 5) {
            bitmap = BitmapManager.getInstance().obtainBitmap(shell.getHeight());
            if (bitmap != null && shell.getHeight() <= bitmap.getHeight()) {
                shell.drawOffset(bitmap.getCanvas(), paint, 0, 0);
                cachedBitmaps.add(bitmap);
                // The offset records how many pixels of this bitmap hold content; onDraw uses it
                // as the drawn height.
                bitmap.offset += shell.getHeight();
                start++;
            }
            else {
                BitmapManager.getInstance().releaseBitmap(bitmap);
                shell = null;
            }
        }
        
        if (shell != null && shell.getAreaType() == 6) {
            bitmap = BitmapManager.getInstance().obtainBitmap(shell.getHeight());
            if (bitmap != null && shell.getHeight() <= bitmap.getHeight()) {
                shell.drawOffset(bitmap.getCanvas(), paint, 0, 0);
                cachedBitmaps.add(bitmap);
                bitmap.offset += shell.getHeight();
                start++;
            }
            else {
                BitmapManager.getInstance().releaseBitmap(bitmap);
            }
        }
        
        // 已画入缓存位图的区域不再单独绘制
        int index = 0;
        for (SubAreaShell subArea : areaShells) {
            // Skips the shells already drawn into bitmaps.
            if (index++ < start) {
                continue;
            }
            drawShells.add(subArea);
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent)
    {
        // A gesture detector, when one is set and consumes the event, takes priority over shell
        // handling.
        if (gestureDetector != null && gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        
        SubAreaShell touchedShell = findShellAt(motionEvent.getX(), motionEvent.getY());
        // Pressed state follows the finger: the previous shell is reset as soon as the touch is
        // over a different shell or over none.
        if (touchedShell != pressedShell) {
            if (pressedShell != null) {
                pressedShell.resetTouch();
            }
            pressedShell = touchedShell;
        }
        
        if (touchedShell != null) {
            MotionEvent e = MotionEvent.obtain(motionEvent);
            // The copy is shifted into the shell's own coordinates: y = 250 over a shell with top
            // 200 arrives as 50. Recycling the copy leaves the original event intact for super.
            e.offsetLocation(0, touchedShell.getTop() * -1);
            
            boolean result = touchedShell.onTouch(e);
            
            e.recycle();
            if (result) {
                return true;
            }
        }
        
        // Otherwise View's own handling runs, which triggers the click and long-click listeners
        // set in init.
        return super.onTouchEvent(motionEvent);
    }
    
    SubAreaShell findShellAt(float x, float y)
    {
        // Bounds are exclusive, so a point exactly on an edge hits nothing. With shells at tops 0
        // and 100, y = 100 finds no shell.
        if (strictHitTest) {
            for (SubAreaShell shell : areaShells) {
                if (y > shell.getTop() && y < shell.getBottom()) {
                    if (x > shell.getLeft() && x < shell.getRight()) {
                        return shell;
                    }
                }
            }
            return null;
        }
        else {
            // The loose test only compares y, so any x inside a shell's row selects it.
            for (SubAreaShell shell : areaShells) {
                if (y > shell.getTop() && y < shell.getBottom()) {
                    return shell;
                }
            }
            return null;
        }
    }
    
    public void setMyFeedContentInfo(BusinessFeedData feedData, boolean strictHitTest)
    {
        
    }
    
    protected void addTextAreas(BusinessFeedData feedData, boolean isForward, boolean isCardWidth, boolean titleHasIcon)
    {
        // Adds up to three shells in order (title, summary, picture text). bizSubAreaShell ends as
        // the last one added, and only that shell gets the bottom padding at the end.
        SubAreaShell bizSubAreaShell = null;
        boolean hasTitle = false;
        SubArea tmp;
        
        CellTitleInfo titleInfo = feedData.getTitleInfoV2();
        
        boolean isBizRecomFeeds = feedData.getFeedCommInfo().isBizRecomFeeds();
        // The title only appears for non-forward feeds with a non-empty displayTitle outside the
        // pic-up layout.
        if (!isForward && titleInfo != null && !TextUtils.isEmpty(titleInfo.displayTitle) && !feedData.getFeedCommInfo().isPicUpLayout()) {
            hasTitle = true;
            tmp = AreaManager.getInstance().getTitleArea(titleInfo, isCardWidth, titleInfo.uniKey, isBizRecomFeeds);
            bizSubAreaShell = SubAreaShell.wrap(tmp);
            if (isCardWidth) {
                bizSubAreaShell.setTopPadding(AreaManager.dp9);
            }
            bizSubAreaShell.setLeftPadding(AreaManager.dp10);
            bizSubAreaShell.setOnAreaClickListener(areaClickListener);
            bizSubAreaShell.setOnAreaLongClickListener(areaLongClickListener);
            bizSubAreaShell.setHostView(this);
            areaShells.add(bizSubAreaShell);
        }
        
        CellSummary summary = feedData.getCellSummaryV2();
        // 转发的superlike摘要
        if (isForward && (feedData.getFeedCommInfo().feedsAttr & 0x80000) != 0 && !hideSummary) {
            if (summary != null && !TextUtils.isEmpty(summary.displayStr)) {
                tmp = AreaManager.getInstance().getSummaryArea(summary, isCardWidth, summary.uniKey + "superlike");
                bizSubAreaShell = SubAreaShell.wrap(tmp);
                bizSubAreaShell.setLeftPadding(AreaManager.dp10);
                bizSubAreaShell.setOnAreaClickListener(areaClickListener);
                bizSubAreaShell.setHostView(this);
                areaShells.add(bizSubAreaShell);
            }
        }
        else if (!hideSummary && summary != null && !TextUtils.isEmpty(summary.displayStr)) {
            // Recorded for other code to read; textShell is also set only on this path.
            summaryUniKey = summary.uniKey;
            tmp = AreaManager.getInstance().createSummaryArea(summary, isCardWidth, summary.uniKey, feedData.getFeedCommInfo().isBizRecomFeeds(),
                    feedData.feedType == 4097,
                    feedData.getFeedCommInfo().isVideoAdv() || feedData.getFeedCommInfo().isBrandUgcAdvFeeds());
            bizSubAreaShell = SubAreaShell.wrap(tmp);
            
            if (isForward) {
                bizSubAreaShell.measure(-2, 0);
            }
            else {
                if (feedData.isSubOfFriendBirthdayContainerFeed()) {
                    bizSubAreaShell.measure(AreaManager.fullTextWidth - AreaManager.dp10 * 2 - AreaManager.dp6, 0);
                }
                else if (feedData.isSubOfMultiAdvContainerFeed()
                        || feedData.isSubOfSingleAdvContainerFeed()) {
                    bizSubAreaShell.measure(AreaManager.innerContentWidth - AreaManager.dp6 * 2, 0);
                }
                else if (feedData.isSubOfMultiAdvContainerFeed()
                        || feedData.isSubOfSingleAdvContainerFeed()) {
                    bizSubAreaShell.measure(AreaManager.innerContentWidth - AreaManager.dp6 * 2, 0);
                }
                // These paddings are applied in order, so a later match replaces an earlier one:
                // ad dp6, then card without title dp11, then birthday dp6, and finally dp9 below
                // for yunying feeds.
                if (feedData.isAdFeeds()) {
                    bizSubAreaShell.setTopPadding(AreaManager.dp6);
                }
                if (isCardWidth && !hasTitle) {
                    bizSubAreaShell.setTopPadding(AreaManager.dp11);
                }
                if (feedData.isSubOfFriendBirthdayContainerFeed()) {
                    bizSubAreaShell.setTopPadding(AreaManager.dp6);
                }
                // Reads this.feedData rather than the parameter, so it depends on what
                // setContentInfo stored first.
                if (this.feedData != null && this.feedData.getFeedCommInfo().isBizRecomFeeds()
                        && this.feedData.getFeedCommInfo().isPicUpLayout()) {
                    bizSubAreaShell.measure(AreaManager.textWidth - AreaManager.dp20, 0);
                }
            }
            bizSubAreaShell.setLeftPadding(AreaManager.dp10);
            if (feedData.getFeedCommInfo().isYunYingFeeds()) {
                bizSubAreaShell.setTopPadding(AreaManager.dp9);
            }
            bizSubAreaShell.setOnAreaClickListener(areaClickListener);
            bizSubAreaShell.setOnAreaLongClickListener(areaLongClickListener);
            bizSubAreaShell.setHostView(this);
            areaShells.add(bizSubAreaShell);
            textShell = bizSubAreaShell;
            
        }
        CellPictureInfo pictureInfo = feedData.getPictureInfo();
        if (pictureInfo != null && !TextUtils.isEmpty(pictureInfo.displayStr)) {
            tmp = AreaManager.getInstance().getPictureArea(pictureInfo, isCardWidth, pictureInfo.uniKey,
                    false);
            bizSubAreaShell = SubAreaShell.wrap(tmp);
            bizSubAreaShell.setLeftPadding(AreaManager.dp10);
            bizSubAreaShell.setOnAreaClickListener(areaClickListener);
            bizSubAreaShell.setOnAreaLongClickListener(areaLongClickListener);
            bizSubAreaShell.setHostView(this);
            areaShells.add(bizSubAreaShell);
        }
        
        // A card-width last shell gets dp5 below it when a bottom recommendation exists, otherwise
        // dp3 or dp10 depending on titleHasIcon.
        if (isCardWidth && bizSubAreaShell != null) {
            if (hasBottomRecomm(feedData)) {
                bizSubAreaShell.setBottomPadding(AreaManager.dp5);
            }
            else {
                bizSubAreaShell.setBottomPadding(titleHasIcon ? AreaManager.dp3 : AreaManager.dp10);
            }
        }
        
        // Birthday sub-feeds override that bottom padding with dp5 or dp3.
        if (feedData != null && feedData.isSubOfFriendBirthdayContainerFeed() && bizSubAreaShell != null) {
            if (hasBottomRecomm(feedData)) {
                bizSubAreaShell.setBottomPadding(AreaManager.dp5);
            }
            else {
                bizSubAreaShell.setBottomPadding(AreaManager.dp3);
            }
        }
    }

    /**
     * 添加主题相册
     * 
     * @param picInfoArray
     * @param mode
     * @param multiStyle
     */
    protected void addThemeAlbum(BusinessFeedData feedData, FeedPictureInfo[] picInfoArray, int mode, boolean multiStyle)
    {
        int margin;
        SubAreaShell bizSubShell;
        // The shared area is rebound to the new pictures. The margin is dp5 in multi style and dp7
        // otherwise.
        themeAlbumArea.setFeedData(feedData, picInfoArray, mode, multiStyle);
        margin = multiStyle ? AreaManager.dp5 : AreaManager.dp7;
        bizSubShell = SubAreaShell.wrap(themeAlbumArea);
        bizSubShell.setTopPadding(margin);
        bizSubShell.setHostView(this);
        bizSubShell.setOnAreaClickListener(areaClickListener);
        bizSubShell.setOnAreaLongClickListener(areaLongClickListener);
        areaShells.add(bizSubShell);
    }

    /**
     * 添加评级tag
     * 
     */
    protected void addEventTag(BusinessFeedData feedData, CellBottomRecomm cellBottomRecomm, boolean isCard)
    {
        SubAreaShell subAreaShell = null;
        subAreaShell = SubAreaShell.wrap(eventTagArea);
        // isTopAligned comes from the last addPicAreas call, so this method sees the current
        // alignment only when it runs after addPicAreas.
        if (isTopAligned) {
            subAreaShell.setTopPadding(AreaManager.dp5);
            subAreaShell.setLeftPadding(AreaManager.dp10);
            subAreaShell.setBottomPadding(AreaManager.dp12);
        }
        subAreaShell.setHostView(this);
        subAreaShell.setOnAreaClickListener(areaClickListener);
        subAreaShell.setOnAreaLongClickListener(areaLongClickListener);
        // The recommendation cell is pre-calculated before the tag area binds to it.
        cellBottomRecomm.preCalculate();
        eventTagArea.bind(feedData, cellBottomRecomm, isCard, this);
        areaShells.add(subAreaShell);
    }

    /**
     *
     * @param picInfoArray
     * @param multiStyle
     */
    protected void addDynamicAlbum(BusinessFeedData feedData, FeedPictureInfo[] picInfoArray, boolean multiStyle)
    {
        int margin;
        FeedPictureInfo pictureInfo;
        SubAreaShell bizSubShell;
        // Uses only the first picture, so the array must not be empty; addPicAreas checks this
        // before calling.
        pictureInfo = picInfoArray[0];
        dynamicAlbumArea.bind(feedData, pictureInfo, pictureInfo.areaWidth, pictureInfo.areaHeight, multiStyle);
        margin = multiStyle ? AreaManager.dp5 : AreaManager.dp7;
        bizSubShell = SubAreaShell.wrap(dynamicAlbumArea);
        bizSubShell.setTopPadding(margin);
        bizSubShell.setHostView(this);
        bizSubShell.setOnAreaClickListener(areaClickListener);
        bizSubShell.setOnAreaLongClickListener(areaLongClickListener);
        if (multiStyle) {
            bizSubShell.setLeftPadding(AreaManager.dp10);
            if (hasBottomRecomm(feedData)) {
                bizSubShell.setBottomPadding(AreaManager.dp5);
            }
            else {
                bizSubShell.setBottomPadding(AreaManager.dynamicAlbumPaddingBottom);
            }
        }
        areaShells.add(bizSubShell);
    }
    
    private boolean isTopAligned;
    
    protected void addPicAreas(
            BusinessFeedData feedData,
            FeedPictureInfo[] picInfoArray,
            int mode,
            boolean topAligned,
            int uploadnum,
            boolean isCard)
    {
        // Saved for addEventTag, which reads it later.
        isTopAligned = topAligned;
        int textMarginTop = 0;
        int picCount = countPictures(picInfoArray);
        // Pictures show only when mode is not 3, at least one picture exists and the feed is not a
        // touch-flip ad.
        boolean showPictures = mode != 3 && picCount > 0;
        if (showPictures && feedData.isTouchFlipAdv()) {
            showPictures = false;
        }
        
        if (showPictures && picInfoArray != null && picInfoArray.length > 0) {
            // First match wins: theme album, then dynamic album, then a single picture, then a
            // multi-picture grid.
            if (feedData.isThemeAlbumFeed()) {
                addThemeAlbum(feedData, picInfoArray, mode, topAligned);
            }
            else if (feedData.isDynamicAlbumFeed()) {
                addDynamicAlbum(feedData, picInfoArray, topAligned);
            }
            else if (picCount == 1) {
                FeedPictureInfo pictureInfo = picInfoArray[0];
                singlePicArea.setFeedScale(FeedEnv.getInstance().getFeedScale());
                singlePicArea.setLayoutFlag(isCard);
                if(hasBottomRecomm(feedData)){
                	singlePicArea.setShowCommentBar(true);
                }
                // The last argument is true for biz-recommend feeds and for sub-feeds of ad
                // containers, and false otherwise.
                singlePicArea.bindData(feedData, pictureInfo, pictureInfo.areaWidth, pictureInfo.areaHeight,
                        getContext(), !(this.feedData.getFeedCommInfo().isBizRecomFeeds()
                                || this.feedData.isSubOfMultiAdvContainerFeed()
                                || this.feedData.isSubOfSingleAdvContainerFeed())
                        ? false : true);
                if (this.feedData.isSubOfMultiAdvContainerFeed() || this.feedData.isSubOfSingleAdvContainerFeed()) {
                    singlePicArea.setBorderFlags(0);
                }
                SubAreaShell picShell = SubAreaShell.wrap(singlePicArea);
                if (isCard) {
                    // The top padding is dp2 or dp8 on cards and dp5 or dp6 otherwise; ad feeds
                    // then replace it with dp6, or with 0 in the new container style.
                    textMarginTop = (topAligned ? AreaManager.dp2 : AreaManager.dp8);
                }
                else {
                    textMarginTop = (topAligned ? AreaManager.dp5 : AreaManager.dp6);
                }
                picShell.setTopPadding(textMarginTop);
                if (this.feedData.isAdFeeds()) {
                    if (this.feedData.isSubOfSingleAdvContainerNewStyle()) {
                        picShell.setTopPadding(0);
                    }
                    else {
                        picShell.setTopPadding(AreaManager.dp6);
                    }
                }
                if (topAligned && !feedData.getFeedCommInfo().isYunYingFeeds()) {
                    picShell.setLeftPadding(AreaManager.dp10);
                }
                picShell.setHostView(this);
                picShell.setOnAreaClickListener(areaClickListener);
                picShell.setOnAreaLongClickListener(areaLongClickListener);
                areaShells.add(picShell);
                if (this.feedData.isAttach()) {
                    // Attached pictures are centred inside the FeedView found as parent or
                    // grandparent. With a FeedView height of 400, picture 200, gap 20 and text 40,
                    // the top margin is (400 − 260) / 2 = 70.
                    if (getParent() instanceof FeedView || getParent().getParent() instanceof FeedView) {
                        FeedView feedView = null;
                        if (getParent() instanceof FeedView) {
                            feedView = (FeedView) getParent();
                        } else if (getParent().getParent() instanceof FeedView) {
                            feedView = (FeedView) getParent().getParent();
                        }
                        int picHeightTemp = feedView.getLayoutParams().height;
                        // 图片与附加文字在卡片内垂直居中
                        int hintMarginTop = (picHeightTemp - (AreaManager.attachPicSize + AreaManager.dp15Small + AreaManager.attachTextHeight)) / 2;

                        int marginLeftTemp = ((feedData.isSquareCardStyle() ? AreaManager.bodyWidth : AreaManager.summaryWidthFull) - AreaManager.attachPicSize)
                                / 2;
                        picShell.setLeftPadding(marginLeftTemp);
                        picShell.setTopPadding(hintMarginTop);
                        // The hint goes below the picture, and its bottom padding equals the top
                        // margin, so the whole block stays centred.
                        addAttachArea(feedData, hintMarginTop);
                    }
                }
            }
            else if (picCount > 1) {
                multiPicArea.setFeedScale(FeedEnv.getInstance().getFeedScale());
                multiPicArea.setPictures(picInfoArray);
                multiPicArea.setTotalCount(uploadnum, picCount);
                multiPicArea.setMultiPicStyle(FeedEnv.getInstance().getMultiPicStyle(
                        feedData));

                // Measured once here, before wrapping, so the shell knows its height in onMeasure.
                multiPicArea.measure(0, 0);
                SubAreaShell multiPicShell = SubAreaShell.wrap(multiPicArea);
                multiPicShell.setHostView(this);
                multiPicShell.setOnAreaClickListener(areaClickListener);
                multiPicShell.setOnAreaLongClickListener(areaLongClickListener);
                
                textMarginTop = (topAligned ? AreaManager.dp5 : AreaManager.dp6);
                multiPicShell.setTopPadding(textMarginTop);
                
                if (topAligned) {
                    multiPicShell.setLeftPadding(AreaManager.dp10);
                }
                areaShells.add(multiPicShell);
            }
        }
        
    }
    
    public boolean isAreaListEmpty()
    {
        // True both before any content is set and after clearAreas.
        return areaShells == null || areaShells.size() == 0;
    }
    
    public void setContentInfo(BusinessFeedData feedData, FeedPictureInfo[] picInfoArray,
                               int picMode,
                               boolean strictHitTest,
                               boolean hasVideo)
    {
        // Both fields are stored before the null check, so a null feed drops the old reference but
        // adds no shells. Shells are appended without clearing the list first.
        this.feedData = feedData;
        this.strictHitTest = strictHitTest;

        if(feedData == null){
            return;
        }

        boolean hasPictures;
        hasPictures = picMode != 3;
        hasPictures = hasPictures && (countPictures(picInfoArray) > 0 || hasVideo);
        addTextAreas(feedData, strictHitTest, false, hasPictures);
        
        // Mode 3 shows a placeholder and returns early, skipping comment pictures and picture
        // areas. A video with no pictures gets "NoVideoArea", any pictures get "NoPhotoArea", and
        // with neither the method continues.
        if (picMode == 3 && !feedData.getFeedCommInfo().isBizRecomFeeds()) {
            int picCount = countPictures(picInfoArray);
            SubAreaShell noPictureShell = null;
            if (hasVideo && picCount == 0) {
                noPictureShell = SubAreaShell.wrap(AreaManager.getInstance().getNoPhotoModeArea("NoVideoArea", true));
            }
            else if (picCount > 0) {
                noPictureShell = SubAreaShell.wrap(AreaManager.getInstance().getNoPhotoModeArea("NoPhotoArea", false));
            }
            
            if (noPictureShell != null) {
                noPictureShell.setTopPadding(sPicMarginTop);
                noPictureShell.setLeftPadding(AreaManager.dp10);
                noPictureShell.setHostView(this);
                areaShells.add(noPictureShell);
                return;
            }
        }

        if (strictHitTest && feedData.getCellSummaryV2() != null) {
            ArrayList commentPicInfo = feedData.getCellSummaryV2().summarypic;
            if (commentPicInfo != null && commentPicInfo.size() > 0) {
                // Taken from a pool; clearAreas gives it back through CommentPicArea.release.
                commentPicArea = CommentPicArea.obtain();
                commentPicArea.setFeedScale(FeedEnv.getInstance().getFeedScale());
                commentPicArea.setPictures(commentPicInfo, feedData.isInterestMessageFeeds());
                SubAreaShell shell = SubAreaShell.wrap(commentPicArea);
                shell.setHostView(this);
                shell.setTopPadding(AreaManager.dp6);
                shell.setLeftPadding(AreaManager.dp10);
                shell.setOnAreaClickListener(areaClickListener);
                shell.setBottomPadding(AreaManager.dp8);
                areaShells.add(shell);
            }
        }
        
        // The upload count comes from the picture cell if there is one, otherwise from the array
        // length, otherwise 0.
        int uploadnum = feedData.getPictureInfo() != null
                ? feedData.getPictureInfo().uploadnum
                : picInfoArray != null
                        ? picInfoArray.length
                        : 0;
        addPicAreas(feedData, picInfoArray, picMode, false, uploadnum, strictHitTest);

    }
    
    protected static void recycleShells(ArrayList<SubAreaShell> areaShells)
    {
        for (SubAreaShell shell : areaShells) {
            // Each shell goes back to the SubAreaShell pool, then the list is emptied.
            SubAreaShell.recycle(shell);
        }
        
        areaShells.clear();
    }
    
    protected boolean hideSummary;
    
    public void setHideSummary(boolean hide)
    {
        hideSummary = hide;
    }
    
    public static int countPictures(FeedPictureInfo[] pictureUrls)
    {
        // Counts array slots, so a null array gives 0.
        return pictureUrls != null
                ? pictureUrls.length
                : 0;
    }
    
    public static int[] getPicSize(FeedPictureInfo pictureUrl, int mode, boolean multiStyle)
    {
        return getPicSize(pictureUrl, mode, multiStyle, null);
    }
    
    public static int[] getPicSize(FeedPictureInfo pictureUrl, int mode, boolean multiStyle, final BusinessFeedData data)
    {
        int tmpWidth = 0;
        int tmpHeight = 0;
        if (pictureUrl.isNetworkImage()) {
            PictureUrl picture = pictureUrl.getUrl();
            if (picture != null) {
                tmpWidth = picture.width;
                tmpHeight = picture.height;
                // A network image missing either dimension falls back to fixed card sizes, with
                // mode 1 choosing the larger pair.
                if (tmpWidth == 0 || tmpHeight == 0) {
                    if (mode == 1) {
                        tmpWidth = AdapterConst$UI.cardWidthLarge;
                    }
                    else {
                        tmpWidth = AdapterConst$UI.cardWidthSmall;
                    }
                    if (mode == 1) {
                        tmpHeight = AdapterConst$UI.cardWidthMedium;
                    }
                    else {
                        tmpHeight = AdapterConst$UI.cardWidthMini;// 图片高度为0,暂时这么处理。
                    }
                }
            }
        }
        else if (pictureUrl.isLocalImage()) {
            // Local images always use the avatar and thumbnail sizes.
            tmpWidth = AdapterConst$UI.avatarSize;
            tmpHeight = AdapterConst$UI.thumbnailSize;
        }
        else {
            int[] size = calcPicSize(pictureUrl.getUrl(), multiStyle, data);
            tmpWidth = size[0];
            tmpHeight = size[1];
        }

        // The first two values are the computed size; the last two are always 200.
        int[] result = {
                tmpWidth, tmpHeight, 200, 200
                };
        
        return result;
    }
    
    static int[] calcPicSize(final PictureUrl url, boolean multiStyle, final BusinessFeedData data)
    {
        //屏幕边距
        int largePadding = AreaManager.dimen274;
        int smallPadding = AreaManager.dimen275;
        if(data != null && data.getFeedCommInfo().isYunYingFeeds()){
        	
        	// Yunying feeds drop the side paddings.
        	largePadding = 0;
        	smallPadding = 0;
        }
        
        int sizePadding = AreaManager.dp10;
        int scale = FeedEnv.getInstance().getScaleFactor();
        boolean forwarded = (data != null && data.isForwardFeed());
        
        int deviceWidth = sScreenWidthCopy;
        
        int widthVal;
        int heightVal;
        if (data != null && data.isCanvasAd()) {
            int maxCanvasAdWidth = sScreenWidthCopy - largePadding - smallPadding;
            // Canvas ads use a fixed 0.56 ratio: a width of 1020 gives a height of 571.
            int maxCanvasAdHeight = (int) (maxCanvasAdWidth * 0.56f);// 16：9
            widthVal = maxCanvasAdWidth;
            heightVal = maxCanvasAdHeight;
        } else {
            int maxWidth;
            if (data != null && data.isSubOfSingleAdvContainerFeed() && !data.isSubOfSingleAdvContainerNewStyle()) {
                maxWidth = AreaManager.textWidth;
            }
            else if (data != null && (data.isSubOfMultiAdvContainerFeed() || data.isSubOfSingleAdvContainerNewStyle())) {
                maxWidth = AreaManager.summaryWidthFull - AreaManager.paddingSmall * 2;
            }
            else if (data != null && data.getFeedCommInfo().isPicUpLayout()) {
                maxWidth = AreaManager.innerContentWidth - 2;
            }
            else if (multiStyle) {
                maxWidth = AreaManager.innerContentWidth + 2 - AreaManager.dp1;
            }
            else if (data != null && data.isLiveVideoFeed() && !FeedEnv.getInstance().isLiveFeedEnabled()) {
                if (FeedEnv.getInstance().isFullWidthPicture()) {
                    maxWidth = deviceWidth;
                }
                else {
                    maxWidth = deviceWidth - largePadding - smallPadding;
                }
            }
            else if (data != null && data.isAdFeeds()) {
                maxWidth = deviceWidth;
            }
            else if (data != null && data.getFeedCommInfo().isYunYingFeeds()) {
                maxWidth = deviceWidth - largePadding - smallPadding;
            }
            else if (FeedEnv.getInstance().isCompactStyle() &&
                    data != null && data.isAdFeeds() &&
                    !data.isSingleAdvContainerFeed() &&
                    data.getLocalInfo().canLike &&
                    data.getLocalInfo().canShare && data.getLocalInfo().canComment) {
                maxWidth = deviceWidth - largePadding - smallPadding;
            }
            else if (FeedEnv.getInstance().isFullWidthPicture() && data != null
                    && data.getSinglePicAdvStyle() == 4) {
                maxWidth = deviceWidth - largePadding - smallPadding;
            }
            else if (FeedEnv.getInstance().isCompactStyle()) {
                maxWidth = deviceWidth - largePadding - smallPadding;
            }
            else {
                maxWidth = deviceWidth;
            }

            // Container sub-feeds: attached pictures and square cards are square; other cards use
            // maxWidth / 1.78, so 1000 gives 561. Live video then overrides the height: square
            // when portrait or square, scaled by aspect when landscape.
            if (data != null && (data.isSubOfMultiAdvContainerFeed() || data.isSubOfSingleAdvContainerFeed())) {
                if (data.isAttach()) {
                    widthVal = AreaManager.attachPicSize;
                    heightVal = widthVal;
                }
                else if (data.isSquareCardStyle()) {
                    widthVal = AreaManager.bodyWidth - AreaManager.paddingSmall * 2;
                    heightVal = widthVal;
                }
                else {
                    int ratioHeight = (int) (maxWidth / 1.78F);
                    if (data.isLiveVideoFeed()) {
                        if (url.width <= url.height) {
                            widthVal = maxWidth;
                            heightVal = maxWidth;
                        }
                        else {
                            widthVal = maxWidth;
                            heightVal = (int) (url.height * (maxWidth / (url.width * 1.0)));
                        }
                    }
                    else {
                        widthVal = maxWidth;
                        heightVal = ratioHeight;
                    }
                }
                if (data.isLiveVideoFeed()) {
                    if (url.width <= url.height) {
                        heightVal = widthVal;
                    }
                    else {
                        heightVal = (int) (url.height * (widthVal / (url.width * 1.0)));
                    }
                }
            }
            else if (data != null && (data.getFeedCommInfo().isYunYingFeeds() || data.isAdFeeds())) {
                // Fills maxWidth and keeps the aspect ratio: an 800×600 picture with maxWidth 1000
                // becomes 1000×750. A zero width gives a square instead.
                widthVal = maxWidth;
                if (url.width == 0) {
                    heightVal = maxWidth;
                }
                else {
                    // 根据图片的宽高比来计算
                    heightVal = (int) (url.height * (maxWidth / (url.width * 1.0)));
                }
            }
            else if (multiStyle) {
                widthVal = maxWidth;
                // Multi style always uses the 1.78 ratio, whatever the picture's own size.
                heightVal = (int) (maxWidth / 1.78F);
            }
            else if (url.width != 0 && url.height != 0) {
                // This branch runs in full-width mode when the scaled width reaches maxWidth, for
                // live video in full-width mode, and for any ad.
                if (FeedEnv.getInstance().isFullWidthPicture() && (url.width * scale >= maxWidth)
                        || data != null && data.isLiveVideoFeed() && FeedEnv.getInstance().isFullWidthPicture()
                        || data != null && data.isAdFeeds()) {
                    // Live video and ads fill maxWidth: landscape keeps the aspect ratio, portrait
                    // or square becomes a square.
                    if ((data != null && data.isLiveVideoFeed()) || (data != null && data.isAdFeeds())) {
                        if (url.width > url.height) {
                            widthVal = maxWidth;
                            heightVal = (int) (url.height * (maxWidth / (url.width * 1.0)));
                        }
                        else {
                            widthVal = maxWidth;
                            heightVal = maxWidth;
                        }
                    } else if (url.width < url.height) {
                        // 竖图
                        if (url.height > (url.width * 1.8)) {
                            // 缩放一下图片,限定到原图的1.6倍
                            widthVal = Math.min(url.width, maxWidth - (forwarded
                                    ? sizePadding
                                    : largePadding) * 2);
                            // Very tall pictures, over 1.8 times their width, are limited in width
                            // and cut to 1.6 times that width. For example, 400×1000 with maxWidth
                            // 1080 and padding 30 gives 400×640.
                            heightVal = Math.min(url.height, (int) (widthVal * 1.6));
                        } else if (url.height > sScreenWidthCopy * 1.02) {
                            // A height over 1.02 screen widths is capped at the screen width, and
                            // the width keeps the ratio: 800×1200 on a 1080 screen becomes
                            // 720×1080.
                            heightVal = sScreenWidthCopy;
                            widthVal = (int) (url.width * heightVal * 1.0 / url.height);
                        } else {
                            widthVal = url.width;
                            heightVal = url.height;
                        }
                    }
                    else if (url.width > url.height * 3) {// 横向图
                        // Panoramas wider than 3:1 keep their height, and their width is capped at
                        // maxWidth and at three times the height: 2000×400 with maxWidth 1080
                        // gives 1080×400.
                        widthVal = Math.min(maxWidth, url.height * 3);
                        heightVal = url.height;
                    }
                    else {
                        // Other landscape pictures fill maxWidth with their height scaled to
                        // match.
                        widthVal = maxWidth;
                        heightVal = (int) (url.height * (maxWidth / (url.width * 1.0)));
                    }
                }
                else {

                    if (data != null && data.getCellLuckyMoney() != null) {
                        // Caps come from the lucky-money limits for lucky-money feeds, and
                        // otherwise from maxWidth times FeedEnv's width scale, with the height cap
                        // derived from the width cap.
                        sMaxPicWidth = FeedEnv.getInstance().clampWidth(sLuckyMoneyMaxWidth);
                        sMaxPicHeight = FeedEnv.getInstance().clampHeight(sLuckyMoneyMaxHeight);
                    } else {
                        sMaxPicWidth = Math.round(maxWidth * FeedEnv.getInstance().getWidthScale());
                        sMaxPicHeight = Math.round(sMaxPicWidth * FeedEnv.getInstance().getHeightScale());
                    }

                    logMediaFrame("maxPicWidth", String.valueOf(sMaxPicWidth));
                    logMediaFrame("maxPicHeight", String.valueOf(sMaxPicHeight));
                    // w and h are the factors that would fit the width cap and the height cap;
                    // comparing them decides which side limits the picture.
                    float w = sMaxPicWidth * 1.0f / url.width;
                    float h = sMaxPicHeight * 1.0f / url.height;

                    logMediaFrame("w", String.valueOf(w));
                    logMediaFrame("h", String.valueOf(h));

                    // The width goes first when w < h with both above 1, when both are below 1, or
                    // when w < 1 < h. For example, caps 600×800 and a 1200×900 picture give w 0.5
                    // and h 0.889, so width goes first: width 600, height 600 / 1200 × 900 = 450.
                    if ((w < h && w > 1 && h > 1)
                            || (w < h && w < 1 && h < 1)
                            || (w < 1 && h > 1)) {
                        logMediaFrame("先计算", "w");
                        // Pictures wider than 5:1 take the full width cap and a fifth of it as
                        // height.
                        if (url.width > url.height * 5) {

                            widthVal = sMaxPicWidth;
                            heightVal = sMaxPicWidth / 5;
                        } else {
                            widthVal = url.width * scale >= sMaxPicWidth ? sMaxPicWidth : url.width * scale;
                            if (data != null && data.getCellLive() != null) {

                                // Feeds with a live cell always use the full width cap.
                                widthVal = sMaxPicWidth;
                            }

                            heightVal = (int) (widthVal * 1.0f / url.width * url.height);
                        }
                    }
                    else {
                        logMediaFrame("先计算", "h");
                        // The height-first branch mirrors the width-first one: taller than 1:5
                        // takes the full height cap and a fifth of it as width.
                        if (url.height > url.width * 5) {
                            widthVal = sMaxPicHeight / 5;
                            heightVal = sMaxPicHeight;
                        } else {
                            heightVal = url.height * scale >= sMaxPicHeight ? sMaxPicHeight : url.height * scale;
                            if (data != null && data.getCellLive() != null) {

                                heightVal = sMaxPicHeight;
                            }
                            widthVal = (int) (heightVal * 1.0f / url.height * url.width);
                            
                        }
                    }

                    if (data != null && data.getCellLuckyMoney() != null) {
                        sMaxPicWidth = FeedEnv.getInstance().clampWidth(sLuckyMoneyMaxWidth);
                        sMaxPicHeight = FeedEnv.getInstance().clampHeight(sLuckyMoneyMaxHeight);
                    } else {
                        sMaxPicWidth = Math.round(maxWidth * FeedEnv.getInstance().getWidthScale());
                        sMaxPicHeight = Math.round(sMaxPicWidth * FeedEnv.getInstance().getHeightScale());
                    }

                    logMediaFrame("width", String.valueOf(widthVal));
                    logMediaFrame("height", String.valueOf(heightVal));
                }
            }
            else {
                // Unknown picture dimensions give a maxWidth square.
                widthVal = maxWidth;
                heightVal = maxWidth;
            }
        }
        int[] result = new int[2];
        result[0] = widthVal;
        result[1] = heightVal;
        
        return result;
    }

    public static void logMediaFrame(final String tag, final String mesage) {
        // Every tag gets the same prefix so these size logs can be filtered together.
        FLog.info("MEDIAFRAME-" + tag, mesage);
    }
    
    protected void clearBitmaps()
    {
        // Needs the lists created in init, so callers run it only when BitmapManager.enabled is
        // set.
        drawShells.clear();
        
        for (FeedBitmap bitmap : cachedBitmaps) {
            BitmapManager.getInstance().releaseBitmap(bitmap);
        }
        cachedBitmaps.clear();
    }
    
    public void clearAreas()
    {
        // Resets the shared areas, returns the comment-picture area and the shells to their pools,
        // and drops the touch helper so the next measure makes a new one.
        textShell = null;
        multiPicArea.reset();
        singlePicArea.hideAdFrame();
        themeAlbumArea.reset();
        dynamicAlbumArea.resetPlayback();
        dynamicAlbumArea.resetPlayback();
        CommentPicArea.release(commentPicArea);
        commentPicArea = null;
        recycleShells(areaShells);
        pressedShell = null;
        touchHelper = null;
        if (eventTagArea != null) {
            eventTagArea.reset();
        }
    }

    protected OnClickListener clickListener = new ContentViewClickListener(this);
    protected SubAreaShell.OnAreaLongClickListener areaLongClickListener = new AreaLongClickListener(this);
    protected SubAreaShell.OnAreaClickListener areaClickListener = new AreaClickListener(this);

    GestureDetector.OnGestureListener gestureListener = new FeedContentGestureListener(this);

    public OnFeedElementClickListener elementClickListener;

    public void setOnFeedElementClickListener(OnFeedElementClickListener l)
    {
        elementClickListener = l;
    }
    
    @Override
    public void recycle()
    {
        // Unlike clearAreas, this leaves areaShells in place; onDraw stops using bitmap caching
        // once this flag is set.
        isRecycled = true;
        if (BitmapManager.enabled) {
            clearBitmaps();
        }
        pendingOffsetX = 0;
        pendingOffsetY = 0;
        
        multiPicArea.recycle();
        singlePicArea.recycle();
        
        if (themeAlbumArea != null) {
            themeAlbumArea.recycle();
        }
        if(dynamicAlbumArea != null){
            dynamicAlbumArea.recycle();
        }
        
        pressedShell = null;
        textShell = null;
        if (eventTagArea != null) {
            eventTagArea.recycle();
        }
    }
    
    public void releaseResources()
    {
        // Only pauses animation and frees cached bitmaps; the areas stay bound so restoreAreas can
        // refresh them.
        if (BitmapManager.enabled) {
            clearBitmaps();
        }
        if (singlePicArea != null) {
            singlePicArea.pauseGif();
        }
        if (multiPicArea != null) {
            multiPicArea.pauseGifs();
        }
        if (commentPicArea != null) {
            commentPicArea.stopGifs();
        }
    }

    public void setFeedPos(int feedPos, int index)
    {
        feedPosition = feedPos;
        feedIndex = index;
        
        // The index is also stored as a view tag under a resource id, so other code can read it
        // from the view.
        this.setTag(FeedResources.getId(2302), index);
    }
    
    public void restoreAreas()
    {
        // Reloads pictures in the bound areas, for example after releaseResources.
        multiPicArea.refresh();
        singlePicArea.refreshImage();
        if (commentPicArea != null) {
            commentPicArea.refreshPictures();
        }
        if (themeAlbumArea != null) {
            themeAlbumArea.onStateIdle();
        }
        if (dynamicAlbumArea != null) {
            dynamicAlbumArea.refreshPictures();
        }
    }

    void addAttachArea(final BusinessFeedData feedData, int top)
    {
        CellAdvContainerAttach attachData = feedData.getCellAdvContainerAttach();
        // Nothing is added without attach data or with an empty remark.
        if (attachData == null) {
            return;
        }
        
        if (TextUtils.isEmpty(attachData.remark)) {
            return;
        }
        
        SubArea cellArea = AreaManager.getInstance().getHintArea(attachData.remark, "attachText");
        SubAreaShell shell = SubAreaShell.wrap(cellArea);
        shell.setOnAreaClickListener(areaClickListener);
        shell.setHostView(this);
        shell.setTopPadding(AreaManager.dp15Small);
        shell.setBottomPadding(top);
        // Centres the hint horizontally: (container width − hint width) / 2. Its bottom padding
        // equals the picture's top margin.
        shell.setLeftPadding(((feedData.isSquareCardStyle() ? AreaManager.bodyWidth : AreaManager.summaryWidthFull) - shell.getArea().getWidth()) / 2);
        areaShells.add(shell);
    }

    protected void announceVirtualView(int virtualViewId) {
        // The click sound plays even before the accessibility helper exists; the event is only
        // sent once the helper has been created.
        playSoundEffect(android.view.SoundEffectConstants.CLICK);
        if (touchHelper != null) {
            touchHelper.invalidateVirtualView(virtualViewId);
            touchHelper.sendEventForVirtualView(virtualViewId,
                    AccessibilityEvent.TYPE_VIEW_CLICKED);
        }
    }

    @Override
    protected boolean dispatchHoverEvent(MotionEvent event) {
        // Always attempt to dispatch hover events to accessibility first.
        if (FeedEnv.getInstance().isAccessibilityMode() &&
                touchHelper != null && touchHelper.dispatchHoverEvent(event)) {
            return true;
        }
        return super.dispatchHoverEvent(event);
    }
    
    public void setMultiPicAreaVideo(int videoAreaIndex, FeedVideoView videoView)
    {
        // Stores the video's picture index and view; setMultiPicAreaVideoPos uses both to place
        // the video later.
        this.videoAreaIndex = videoAreaIndex;
        this.videoView = videoView;
    }
    
    public void setContentViewVideoMode()
    {
        if (videoView != null) {
            videoView.setVideoPicMixMode(true);
            if (multiPicArea != null)
                videoView.setVideoPicMixModeClipSize(multiPicArea.getPicSize());
        }
        
    }
    
    /**
     * Places the video over its cell in the first multi-picture shell. The position is the cell
     * offset plus the area offset, shell padding and view padding. The heights of the shells above
     * it are added to the top. A cell left of 212.6 rounds to 213, and negative values become 0.
     */
    public void setMultiPicAreaVideoPos()
    {
        if (areaShells != null && areaShells.size() > 0 && videoAreaIndex >= 0) {
            int heightAbove = 0;
            for (SubAreaShell shell : areaShells) {
                if (shell != null && shell.getArea() != null && shell.getArea() instanceof FeedMultiPicArea) {
                    // heightAbove holds the summed heights of the shells before the multi-picture
                    // shell.
                    int textHeightDetle = heightAbove;
                    
                    FeedMultiPicArea multiPicArea = (FeedMultiPicArea) shell.getArea();
                    
                    float leftf = FeedMultiPicArea.computeX(videoAreaIndex, multiPicArea.getColumnCount(),
                            multiPicArea.getPicCount(), multiPicArea.getPicSize());
                    float topf = FeedMultiPicArea.computeY(videoAreaIndex, multiPicArea.getColumnCount(),
                            multiPicArea.getPicCount(), multiPicArea.getPicSize());
                    
                    int left = (int) (leftf > 0 ? leftf + 0.5f : 0);
                    left += multiPicArea.getLeftOffset() + shell.getLeftPadding() + getPaddingLeft();
                    
                    int top = multiPicArea.getTopOffset() + (int) topf + textHeightDetle;
                    top += shell.getTopPadding();

                    placeVideo(left, top);
                    
                    break;
                }
                if (shell != null) {
                    heightAbove += shell.getHeight();
                }
            }
            
        }
    }

    private void placeVideo(int left, int top)
    {
        if (videoView != null) {
            // A new wrap-content RelativeLayout.LayoutParams is built each time, so the margins
            // place the video relative to its parent layout.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = left;
            params.topMargin = top;
            videoView.setLayoutParams(params);// 设置视频缩略图片相对于content view的参考父视图位置
            
            // The view is made visible only after it has been positioned.
            if (videoView.getVisibility() != View.VISIBLE) {
                videoView.setVisibility(View.VISIBLE);
            }

        }
    }

    protected boolean hasBottomRecomm(BusinessFeedData feed) {
        // Needs eventTagArea and a bottom-recommendation cell on the original info; these decide
        // the smaller bottom paddings chosen in the add methods.
        if (feed == null || eventTagArea == null || feed.getOriginalInfo() == null
                || feed.getOriginalInfo().getCellBottomRecomm() == null) {
            return false;
        } else {
            return true;
        }
    }
}
