/*
 * Lays out, loads, draws and hit-tests a grid of up to maxVisible feed pictures inside a larger
 * canvas-drawn feed item. setPictures filters the picture list, picks a column count and starts
 * loads. Cached images land in drawables at once, and the rest get a shared placeholder plus saved
 * options for refresh or cancel. Load results come back through the static listener and a posted
 * runnable; each result carries viewToken, so anything requested before recycle or reset is
 * rejected. drawPictures clips each cell and draws a GIF frame, a static drawable or the
 * placeholder, then badges and a "+N" count. onTouchEvent maps touches to a cell index with the
 * same geometry.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo.ImageType;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.tencent.component.media.gif.NewGifDrawable;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.component.media.image.drawable.AutoGifDrawable;
import com.tencent.component.media.image.processor.NewGifDrawableSpecifiedRegionProcessor;
import com.tencent.component.media.image.processor.NormalFeedImageProcessor;

import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

import unnamed.FeedIndexedFlag;

public class FeedMultiPicArea extends MutiGifSubArea implements RecycleableWrapper
{
  private boolean hasLeftPadding;
  /**
   * The column widths below share one pattern: screen width, minus any side margins and the gaps,
   * split evenly. For example, with a 1080 px screen, PIC_MARGIN 30 and PIC_GAP 6, the margined
   * three-column width is (1080-60-12)/3 = 336 and the edge-to-edge width is (1080-12)/3 = 356.
   */
  public static final int PIC_GAP = FeedUIHelper.dpToPx(2.0F);

  public static final int PIC_MARGIN = (int)(10.0F * FeedGlobalEnv.getInstance().getDensity());

  public static final int FIRST_COL_WIDTH = (FeedGlobalEnv.getInstance().getScreenWidth() - PIC_MARGIN * 2 - PIC_GAP * 2) / 3;

  public static final int THREE_COL_WIDTH = (FeedGlobalEnv.getInstance().getScreenWidth() - PIC_GAP * 2) / 3;

  public static final int TWO_COL_WIDTH = (FeedGlobalEnv.getInstance().getScreenWidth() - PIC_GAP) / 2;

  public static final int LAST_COL_WIDTH = (FeedGlobalEnv.getInstance().getScreenWidth() - PIC_MARGIN * 2 - PIC_GAP * 2) / 3;

  public static final int MIDDLE_COL_WIDTH = (FeedGlobalEnv.getInstance().getScreenWidth() - PIC_MARGIN * 2 - PIC_GAP * 2) / 3;

  public static final int TWO_COL_WIDTH_MARGIN = (FeedGlobalEnv.getInstance().getScreenWidth() - PIC_MARGIN * 2 - PIC_GAP) / 2;
  /**
   * Every cell still waiting for its image holds this exact instance; refresh finds those cells by
   * reference comparison against it.
   */
  static Drawable PLACEHOLDER_DRAWABLE = AreaManager.icon7;
  static ImageLoader imageLoader = ImageLoader.a(FeedGlobalEnv.getContext());
  static final FeedMultiPicArea$PicListener picListener = new FeedMultiPicArea$PicListener();
  /**
   * Scratch rectangle shared by all instances; drawPictures sets it for the current cell and
   * drawOverlay reads its width and height, so drawOverlay relies on being called from inside that
   * loop.
   */
  static final RectF clipRect2 = new RectF();

  /**
   * Horizontal shift applied to both drawing and touch coordinates; 0 in full-width mode or with
   * left padding, otherwise PIC_MARGIN.
   */
  int leftOffset;

  int columnCount;

  int rowCount;

  int picCount;

  int picSize;
  int multiPicStyle;
  int contentWidth;
  int contentHeight;

  public int totalCount;

  public int countTextWidth;

  public int countTextHeight;

  // Renewed on recycle so that results of stale image loads are ignored.
  int viewToken = -1;
  /**
   * Global counter behind nextGeneration; each recycle or reset of any instance advances it, so
   * tokens differ between uses of an area.
   */
  static int sGeneration = 0;
  /**
   * -1 means no touch in progress; it otherwise holds the cell index hit on ACTION_DOWN, which
   * getTag reports after a click.
   */
  int touchedIndex = -1;

  float touchDownX = -1.0F;

  float touchDownY = -1.0F;

  /**
   * Holds only pictures with a non-empty URL; its indices line up with drawables and gifDrawables
   * and with the index stamped into load options.
   */
  final ArrayList pictureInfos = new ArrayList();

  final ArrayList drawables = new ArrayList();

  /**
   * Set when any cell got the placeholder; refresh invalidates only when it is set, and reset
   * clears it.
   */
  boolean hasPendingLoad;
  /**
   * The cell at index maxVisible-1 carries the "+N" overlay when totalCount exceeds this;
   * setTotalCount never lets it drop below 9.
   */
  public int maxVisible = 9;

  public boolean hidden;
  public static final float countTextSize = FeedGlobalEnv.getInstance().spToPx(26.0F);
  public int countMarkSize = AreaManager.dp40;

  public FeedMultiPicArea(boolean paramBoolean)
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.priority = 21;
    this.hasLeftPadding = paramBoolean;
  }

  public int getColumnCount()
  {
    return this.columnCount;
  }

  public int getPicSize()
  {
    return this.picSize;
  }

  public int getPicCount()
  {
    return this.picCount;
  }

  /**
   * The feed's multi-picture style as FeedEnv.getMultiPicStyle gives it.
   */
  public void setMultiPicStyle(int multiPicStyle)
  {
    this.multiPicStyle = multiPicStyle;
  }

  public int getLeftOffset()
  {
    return this.leftOffset;
  }

  /**
   * Pre-increments, so the first token handed out is 1 and never equals the initial -1 of a fresh
   * area.
   */
  static int nextGeneration()
  {
    return ++sGeneration;
  }

  /**
   * The GIF swap is posted to mHandler rather than done inline, so updateGifDrawable and
   * invalidate run on the handler's thread.
   */
  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
  {
    super.onImageLoaded(paramString, paramDrawable, paramOptions);
    this.mHandler.post(new FeedMultiPicArea$DownloadedUpdateGifRunnable(this, paramString, paramDrawable, paramOptions));
  }

  /**
   * Rejects a stale token, a null drawable or an index at or past the end of drawables, so a late
   * result cannot land in a recycled or shorter grid.
   */
  public static void updateDrawable(FeedMultiPicArea paramFeedMultiPicArea, int paramInt1, int paramInt2, Drawable paramDrawable)
  {
    if ((paramFeedMultiPicArea != null) && (paramFeedMultiPicArea.viewToken == paramInt1) && (paramFeedMultiPicArea.drawables.size() > 0) && (paramFeedMultiPicArea.drawables.size() > paramInt2) && (paramDrawable != null))
    {
      paramFeedMultiPicArea.drawables.set(paramInt2, paramDrawable);
      paramFeedMultiPicArea.invalidate();
    }
  }

  /**
   * The index is bounded by gifDrawables, while the non-empty check is on drawables.
   */
  public static void updateGifDrawable(FeedMultiPicArea paramFeedMultiPicArea, int paramInt1, int paramInt2, AutoGifDrawable paramAutoGifDrawable)
  {
    if ((paramFeedMultiPicArea != null) && (paramFeedMultiPicArea.viewToken == paramInt1) && (paramFeedMultiPicArea.drawables.size() > 0) && (paramFeedMultiPicArea.gifDrawables.size() > paramInt2) && (paramAutoGifDrawable != null))
    {
      paramFeedMultiPicArea.gifDrawables.set(paramInt2, paramAutoGifDrawable);
      paramFeedMultiPicArea.invalidate();
    }
  }

  @Override
  public int getHeight()
  {
    // Uses the height from measure, plus dp15 when the area was built with left padding.
    int i = this.contentHeight;
    if (this.hasLeftPadding)
      i += AreaManager.dp15;
    return i;
  }

  @Override
  public boolean draw(Canvas canvas, Paint paramPaint)
  {
    drawPictures(canvas, paramPaint);
    return true;
  }

  /**
   * Each cell is drawn between its own save and restore: clipped to a picSize square and
   * translated so the drawable and overlay draw at local (0,0). Returns false without drawing when
   * the canvas or paint is null.
   */
  public boolean drawPictures(Canvas paramCanvas, Paint paramPaint)
  {
    if ((paramCanvas == null) || (paramPaint == null))
      return false;
    paramCanvas.save();
    paramCanvas.translate(this.leftOffset, 0.0F);
    int j = 0;
    Iterator localIterator = this.drawables.iterator();
    while (localIterator.hasNext())
    {
      Drawable localDrawable = (Drawable)localIterator.next();
      paramCanvas.save();
      clipRect2.left = computeX(j, this.columnCount, this.picCount, this.picSize);
      clipRect2.top = computeY(j, this.columnCount, this.picCount, this.picSize);
      clipRect2.right = (clipRect2.left + this.picSize);
      clipRect2.bottom = (clipRect2.top + this.picSize);
      paramCanvas.clipRect(clipRect2);
      paramCanvas.translate(clipRect2.left, clipRect2.top);
      AutoGifDrawable localAutoGifDrawable = null;
      if (j < this.gifDrawables.size())
        localAutoGifDrawable = (AutoGifDrawable)this.gifDrawables.get(j);
      boolean bool2;
      // A GIF frame is used only when GIFs are on and the AutoGifDrawable reports it drew;
      // otherwise the static drawable is drawn, or icon7 if the slot is null.
      if ((this.gifEnabled) && (localAutoGifDrawable != null) && (localAutoGifDrawable.draw(paramCanvas, this.picSize, this.picSize)))
      {
        bool2 = true;
      }
      else
      {
        if (localDrawable == null)
          localDrawable = AreaManager.icon7;
        localDrawable.setBounds(0, 0, this.picSize, this.picSize);
        localDrawable.draw(paramCanvas);
        bool2 = false;
      }
      // The last argument is true only when the static image was drawn, so the GIF badge marks a
      // still frame but not a playing GIF.
      drawOverlay(paramCanvas, paramPaint, j, !bool2);
      paramCanvas.restore();
      ++j;
    }
    paramCanvas.restore();
    return true;
  }

  /**
   * Draws a per-cell badge by image type, the "+N" count on the last visible cell, and otherwise a
   * centred mark icon for markType 1. Returns false when the index has no picture info.
   */
  protected boolean drawOverlay(Canvas paramCanvas, Paint paramPaint, int paramInt, boolean paramBoolean)
  {
    if ((paramCanvas == null) || (paramPaint == null) || (this.pictureInfos == null) || (this.pictureInfos.size() <= paramInt))
      return false;
    FeedPictureInfo localFeedPictureInfo = (FeedPictureInfo)this.pictureInfos.get(paramInt);
    if (localFeedPictureInfo != null)
    {
      switch (localFeedPictureInfo.getImageType())
      {
      case IMAGE_GIF:
        if (paramBoolean)
        {
          AreaManager.icon555.setBounds(this.picSize - AreaManager.dp28, this.picSize - AreaManager.dp15, this.picSize, this.picSize);
          AreaManager.icon555.draw(paramCanvas);
        }
        break;
      case IMAGE_GOLDEN_CUDGEL:
        if (localFeedPictureInfo.needShowGoldenCudgelMark())
        {
          AreaManager.icon556.setBounds(this.picSize - AreaManager.dp30, this.picSize - AreaManager.dp18, this.picSize, this.picSize);
          AreaManager.icon556.draw(paramCanvas);
        }
        break;
      default:
        break;
      }
    }
    // For example, with totalCount 15 and maxVisible 9, cell 8 is dimmed and shows "7", the 6
    // hidden pictures plus the cell itself.
    if ((!this.hidden) && (paramInt == this.maxVisible - 1) && (this.totalCount > this.maxVisible))
    {
      paramPaint.setColor(1711276032);
      paramCanvas.drawRect(0.0F, 0.0F, clipRect2.width(), clipRect2.height(), paramPaint);
      int i2 = AreaManager.dp18;
      int k = AreaManager.dp18;
      paramPaint.setColor(-1);
      paramPaint.setTextSize(countTextSize);
      // Ascent is negative, so (height - descent - ascent)/2 places the baseline so the text is
      // vertically centred, then nudges it down by dp3.
      int i5 = (int)((clipRect2.height() - paramPaint.descent() - paramPaint.ascent()) / 2.0F) + AreaManager.dp3;
      // The text is shifted right by the icon width (dp18) so that the icon, placed left of the
      // centred text width, and the number sit together as one centred group.
      int i6 = (int)(clipRect2.width() - this.countTextWidth) / 2 - AreaManager.dp5 + i2;
      paramCanvas.drawText(Integer.toString(this.totalCount - this.maxVisible + 1), i6, i5, paramPaint);
      int i7 = (int)(clipRect2.width() - this.countTextWidth) / 2 - AreaManager.dp7;
      int i8 = i5 - this.countTextHeight / 2;
      AreaManager.icon547.setBounds(i7, i8, i7 + i2, i8 + k);
      AreaManager.icon547.draw(paramCanvas);
    }
    if (((paramInt != this.maxVisible - 1) || (this.totalCount <= this.maxVisible)) && (localFeedPictureInfo.markType == 1))
    {
      int i = (int)(clipRect2.width() - this.countMarkSize) / 2;
      AreaManager.icon563.setBounds(i, i, i + this.countMarkSize, i + this.countMarkSize);
      AreaManager.icon563.draw(paramCanvas);
    }
    return true;
  }

  /**
   * The width is always the full screen width; the height comes from the current picSize and
   * rowCount, so setPictures must run first. The count text is measured on shared paint 40, and
   * its original text size is restored afterwards so other users of that paint are unaffected.
   */
  @Override
  public void measure(int paramInt1, int paramInt2)
  {
    this.contentWidth = FeedGlobalEnv.getInstance().getScreenWidth();
    this.contentHeight = computeHeight(this.picSize, this.rowCount);
    if (this.totalCount > this.maxVisible)
    {
      String str = Integer.toString(this.totalCount - this.maxVisible + 1);
      Paint localPaint = AreaManager.getInstance().getPaint(40);
      float f1 = localPaint.getTextSize();
      float f2 = countTextSize;
      localPaint.setTextSize(f2);
      this.countTextWidth = (int)localPaint.measureText(str);
      Paint.FontMetrics localFontMetrics = localPaint.getFontMetrics();
      // Uses descent minus top, the full font box, rounded up; drawOverlay halves it to place the
      // icon beside the number.
      float f3 = localFontMetrics.descent - localFontMetrics.top;
      this.countTextHeight = ((int)Math.ceil(f3));
      localPaint.setTextSize(f1);
    }
  }

  @Override
  public void resetTouch()
  {
    this.touchDownX = -1.0F;
    this.touchDownY = -1.0F;
    this.touchedIndex = -1;
  }

  /**
   * The flag is true only when the touched cell is the visible "+N" cell and the area is not
   * hidden, letting a click handler tell "show more" from opening one picture.
   */
  @Override
  public Object getTag()
  {
    Object localObject;
    if ((this.hidden) || (this.touchedIndex != this.maxVisible - 1) || (this.totalCount <= this.maxVisible))
      localObject = new FeedIndexedFlag(this.touchedIndex, false);
    else
      localObject = new FeedIndexedFlag(this.touchedIndex, true);
    return localObject;
  }

  /**
   * Returns true while it owns the gesture. DOWN records a cell, MOVE keeps it only while the
   * finger stays inside that cell, and UP inside fires onAreaClick. Leaving the cell, CANCEL or
   * OUTSIDE reset it. UP does not clear touchedIndex, so getTag can still read it during the
   * click.
   */
  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent, SubAreaShell paramSubAreaShell, boolean paramBoolean)
  {
    boolean bool1 = false;
    float f1 = paramMotionEvent.getX() - this.leftOffset;
    float f2 = paramMotionEvent.getY();
    // Touches left of the grid's offset or above it belong to no cell and end any gesture in
    // progress.
    if ((f1 < 0.0F) || (f2 < 0.0F))
    {
      resetTouch();
      return bool1;
    }
    if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
    {
      this.touchDownX = f1;
      this.touchDownY = f2;
      this.touchedIndex = indexAt((int)this.touchDownX, (int)this.touchDownY, this.columnCount, this.picSize);
      bool1 = this.touchedIndex != -1;
    }
    else if (paramMotionEvent.getAction() == MotionEvent.ACTION_MOVE)
    {
      if (this.touchedIndex != -1)
      {
        if (isTouchInside(f1, f2, this.touchedIndex))
          bool1 = true;
        else
          resetTouch();
      }
    }
    else if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP)
    {
      if (this.touchedIndex != -1)
      {
        if (isTouchInside(f1, f2, this.touchedIndex))
        {
          if (paramSubAreaShell != null)
            paramSubAreaShell.onAreaClick(this, null);
          bool1 = true;
        }
        else
        {
          resetTouch();
        }
      }
    }
    else if ((paramMotionEvent.getAction() == MotionEvent.ACTION_CANCEL) || (paramMotionEvent.getAction() == MotionEvent.ACTION_OUTSIDE))
      resetTouch();
    return bool1;
  }

  /**
   * Each cell plus the gap after it forms one step; for example, with picSize 336 and gap 6, a
   * touch at (400, 350) in three columns gives column 400/342 = 1 and row 350/342 = 1, so index 1
   * + 1*3 = 4. Returns -1 past contentWidth or past the last picture.
   */
  public int indexAt(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    int i = -1;
    if (paramInt1 <= this.contentWidth)
    {
      int j = paramInt1 / (PIC_GAP + paramInt4) + paramInt2 / (PIC_GAP + paramInt4) * paramInt3;
      if (j < this.pictureInfos.size())
        i = j;
    }
    return i;
  }

  public boolean isTouchInside(float paramFloat1, float paramFloat2, int index)
  {
    float f1 = computeX(index, this.columnCount, this.picCount, this.picSize);
    float f2 = computeY(index, this.columnCount, this.picCount, this.picSize);
    // Strict comparisons, so a touch exactly on a cell edge counts as outside and a MOVE along it
    // drops the touch.
    return (paramFloat1 < this.picSize + f1) && (paramFloat1 > f1) && (paramFloat2 < this.picSize + f2) && (paramFloat2 > f2);
  }

  int computeHeight(int paramInt1, int paramInt2)
  {
    // For example, two rows of 336 with gap 6 give 2*336 + 1*6 = 678; zero rows yields -PIC_GAP.
    return paramInt2 * paramInt1 + (paramInt2 - 1) * PIC_GAP;
  }

  public static float computeX(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    // Column times step, with 0.5 added for every column but the first; for example, index 4 in
    // three columns with size 336 and gap 6 gives 1*342 + 0.5 = 342.5.
    float f1 = paramInt1 % paramInt2 * (PIC_GAP + paramInt4);
    float f2 = 0.0F;
    if (f1 != f2)
      f2 = 0.5F + f1;
    return f2;
  }

  public static float computeY(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    // Integer division gives the row, so index 4 in three columns is row 1, at y = 342 with size
    // 336 and gap 6.
    return paramInt1 / paramInt2 * (PIC_GAP + paramInt4);
  }

  /**
   * The first flag is full-width mode and the second is left padding; the count selects two
   * columns for 2 or 4 pictures in full-width mode. Padding or the alternate layout in display
   * mode 0 switches to the margined widths. Without full-width mode, FIRST and LAST widths share
   * one formula, so padding does not change the result.
   */
  public static int computeColumnWidth(boolean paramBoolean1, boolean paramBoolean2, int paramInt)
  {
    int i = 0;
    if ((FeedEnv.getInstance().isAltLayoutEnabled()) && (FeedGlobalEnv.getInstance().getDisplayMode() == 0))
      i = 1;
    int j;
    if (paramBoolean1)
    {
      if ((paramInt == 2) || (paramInt == 4))
      {
        if ((!paramBoolean2) && (i == 0))
          j = TWO_COL_WIDTH;
        else
          j = TWO_COL_WIDTH_MARGIN;
      }
      else
      {
        if ((!paramBoolean2) && (i == 0))
          j = THREE_COL_WIDTH;
        else
          j = MIDDLE_COL_WIDTH;
      }
    }
    else if (paramBoolean2)
      j = LAST_COL_WIDTH;
    else
      j = FIRST_COL_WIDTH;
    return j;
  }

  public void setTotalCount(int paramInt1, int paramInt2)
  {
    this.totalCount = paramInt1;
    // For example, setTotalCount(20, 6) keeps maxVisible at 9, so cell 8 shows "12".
    this.maxVisible = Math.max(paramInt2, 9);
  }

  public void setHidden(boolean paramBoolean)
  {
    this.hidden = paramBoolean;
  }

  /**
   * Rebuilds the grid: keeps only non-null pictures with a URL, picks columns, then loads.
   * Full-width without the alternate layout uses 2 columns for 2 or 4 pictures; other layouts use
   * 2 only for exactly 4. Rows round up, so 5 pictures in 3 columns give 4/3 + 1 = 2 rows. With
   * null or empty input only picCount is zeroed; columnCount, rowCount and picSize keep their old
   * values.
   */
  public void setPictures(FeedPictureInfo[] paramArrayOfFeedPictureInfo)
  {
    this.pictureInfos.clear();
    this.drawables.clear();
    this.curGifDrawable = null;
    this.gifTotalCount = 0;
    this.curGifIndex = 0;
    if ((paramArrayOfFeedPictureInfo != null) && (paramArrayOfFeedPictureInfo.length > 0))
    {
      if (paramArrayOfFeedPictureInfo.length > 0)
      {
        for (FeedPictureInfo localFeedPictureInfo1 : paramArrayOfFeedPictureInfo)
        {
          if ((localFeedPictureInfo1 != null) && (!isEmptyUrl(localFeedPictureInfo1.getPicUrl())))
            this.pictureInfos.add(localFeedPictureInfo1);
        }
      }
      this.picCount = this.pictureInfos.size();
      boolean bool1 = FeedEnv.getInstance().isFullWidthPicMode();
      int j = 0;
      if ((FeedEnv.getInstance().isAltLayoutEnabled()) && (FeedGlobalEnv.getInstance().getDisplayMode() == 0))
        j = 1;
      if ((bool1) && (j == 0))
      {
        this.leftOffset = 0;
        if ((this.picCount == 4) || (this.picCount == 2))
          this.columnCount = 2;
        else
          this.columnCount = 3;
      }
      else
      {
        if (this.hasLeftPadding)
          this.leftOffset = 0;
        else
          this.leftOffset = PIC_MARGIN;
        if (this.picCount != 4)
          this.columnCount = 3;
        else
          this.columnCount = 2;
      }
      this.rowCount = ((-1 + this.picCount) / this.columnCount + 1);
      loadPictures();
    }
    else
    {
      this.picCount = 0;
    }
  }

  /**
   * Requests every picture through the shared listener in list order, so each index in drawables
   * and gifDrawables matches pictureInfos. A cached image is used at once. Otherwise the
   * placeholder goes in and the options are kept on the picture for refresh to retry and recycle
   * to cancel. In single-GIF mode only index 0 gets a GIF slot.
   */
  private void loadPictures()
  {
    this.curGifDrawable = null;
    this.gifTotalCount = 0;
    this.curGifIndex = 0;
    this.drawables.clear();
    this.gifDrawables.clear();
    FeedPictureInfo.ImageType localImageType = FeedPictureInfo.ImageType.NORMAL;
    int i = 0;
    Iterator localIterator = this.pictureInfos.iterator();
    while (localIterator.hasNext())
    {
      FeedPictureInfo localFeedPictureInfo = (FeedPictureInfo)localIterator.next();
      String str = localFeedPictureInfo.getPicUrl().url;
      // buildOptions also sets picSize, which the loader request and later drawing depend on.
      ImageLoader.Options localOptions = buildOptions(i);
      localFeedPictureInfo.getImageType();
      AutoGifDrawable localAutoGifDrawable = null;
      if ((this.gifEnabled) && (!this.singleGifMode))
        localAutoGifDrawable = obtainGifAt(i);
      else if ((this.gifEnabled) && (this.singleGifMode) && (i == 0))
        localAutoGifDrawable = obtainGifAt(i);
      Drawable localDrawable = ImageLoader.a(FeedGlobalEnv.getContext()).a(str, picListener, localOptions);
      addGifDrawable(localAutoGifDrawable);
      if (localDrawable != null)
      {
        localFeedPictureInfo.pendingOptions = null;
      }
      else
      {
        localDrawable = PLACEHOLDER_DRAWABLE;
        localFeedPictureInfo.pendingOptions = localOptions;
        this.hasPendingLoad = true;
      }
      this.drawables.add(localDrawable);
      i++;
    }
  }

  /**
   * Stamps the owner area, current viewToken and cell index into the options so listeners can
   * route and validate the result. The image is processed to a picSize square around the picture's
   * focus point. Returns null for an index outside pictureInfos.
   */
  private ImageLoader.Options buildOptions(int index)
  {
    ImageLoader.Options localOptions;
    if (this.pictureInfos != null)
    {
      if (this.pictureInfos.size() > index)
      {
        FeedPictureInfo localFeedPictureInfo = (FeedPictureInfo)this.pictureInfos.get(index);
        boolean bool = FeedEnv.getInstance().isFullWidthPicMode();
        this.picSize = computeColumnWidth(bool, this.hasLeftPadding, this.picCount);
        localOptions = ImageLoader.Options.obtain();
        localOptions.a_7 = this;
        localOptions.d_6 = this.viewToken;
        localOptions.e = index;
        localOptions.a_6 = new NormalFeedImageProcessor(this.picSize, this.picSize, localFeedPictureInfo.getFocusX(), localFeedPictureInfo.getFocusY());
        localOptions.b_4 = localFeedPictureInfo.getQualityFlag();
        int i = this.picSize;
        localOptions.a_3 = i;
        int j = this.picSize;
        localOptions.b = j;
        return localOptions;
      }
    }
    return null;
  }

  private ImageLoader.Options buildGifOptions(int index)
  {
    return createGifOptions(this.pictureInfos, index);
  }

  /**
   * The GIF processor is created once and reused, so it keeps the contentWidth, contentHeight and
   * clipRect of its first use until imageProcessor is cleared elsewhere.
   */
  private ImageLoader.Options createGifOptions(ArrayList pictureInfos, int index)
  {
    FeedEnv localFeedEnv = FeedEnv.getInstance();
    boolean bool = localFeedEnv.isFullWidthPicMode();
    this.picSize = computeColumnWidth(bool, this.hasLeftPadding, this.picCount);
    ImageLoader.Options localOptions = ImageLoader.Options.obtain();
    localOptions.a_7 = this;
    localOptions.d_6 = this.viewToken;
    localOptions.e = index;
    if (this.imageProcessor == null)
    {
      this.imageProcessor = new NewGifDrawableSpecifiedRegionProcessor(this.contentWidth, this.contentHeight, this.clipRect);
    }
    localOptions.a_6 = this.imageProcessor;
    if ((pictureInfos != null) && (pictureInfos.size() > index))
    {
      FeedPictureInfo localFeedPictureInfo = (FeedPictureInfo)pictureInfos.get(index);
      localOptions.b_4 = localFeedPictureInfo.getQualityFlag();
    }
    int i = this.picSize;
    localOptions.a_3 = i;
    int j = this.picSize;
    localOptions.b = j;
    return localOptions;
  }

  public void pauseGifs()
  {
    Iterator localIterator = this.gifDrawables.iterator();
    while (true)
    {
      if (!localIterator.hasNext())
        return;
      AutoGifDrawable localAutoGifDrawable = (AutoGifDrawable)localIterator.next();
      if (localAutoGifDrawable != null)
        localAutoGifDrawable.stopGif();
    }
  }

  /**
   * recycle already advances the token; it is advanced again here, so the area ends on a token no
   * earlier request carried.
   */
  public void reset()
  {
    recycle();
    this.viewToken = nextGeneration();
    this.picCount = 0;
    this.totalCount = 0;
    this.columnCount = 0;
    this.rowCount = 0;
    this.touchedIndex = -1;
    this.touchDownX = -1.0F;
    this.touchDownY = -1.0F;
    this.hasPendingLoad = false;
  }

  protected static boolean isEmptyUrl(PictureUrl paramPictureUrl)
  {
    boolean bool;
    if ((paramPictureUrl != null) && (!TextUtils.isEmpty(paramPictureUrl.url)))
      bool = false;
    else
      bool = true;
    return bool;
  }

  @Override
  public int getWidth()
  {
    return 0;
  }

  /**
   * Pending loads are cancelled, and pictureInfos cleared, only when the environment does not ask
   * to keep loading. The token always advances, so results still in flight are rejected either
   * way.
   */
  @Override
  public void recycle()
  {
    if ((this.pictureInfos.size() > 0) && (!FeedEnv.getInstance().shouldKeepLoading()))
    {
      Iterator localIterator = this.pictureInfos.iterator();
      while (true)
      {
        if (!localIterator.hasNext())
        {
          this.pictureInfos.clear();
          break;
        }
        FeedPictureInfo localFeedPictureInfo = (FeedPictureInfo)localIterator.next();
        if (localFeedPictureInfo.pendingOptions != null)
          imageLoader.cancel(localFeedPictureInfo.getPicUrl().url, picListener, localFeedPictureInfo.pendingOptions);
      }
    }
    this.viewToken = nextGeneration();
    this.drawables.clear();
    super.recycle();
  }

  /**
   * Retries only cells still holding the placeholder and only when drawables and pictureInfos have
   * the same length, so indices stay aligned. A hit replaces the cell in place; hasPendingLoad is
   * not cleared here, so later refreshes keep invalidating.
   */
  public void refresh()
  {
    if ((this.pictureInfos.size() > 0) && (this.drawables.size() == this.pictureInfos.size()))
    {
      int i = 0;
      Iterator localIterator = this.pictureInfos.iterator();
      while (true)
      {
        if (!localIterator.hasNext())
          break;
        FeedPictureInfo localFeedPictureInfo = (FeedPictureInfo)localIterator.next();
        if (this.drawables.get(i) == PLACEHOLDER_DRAWABLE)
        {
          ImageLoader.Options localOptions = localFeedPictureInfo.pendingOptions;
          if (localOptions != null)
          {
            ImageLoader localImageLoader = ImageLoader.a(FeedGlobalEnv.getContext());
            String str = localFeedPictureInfo.getPicUrl().url;
            Drawable localDrawable = localImageLoader.a(str, picListener, localOptions);
            if (localDrawable != null)
              this.drawables.set(i, localDrawable);
          }
        }
        ++i;
      }
    }
    resumePlay();
    if ((this.hasPendingLoad) && ((this.drawables.size() > 0) || (this.gifDrawables.size() > 0)))
      invalidate();
  }

  @Override
  public void refreshGifPlayback()
  {
    int i;
    // The count passed on is min(columnCount, number of GIF slots); for example, 3 columns with 2
    // GIF slots gives 2.
    if (this.columnCount <= this.gifDrawables.size())
      i = this.columnCount;
    else
      i = this.gifDrawables.size();
    if (this.singleGifMode)
      playGifByOrder(this.rowCount, i, this.picSize, this.picSize);
    else
      playVisibleGifs(this.rowCount, i, this.picSize, this.picSize);
  }

  /**
   * Builds a GIF only for a playable GIF picture, loading from its GIF URL with the area as owner.
   * In single-GIF mode the play task listens for playback so GIFs can run in order. The drawable
   * is tagged with its cell index; otherwise it returns null.
   */
  @Override
  protected AutoGifDrawable createGif(int paramInt)
  {
    AutoGifDrawable localAutoGifDrawable = null;
    if (isGifLoaded(paramInt))
    {
      ImageLoader.Options localOptions = buildGifOptions(paramInt);
      localAutoGifDrawable = AutoGifDrawable.obtain();
      String str = ((FeedPictureInfo)this.pictureInfos.get(paramInt)).getGifUrl().url;
      FeedGlobalEnv.getInstance();
      localAutoGifDrawable.load(str, localOptions, FeedGlobalEnv.getContext(), this, this.gifDownloadListener);
      if ((this.singleGifMode) && (localAutoGifDrawable.getDrawable() instanceof NewGifDrawable))
        ((NewGifDrawable)localAutoGifDrawable.getDrawable()).setGifPlayListener(this.playTask);
      if ((localAutoGifDrawable.getDrawable() != null) && ((localAutoGifDrawable.getDrawable() instanceof NewGifDrawable)))
      {
        Drawable localDrawable = localAutoGifDrawable.getDrawable();
        Integer localInteger = Integer.valueOf(paramInt);
        ((NewGifDrawable)localDrawable).setTag(localInteger);
      }
    }
    return localAutoGifDrawable;
  }

  @Override
  public boolean isGifLoaded(int paramInt)
  {
    // True only for an index inside pictureInfos whose picture is of GIF type and reports itself
    // playable; it does not check whether any GIF data has arrived.
    boolean bool = false;
    if ((this.pictureInfos != null) && (this.pictureInfos.size() > paramInt))
    {
      FeedPictureInfo localFeedPictureInfo = (FeedPictureInfo)this.pictureInfos.get(paramInt);
      bool = (localFeedPictureInfo != null) && (localFeedPictureInfo.getImageType() == FeedPictureInfo.ImageType.IMAGE_GIF) && (localFeedPictureInfo.isGifPlayable());
    }
    return bool;
  }
}
