/*
 * Draws a horizontal row of comment pictures, each cell viewWidth by viewHeight with itemSpacing
 * between cells, and maps taps on the row to a picture index. setComment or setPictures first
 * sizes the cell and copies the picture list. loadPictures then stamps a fresh loadToken and
 * requests every picture, adding one drawable and one addGifDrawable call per picture, with a
 * placeholder until a loaded result arrives. setPictureDrawable and setGifDrawable accept a result
 * only while its token matches. Areas are pooled: obtain reuses a released one, and release resets
 * it with a new token so late callbacks for old content are dropped.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.syteria.adapter.feedcomponent.AdapterConst$UI;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.component.media.image.drawable.AutoGifDrawable;
import com.tencent.component.media.image.processor.NewGifDrawableSpecifiedRegionProcessor;
import com.tencent.component.media.image.processor.NormalFeedImageProcessor;

import java.util.ArrayList;
import java.util.LinkedList;

import mqq.app.MobileQQ;

import unnamed.CommentPicResetRunnable;

public class CommentPicArea extends MutiGifSubArea
{
  /**
   * Shared by every area. nextToken pre-increments it, so the first token is 1 and no request
   * matches the initial loadToken of -1.
   */
  static int tokenCounter;
  /**
   * Holds released areas for obtain; release keeps at most ten.
   */
  static final LinkedList<CommentPicArea> recyclePool = new LinkedList<>();
  public static final int itemSpacing = AdapterConst$UI.dividerHeight;
  /**
   * One listener serves all areas; it finds the target area through options.a_7, which
   * buildOptions sets to the requesting area.
   */
  static final CommentPicArea$PicListener picListener = new CommentPicArea$PicListener();
  /**
   * Stored on every touch event and used for click and long-click callbacks; resetForReuse clears
   * it.
   */
  SubAreaShell shell;
  Comment comment;
  CommentPicResetRunnable longPressTask;
  final ArrayList<PictureItem> pictureItems;
  final ArrayList<Drawable> drawables;
  /**
   * Index of the cell under the last ACTION_DOWN, or -1 when no press is in progress; getTag reads
   * it.
   */
  public int pressedIndex;
  float downX;
  float downY;
  // Changes on every load so callbacks of an earlier load are ignored
  int loadToken;
  Handler uiHandler;
  /**
   * Size of one picture cell, also reported by getWidth and getHeight; drawing, hit testing and
   * image requests all use it.
   */
  int viewWidth;
  int viewHeight;
  int columnCount;

  public CommentPicArea()
  {
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
    this.pictureItems = new ArrayList<>();
    this.drawables = new ArrayList<>();
    this.pressedIndex = -1;
    this.downX = -1.0F;
    this.downY = -1.0F;
    this.loadToken = -1;
    // Bound to the main looper, so posted runnables run on the main thread whichever thread posts
    // them.
    this.uiHandler = new Handler(Looper.getMainLooper());
    this.viewWidth = (this.viewHeight = AdapterConst$UI.imageMediumHeight);
    this.columnCount = 3;
    // the area type the comment views' click listeners hand on as COMMENT_PIC
    this.priority = 3;
  }

  static int nextToken()
  {
    return ++tokenCounter;
  }

  /**
   * Stores a loaded static picture in slot paramInt2 only if paramInt1 equals the area's current
   * token and the slot exists. A stale token, an out-of-range index or a null drawable is ignored;
   * otherwise the area is invalidated to redraw.
   */
  public static void setPictureDrawable(CommentPicArea paramCommentPicArea, int paramInt1, int paramInt2, Drawable paramDrawable)
  {
    if ((paramCommentPicArea != null) && (paramCommentPicArea.loadToken == paramInt1) && (paramCommentPicArea.drawables.size() > 0) && (paramCommentPicArea.drawables.size() > paramInt2) && (paramDrawable != null))
    {
      paramCommentPicArea.drawables.set(paramInt2, paramDrawable);
      paramCommentPicArea.invalidate();
    }
  }

  /**
   * Uses the same token and null checks as setPictureDrawable, but the index is bounded by
   * gifDrawables and the value goes into that list.
   */
  public static void setGifDrawable(CommentPicArea paramCommentPicArea, int paramInt1, int paramInt2, AutoGifDrawable paramAutoGifDrawable)
  {
    if ((paramCommentPicArea != null) && (paramCommentPicArea.loadToken == paramInt1) && (paramCommentPicArea.drawables.size() > 0) && (paramCommentPicArea.gifDrawables.size() > paramInt2) && (paramAutoGifDrawable != null))
    {
      paramCommentPicArea.gifDrawables.set(paramInt2, paramAutoGifDrawable);
      paramCommentPicArea.invalidate();
    }
  }

  @Override
  public int getHeight()
  {
    return this.viewHeight;
  }

  @Override
  public boolean draw(Canvas paramCanvas, Paint paramPaint)
  {
    drawPictures(paramCanvas, paramPaint);
    return true;
  }

  /**
   * The canvas is saved, shifted right by viewWidth plus itemSpacing after each picture, and
   * restored at the end, so the caller's canvas state is unchanged. With viewWidth 100 and
   * itemSpacing 10, the third picture is drawn at x = 220. Returns false and draws nothing when
   * canvas or paint is null or gifDrawables is empty.
   */
  public boolean drawPictures(Canvas paramCanvas, Paint paramPaint)
  {
    boolean bool = false;
    if ((paramCanvas != null) && (paramPaint != null) && (this.gifDrawables.size() > 0))
    {
      paramCanvas.save();
      int i = 0;
      for (PictureItem localPictureItem : this.pictureItems)
      {
        int j;
        if ((this.gifEnabled) && (i < this.gifDrawables.size()))
        {
          AutoGifDrawable localAutoGifDrawable = (AutoGifDrawable)this.gifDrawables.get(i);
          // A gif counts as drawn only when its own draw reports success.
          j = (localAutoGifDrawable != null) && (localAutoGifDrawable.draw(paramCanvas, this.viewWidth, this.viewHeight)) ? 1 : 0;
        }
        else
        {
          j = 0;
        }
        // Fall back to the static picture when no gif frame was drawn
        if ((j == 0) && (i < this.drawables.size()))
        {
          Drawable localDrawable = this.drawables.get(i);
          // A null slot falls back to the shared icon7 placeholder.
          if (localDrawable == null)
            localDrawable = AreaManager.icon7;
          localDrawable.setBounds(0, 0, this.viewWidth, this.viewHeight);
          localDrawable.draw(paramCanvas);
          // Static pictures of gif items get the corner badge so they still show as gifs.
          if ((localPictureItem != null) && (localPictureItem.isGif()))
            drawGifOverlay(paramCanvas, paramPaint, this.viewWidth, this.viewHeight);
        }
        paramCanvas.translate(this.viewWidth + itemSpacing, 0.0F);
        i++;
      }
      paramCanvas.restore();
      bool = true;
    }
    return bool;
  }

  private boolean drawGifOverlay(Canvas paramCanvas, Paint paramPaint, int paramInt1, int paramInt2)
  {
    boolean bool;
    // Places icon555 in the cell's bottom-right corner, dp25 wide and dp14 tall. A 200 by 100 cell
    // with dp25 = 50 and dp14 = 28 gets bounds (150, 72, 200, 100). Cells no wider than dp25 get
    // no badge, and false is returned.
    if (paramInt1 > AreaManager.dp25)
    {
      int i = paramInt1 - AreaManager.dp25;
      int j = paramInt2 - AreaManager.dp14;
      AreaManager.icon555.setBounds(i, j, paramInt1, paramInt2);
      AreaManager.icon555.draw(paramCanvas);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }

  @Override
  public void updateSize(int paramInt1, int paramInt2)
  {
  }

  /**
   * paramComment must not be null, since its lists are read without a check. With paramBoolean1
   * the cell starts as the medium square and, when paramBoolean2 is also set, takes the first
   * picture's currentUrl size if both sides are positive. Without paramBoolean1 the size comes
   * from the first picture's piccategory. commentPictureItems win over pictureItems whenever they
   * are non-empty.
   */
  public void setComment(Comment paramComment, boolean paramBoolean1, boolean paramBoolean2)
  {
    this.comment = paramComment;
    Comment localComment = this.comment;
    // The old lists are cleared before sizing, so a reused area never mixes pictures from two
    // comments.
    this.pictureItems.clear();
    this.drawables.clear();
    this.gifDrawables.clear();
    if (paramBoolean1)
    {
      this.viewWidth = (this.viewHeight = AdapterConst$UI.imageMediumHeight);
      if (paramBoolean2)
      {
        if ((localComment.commentPictureItems != null) && (localComment.commentPictureItems.size() > 0))
        {
          PictureItem localPictureItem = localComment.commentPictureItems.get(0);
          if ((localPictureItem.currentUrl != null) && (localPictureItem.currentUrl.width > 0) && (localPictureItem.currentUrl.height > 0))
          {
            this.viewWidth = localPictureItem.currentUrl.width;
            this.viewHeight = localPictureItem.currentUrl.height;
          }
        }
        else if ((localComment.pictureItems != null) && (localComment.pictureItems.size() > 0))
        {
          PictureItem localPictureItem = localComment.pictureItems.get(0);
          if ((localPictureItem.currentUrl != null) && (localPictureItem.currentUrl.width > 0) && (localPictureItem.currentUrl.height > 0))
          {
            this.viewWidth = localPictureItem.currentUrl.width;
            this.viewHeight = localPictureItem.currentUrl.height;
          }
        }
      }
    }
    else if ((localComment.commentPictureItems != null) && (localComment.commentPictureItems.size() > 0))
    {
      PictureItem localPictureItem = localComment.commentPictureItems.get(0);
      // Category 1 uses videoHeight; category 2 uses videoWidthHeight for a single picture and
      // videoCoverHeight for several; any other category uses videoWidthHeight.
      if (localPictureItem.piccategory == 1)
        this.viewWidth = (this.viewHeight = AdapterConst$UI.videoHeight);
      else if (localPictureItem.piccategory == 2)
        if (localComment.commentPictureItems.size() == 1)
          this.viewWidth = (this.viewHeight = AdapterConst$UI.videoWidthHeight);
        else
          this.viewWidth = (this.viewHeight = AdapterConst$UI.videoCoverHeight);
      else
        this.viewWidth = (this.viewHeight = AdapterConst$UI.videoWidthHeight);
    }
    else if ((localComment.pictureItems != null) && (localComment.pictureItems.size() > 0))
    {
      PictureItem localPictureItem = localComment.pictureItems.get(0);
      if (localPictureItem.piccategory == 1)
        this.viewWidth = (this.viewHeight = AdapterConst$UI.videoHeight);
      else if (localPictureItem.piccategory == 2)
        if (localComment.pictureItems.size() == 1)
          this.viewWidth = (this.viewHeight = AdapterConst$UI.videoWidthHeight);
        else
          this.viewWidth = (this.viewHeight = AdapterConst$UI.videoCoverHeight);
      else
        this.viewWidth = (this.viewHeight = AdapterConst$UI.videoWidthHeight);
    }
    int i = this.pictureItems.size();
    if (i > 1)
      this.viewWidth = (i * this.viewWidth + itemSpacing * (i - 1));
    if ((localComment.commentPictureItems != null) && (localComment.commentPictureItems.size() > 0))
    {
      this.pictureItems.addAll(localComment.commentPictureItems);
    }
    else if ((localComment.pictureItems != null) && (localComment.pictureItems.size() > 0))
    {
      this.pictureItems.addAll(localComment.pictureItems);
    }
    else
    {
      // A comment without pictures collapses the area to 0 by 0; loadPictures still takes a new
      // token but requests nothing.
      this.viewHeight = 0;
      this.viewWidth = 0;
    }
    loadPictures();
  }

  /**
   * With paramBoolean set, the first picture's own size seeds the cell, otherwise the medium
   * square does; the result is then rescaled below.
   */
  public void setPictures(ArrayList<PictureItem> paramArrayList, boolean paramBoolean)
  {
    this.pictureItems.clear();
    this.drawables.clear();
    this.gifDrawables.clear();
    this.viewWidth = (this.viewHeight = AdapterConst$UI.imageMediumHeight);
    if ((paramBoolean) && (paramArrayList != null) && (paramArrayList.size() > 0))
    {
      PictureItem localPictureItem = paramArrayList.get(0);
      if ((localPictureItem.currentUrl != null) && (localPictureItem.currentUrl.width > 0) && (localPictureItem.currentUrl.height > 0))
      {
        this.viewWidth = localPictureItem.currentUrl.width;
        this.viewHeight = localPictureItem.currentUrl.height;
      }
    }
    if ((paramArrayList != null) && (paramArrayList.size() > 0))
    {
      this.pictureItems.addAll(paramArrayList);
    }
    else
    {
      this.viewHeight = 0;
      this.viewWidth = 0;
    }
    // When getSomeCount() returns 3, the cell becomes a square of 15 times the font scale whatever
    // the picture size, for example 30 at a font scale of 2.
    if ((FeedEnv.getInstance().getSomeCount() == 3) && (this.pictureItems.size() > 0))
    {
      this.viewWidth = (this.viewHeight = (int)(15.0F * FeedGlobalEnv.getInstance().getFontScale()));
    }
    else if (this.pictureItems.size() > 0)
    {
      // Scale to the standard height, keeping the aspect ratio
      int j = AdapterConst$UI.imageMediumHeight;
      // viewHeight cannot be 0 here: the list is non-empty, so it holds either a positive picture
      // height or imageMediumHeight. For a 300x200 picture and a standard height of 150, the width
      // becomes (int)(300 * 150 / 200) = 225.
      this.viewWidth = ((int)(this.viewWidth * (AdapterConst$UI.imageMediumHeight * 1.0F / this.viewHeight)));
      this.viewHeight = j;
    }
    loadPictures();
  }

  /**
   * Each call takes a new token, which buildOptions and buildGifOptions copy into every request,
   * so results of any earlier call fail the token checks. Each picture gets one drawable entry and
   * one addGifDrawable call, in picture order.
   */
  private void loadPictures()
  {
    if (this.pictureItems != null)
    {
      this.curGifDrawable = null;
      this.gifTotalCount = 0;
      this.loadToken = nextToken();
      for (int i = 0; i < this.pictureItems.size(); i++)
      {
        Drawable localDrawable;
        AutoGifDrawable localAutoGifDrawable;
        // In the getSomeCount() == 3 mode no image is requested; icon560 is shown and no gif is
        // prepared.
        if (FeedEnv.getInstance().getSomeCount() == 3)
        {
          localDrawable = AreaManager.icon560;
          localAutoGifDrawable = null;
        }
        else
        {
          PictureItem localPictureItem = this.pictureItems.get(i);
          ImageLoader.Options localOptions = buildOptions(i);
          // currentUrl must be non-null for every picture here, since it is dereferenced without a
          // check.
          String str = localPictureItem.currentUrl.url;
          localDrawable = ImageLoader.a(FeedGlobalEnv.getContext()).a(str, picListener, localOptions);
          // If the loader returns no drawable at once, icon7 fills the slot until
          // setPictureDrawable replaces it.
          if (localDrawable == null)
            localDrawable = AreaManager.icon7;
          // Gifs are prepared for every index in multi-gif mode, only for index 0 in single-gif
          // mode, and never when gifs are disabled.
          localAutoGifDrawable = (this.gifEnabled) && (!this.singleGifMode) ? obtainGifAt(i) : (this.gifEnabled) && (this.singleGifMode) && (i == 0) ? obtainGifAt(i) : null;
        }
        this.drawables.add(localDrawable);
        addGifDrawable(localAutoGifDrawable);
      }
    }
  }

  /**
   * Starts a gif load only for a gif item set to auto-play with a non-empty bigUrl; any other item
   * or an out-of-range index yields null. The area itself is passed as a load listener, so
   * completion comes back through onImageLoaded.
   */
  @Override
  protected AutoGifDrawable createGif(int paramInt)
  {
    AutoGifDrawable localAutoGifDrawable;
    if ((this.pictureItems != null) && (this.pictureItems.size() > paramInt))
    {
      PictureItem localPictureItem = this.pictureItems.get(paramInt);
      if ((localPictureItem != null) && (localPictureItem.isGif()) && (localPictureItem.isAutoPlayGif) && (localPictureItem.bigUrl != null) && (!TextUtils.isEmpty(localPictureItem.bigUrl.url)))
      {
        ImageLoader.Options localOptions = buildGifOptions(paramInt);
        localAutoGifDrawable = AutoGifDrawable.obtain();
        String str = localPictureItem.bigUrl.url;
        FeedGlobalEnv.getInstance();
        localAutoGifDrawable.load(str, localOptions, FeedGlobalEnv.getContext(), this, this.gifDownloadListener);
      }
      else
      {
        localAutoGifDrawable = null;
      }
    }
    else
    {
      localAutoGifDrawable = null;
    }
    return localAutoGifDrawable;
  }

  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
  {
    super.onImageLoaded(paramString, paramDrawable, paramOptions);
    // After the inherited handling, the remaining work is posted to the main-thread handler, and
    // the runnable rechecks the token before delivering.
    this.uiHandler.post(new CommentPicArea$DownloadedUpdateGifRunnable(this, paramString, paramDrawable, paramOptions));
  }

  /**
   * The options carry the area, the current token and the picture index, which picListener and
   * setPictureDrawable use to route and validate results. The processor receives the cell size and
   * the item's pivot rates. Returns null for an out-of-range index.
   */
  private ImageLoader.Options buildOptions(int paramInt)
  {
    ImageLoader.Options localOptions;
    if ((this.pictureItems != null) && (this.pictureItems.size() > paramInt))
    {
      PictureItem localPictureItem = this.pictureItems.get(paramInt);
      localOptions = ImageLoader.Options.obtain();
      localOptions.a_7 = this;
      localOptions.d_6 = this.loadToken;
      localOptions.e = paramInt;
      localOptions.a_6 = new NormalFeedImageProcessor(this.viewWidth, this.viewHeight, localPictureItem.pivotXRate, localPictureItem.pivotYRate);
    }
    else
    {
      localOptions = null;
    }
    return localOptions;
  }

  private ImageLoader.Options buildGifOptions(int paramInt)
  {
    ImageLoader.Options localOptions;
    if ((this.pictureItems != null) && (this.pictureItems.size() > paramInt))
    {
      localOptions = ImageLoader.Options.obtain();
      localOptions.a_7 = this;
      localOptions.d_6 = this.loadToken;
      localOptions.e = paramInt;
      localOptions.b = this.viewHeight;
      localOptions.a_3 = this.viewWidth;
      // The region processor is created once from the size and clipRect at that moment, and it is
      // reused by later gif requests while the field stays set.
      if (this.imageProcessor == null)
        this.imageProcessor = new NewGifDrawableSpecifiedRegionProcessor(this.viewWidth, this.viewHeight, this.clipRect);
      localOptions.a_6 = this.imageProcessor;
    }
    else
    {
      localOptions = null;
    }
    return localOptions;
  }

  public void refreshPictures()
  {
    resumePlay();
  }

  /**
   * Uses the same test as createGif, so it is true exactly for the indices for which createGif
   * would start a load.
   */
  @Override
  public boolean isGifLoaded(int paramInt)
  {
    boolean bool;
    if ((this.pictureItems != null) && (this.pictureItems.size() > paramInt))
    {
      PictureItem localPictureItem = this.pictureItems.get(paramInt);
      bool = (localPictureItem != null) && (localPictureItem.isGif()) && (localPictureItem.isAutoPlayGif) && (localPictureItem.bigUrl != null) && (!TextUtils.isEmpty(localPictureItem.bigUrl.url));
    }
    else
    {
      bool = false;
    }
    return bool;
  }

  @Override
  public void refreshGifPlayback()
  {
    // Applies only in multi-gif mode; single-gif mode leaves playback untouched here.
    if (!this.singleGifMode)
      playVisibleGifs(1, this.gifDrawables.size(), getWidth(), getHeight());
  }

  public void stopGifs()
  {
    if ((this.gifEnabled) && (this.gifDrawables != null))
    {
      for (AutoGifDrawable localAutoGifDrawable : (ArrayList<AutoGifDrawable>)this.gifDrawables)
      {
        if (localAutoGifDrawable != null)
          localAutoGifDrawable.stopGif();
      }
    }
  }

  /**
   * Tests only the x coordinate. Cell paramInt1 spans from (itemSpacing + width) * index to that
   * value plus width, with both ends excluded. With width 100 and itemSpacing 10, cell 1 is hit
   * for 110 < x < 210.
   */
  static boolean isHit(float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    return (paramFloat1 > (itemSpacing + paramInt2) * paramInt1) && (paramFloat1 < (itemSpacing + paramInt2) * paramInt1 + paramInt2);
  }

  /**
   * Divides x by the cell pitch, so a point in the gap after a cell still maps to that cell, and
   * isHit then rejects it on move or up. For x = 105, width 100 and spacing 10, the index is 0.
   */
  static int indexAt(float paramFloat1, float paramFloat2, int paramInt)
  {
    return (int)(paramFloat1 / (itemSpacing + paramInt));
  }

  /**
   * Returns picture info for the pressed cell, or null when no valid press is stored. pics refers
   * to the area's own pictureItems list, so a later setComment or setPictures changes it.
   */
  @Override
  public Object getTag()
  {
    Object localObject;
    if ((this.pictureItems != null) && (this.pressedIndex > -1) && (this.pressedIndex < this.pictureItems.size()))
    {
      CellPictureInfo localCellPictureInfo = new CellPictureInfo();
      localCellPictureInfo.balbum = false;
      localCellPictureInfo.albumnum = 1;
      localCellPictureInfo.uploadnum = 1;
      localCellPictureInfo.pics = this.pictureItems;
      localObject = FeedEnv.getInstance().getPicInfo(localCellPictureInfo, this.pressedIndex);
    }
    else
    {
      localObject = null;
    }
    return localObject;
  }

  public Comment getComment()
  {
    return this.comment;
  }

  @Override
  public void resetTouch()
  {
    this.downX = -1.0F;
    this.downY = -1.0F;
    this.pressedIndex = -1;
  }

  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent, SubAreaShell paramSubAreaShell, boolean paramBoolean)
  {
    // Events are consumed by default; false is returned only when a press leaves its cell.
    boolean bool = true;
    this.shell = paramSubAreaShell;
    if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
    {
      this.downX = paramMotionEvent.getX();
      this.downY = paramMotionEvent.getY();
      this.pressedIndex = indexAt(this.downX, this.downY, this.viewWidth);
      // The long-press task is posted on every down, after the system long-press timeout.
      scheduleLongPress();
    }
    else if (paramMotionEvent.getAction() == MotionEvent.ACTION_MOVE)
    {
      // Moving out of the pressed cell cancels the press, so the later up cannot click.
      if ((this.pressedIndex != -1) && (!isHit(paramMotionEvent.getX(), paramMotionEvent.getY(), this.pressedIndex, this.viewWidth)))
      {
        resetTouch();
        bool = false;
      }
    }
    else if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP)
    {
      if (this.pressedIndex != -1)
      {
        // A click is reported only when the up lands in the same cell the press started in.
        if (isHit(paramMotionEvent.getX(), paramMotionEvent.getY(), this.pressedIndex, this.viewWidth))
        {
          if (paramSubAreaShell != null)
            paramSubAreaShell.onAreaClick(this, null);
          resetTouch();
        }
        else
        {
          resetTouch();
          bool = false;
        }
      }
    }
    else if ((paramMotionEvent.getAction() == MotionEvent.ACTION_CANCEL) || (paramMotionEvent.getAction() == MotionEvent.ACTION_OUTSIDE))
    {
      resetTouch();
    }
    return bool;
  }

  void scheduleLongPress()
  {
    if (this.longPressTask == null)
      this.longPressTask = new CommentPicResetRunnable(this, null);
    this.uiHandler.postDelayed(this.longPressTask, ViewConfiguration.getLongPressTimeout());
  }

  /**
   * Forwards a long click to the shell stored by the last touch event. It does nothing before any
   * touch, or after resetForReuse has cleared the shell.
   */
  public void notifyClicked()
  {
    if (this.shell != null)
      this.shell.onAreaLongClick((ViewArea)this);
  }

  @Override
  public int getWidth()
  {
    return this.viewWidth;
  }

  void resetForReuse()
  {
    this.comment = null;
    this.pictureItems.clear();
    this.drawables.clear();
    this.pressedIndex = -1;
    this.downX = -1.0F;
    this.downY = -1.0F;
    // A new token makes every pending load of the old content fail its token check, so those
    // results cannot reach the reused area.
    this.loadToken = nextToken();
    if (this.shell != null)
    {
      // The shell's state is cleared before the reference is dropped, so it holds nothing left
      // over from this area's touches.
      this.shell.clearState();
      this.shell = null;
    }
    recycle();
  }

  @Override
  public void recycle()
  {
    super.recycle();
  }

  /**
   * A reused area keeps its last cell size, so callers follow obtain with setComment or
   * setPictures.
   */
  public static CommentPicArea obtain()
  {
    CommentPicArea localCommentPicArea = recyclePool.poll();
    return localCommentPicArea == null ? new CommentPicArea() : localCommentPicArea;
  }

  /**
   * Resets the area and pools it unless ten are already pooled; past that limit it is reset but
   * not kept.
   */
  public static void release(CommentPicArea paramCommentPicArea)
  {
    if (paramCommentPicArea != null)
    {
      paramCommentPicArea.resetForReuse();
      if (recyclePool.size() < 10)
        recyclePool.add(paramCommentPicArea);
    }
  }
}
