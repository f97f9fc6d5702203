/*
 * Renders a feed item's comment section as one custom View. bindData turns a CellCommentInfo into
 * an ordered list of SubAreaShell rows (comments, their picture strips and their replies), and
 * onMeasure stacks those rows and records each one's top offset. onDraw then paints them either
 * directly or, when BitmapManager is enabled, partly from pooled bitmaps. Touches go to the row
 * under the finger, shifted into that row's coordinates. Pooled shells, picture areas and bitmaps
 * are handed back on rebind, reset and onRecycled, and measuring reads feedData, so setFeedData
 * must come before layout.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.FeedUtil;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo.CommentState;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.CellCommentClickListener;
import unnamed.CellCommentLongClickListener;

public class CellCommentView extends View
  implements RecycleableWrapper
{
  public BusinessFeedData feedData;
  public int feedPosition;
  protected int feedIndex;
  /**
   * Shared "view all" row, built only in initAreas and wrapped in a fresh shell on each bind that
   * adds it.
   */
  FeedTextArea viewAllArea;
  public CellCommentInfo commentInfo;
  public SubAreaShell mainShell;
  boolean praiseListVisible;
  boolean redBonusListVisible;
  boolean spaceRedBonusListVisible;
  /**
   * Ends each bindData as the replyNum of the last visible comment that has a replies list,
   * because each such comment overwrites it; it stays 0 if there is none.
   */
  protected int replyCount;
  public OnFeedElementClickListener elementClickListener;
  /**
   * Row currently receiving touch events; when the finger moves onto another row, the old one gets
   * resetTouch so it drops its pressed state.
   */
  SubAreaShell pressedShell;
  protected int photoMode;
  /**
   * bitmaps holds the pooled bitmaps painted for the current frame, and bitmapShells holds the
   * rows drawn directly after them; both exist only if BitmapManager.enabled was true at
   * construction.
   */
  ArrayList<FeedBitmap> bitmaps;
  ArrayList<SubAreaShell> bitmapShells;
  /**
   * Set in the bitmap draw path when any directly drawn row's drawWithFlag reports it needs
   * another pass; refreshPicAreas consumes it.
   */
  boolean needsRedraw;
  int contentHeight;
  /**
   * Set by onRecycled; while it is true, onDraw takes the direct path and never touches bitmaps.
   */
  boolean isDetached;
  boolean isPassive;
  /**
   * Rows in top-to-bottom order; the same order drives measuring, drawing and hit testing, so
   * insertion order in bindData is the on-screen order.
   */
  final ArrayList<SubAreaShell> subAreaShells = new ArrayList();
  /**
   * Areas obtained from the CommentPicArea pool during bindData; each goes back through
   * CommentPicArea.release in clearPicAreas or reset.
   */
  final LinkedList<CommentPicArea> picAreas = new LinkedList();
  /**
   * Reused by the bitmap draw path so no rects are allocated per frame.
   */
  Rect srcRect = new Rect();
  Rect dstRect = new Rect();
  /**
   * Flag 1 is Paint.ANTI_ALIAS_FLAG; this one paint is passed to every row's draw call.
   */
  protected Paint textPaint = new Paint(1);
  protected boolean showGuideFlag = true;
  public boolean isCommentBarShow = false;

  public CellCommentView(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    initAreas();
  }

  public CellCommentView(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    initAreas();
  }

  public void setIsCommentBarShow(Boolean paramBoolean) {
    this.isCommentBarShow = paramBoolean.booleanValue();
  }

  /**
   * Called from both constructors; the listener fields below are already assigned by then, because
   * Java runs field initializers before the constructor body.
   */
  void initAreas()
  {
    setTextSize(AreaManager.fontSize14Alt);

    this.viewAllArea = new FeedTextArea(27);

    this.viewAllArea.setTextSafely("查看全部评论回复", 5);

    this.viewAllArea.setTextSizeDip(AreaManager.fontSize14Alt);
    this.viewAllArea.setTextColor(AreaManager.color3);
    this.viewAllArea.setSize(AreaManager.contentWidth, 0);

    // The bitmap lists are only allocated when pooling is enabled, and onDraw and onRecycled use
    // them only under the same flag.
    if (BitmapManager.enabled) {
      this.bitmaps = new ArrayList();
      this.bitmapShells = new ArrayList();
    }
  }

  /**
   * One listener object of each kind per view, shared by every clickable comment, picture and
   * reply row.
   */
  protected SubAreaShell.OnAreaClickListener areaClickListener = new CellCommentClickListener(this);
  protected SubAreaShell.OnAreaLongClickListener areaLongClickListener = new CellCommentLongClickListener(this);

  /**
   * Treats textSize as dp, converts it through FeedGlobalEnv, and skips the paint update when the
   * pixel size is unchanged.
   */
  public void setTextSize(float textSize)
  {
    float size = FeedGlobalEnv.getInstance().convertDp(textSize);
    if (size != this.textPaint.getTextSize())
      this.textPaint.setTextSize(size);
  }

  /**
   * unit is a TypedValue unit; with no Context it falls back to the system display metrics.
   */
  public void setTextSize(int unit, float size)
  {
    Context c = getContext();
    Resources r;
    if (c == null)
      r = Resources.getSystem();
    else
      r = c.getResources();
    float value = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
    if (value != this.textPaint.getTextSize())
      this.textPaint.setTextSize(value);
  }

  public void setPhotoMode(int mode)
  {
    this.photoMode = mode;
  }

  /**
   * Returns how many trailing items to show: all of them unless folded, and when folded at most 3
   * for photo mode 258 and 30 otherwise. For example, folded in mode 258 with 5 items gives 3;
   * folded in another mode with 12 items gives 12.
   */
  static int calcVisibleCount(int photoMode, int repliesSize, boolean isFolded) {
    int visible = repliesSize;
    if (isFolded) {
      if (photoMode == 258) {
        visible = 3;
      }
      else
        visible = 30;
    }
    if (visible < repliesSize) {
      return visible;
    }
    return repliesSize;
  }

  public void setShowGuide(boolean bShow)
  {
    this.showGuideFlag = bShow;
  }

  public void setPraiseListIsVisibility(boolean isVisibility)
  {
    this.praiseListVisible = isVisibility;
  }

  public void setRedBonusListIsVisibility(boolean isVisibility)
  {
    this.redBonusListVisible = isVisibility;
  }

  public void setSpaceRedBonusListIsVisibility(boolean isVisibility)
  {
    this.spaceRedBonusListVisible = isVisibility;
  }

  public SubAreaShell getMainShell()
  {
    return this.mainShell;
  }

  public void setIsPassive(boolean bPassive)
  {
    this.isPassive = bPassive;
  }

  protected void setFeedData(BusinessFeedData feedData)
  {
    this.feedData = feedData;
  }

  /**
   * Rebuilds the rows from scratch after returning the previous shells and picture areas to their
   * pools. Returns true when more comments exist (commentNum) than are displayed while in the
   * FOLDED or UNFOLD state.
   */
  public boolean bindData(CellCommentInfo cellCommentInfo, CellCommentInfo.CommentState commentState, int photoMode, boolean showCommentCellFollow)
  {
    this.commentInfo = cellCommentInfo;

    SubAreaShell.recycleAll(this.subAreaShells);
    clearPicAreas();

    int repliesSize = 0;
    boolean needShowFollowSubArea = false;
    if ((cellCommentInfo != null) && (cellCommentInfo.comments != null)) {
      repliesSize = cellCommentInfo.comments.size();
    }
    int commentNum = 0;
    if (cellCommentInfo != null) {
      commentNum = cellCommentInfo.commentNum;
    }
    // A missing or non-positive total falls back to the loaded count, so hidden comments then come
    // only from the folding cap.
    if (commentNum <= 0) {
      commentNum = repliesSize;
    }

    boolean isFolded = (cellCommentInfo == null ? false : true) && (cellCommentInfo.mode > 0);
    int visibleCommentCount = calcVisibleCount(photoMode, repliesSize, isFolded);
    // Trace: 5 loaded comments, commentNum 8, folded, mode 258 gives visibleCommentCount 3; FOLDED
    // keeps 3 and shows comments 2 to 4, UNFOLD resets it to 5 and shows all, and any other state
    // also shows all 5 but returns false.
    int visibleIndexFrom = repliesSize;
    if (commentNum > visibleCommentCount) {
      if (CommentState.FOLDED == commentState) {
        needShowFollowSubArea = true;
        visibleIndexFrom = visibleCommentCount;
      }
      else if (CommentState.UNFOLD == commentState) {
        needShowFollowSubArea = true;
        visibleIndexFrom = repliesSize;
      }
    }

    if ((commentState == CommentState.FOLDED) && (commentNum > visibleCommentCount))
      needShowFollowSubArea = true;
    else {
      visibleCommentCount = visibleIndexFrom;
    }
    this.replyCount = 0;

    Comment comment = null;

    // Walks the last visibleCommentCount comments, so folding hides the ones at the start of the
    // list.
    for (int i = repliesSize - visibleCommentCount; i < repliesSize; i++)
    {
      if ((cellCommentInfo != null) && (cellCommentInfo.comments != null) && (i < cellCommentInfo.comments.size()))
        comment = cellCommentInfo.comments.get(i);

      SubAreaShell areaShell = SubAreaShell.wrap(AreaManager.getInstance().getCommentArea(comment, i, comment.uniKey));
      areaShell.setHost(this);

      // Only the first visible comment can get a top margin, dp1, and only outside mode 258 when
      // some loaded comments are hidden.
      if (i == repliesSize - visibleCommentCount) {
        if ((photoMode == 258) || (repliesSize == visibleCommentCount)) {
          if ((!this.praiseListVisible) && (!this.redBonusListVisible) && (!this.spaceRedBonusListVisible))
            areaShell.setTopMargin(0);
          else
            areaShell.setTopMargin(0);
        }
        else {
          areaShell.setTopMargin(AreaManager.dp1);
        }
      }
      else {
        areaShell.setTopMargin(0);
      }

      if (this.isPassive)
        areaShell.setLeftMargin(AreaManager.dp3);
      else {
        areaShell.setLeftMargin(AreaManager.dp5);
      }

      // Fake comments get no listeners, so this view handles no taps or long presses on them.
      if (!comment.isFake) {
        areaShell.setOnAreaClickListener(this.areaClickListener);
        areaShell.setOnAreaLongClickListener(this.areaLongClickListener);
      } else {
        areaShell.setOnAreaClickListener((SubAreaShell.OnAreaClickListener) null);
        areaShell.setOnAreaLongClickListener((SubAreaShell.OnAreaLongClickListener) null);
      }
      this.subAreaShells.add(areaShell);

      // A picture row sits directly under its comment row; its pooled area is tracked in picAreas
      // so the next bind can release it.
      if (hasPictures(comment)) {
        CommentPicArea picArea = CommentPicArea.obtain();
        picArea.setComment(comment, this.isPassive, (this.feedData != null) && (this.feedData.isInterestMessageFeeds()));

        SubAreaShell picAreaShell = SubAreaShell.wrap(picArea);
        // The indent scales with the font scale: 11 at scale 1.0, 13 at 1.2.
        picAreaShell.setLeftMargin((int)(11.0F * FeedGlobalEnv.getInstance().getFontScale()));
        picAreaShell.setOnAreaClickListener(this.areaClickListener);
        picAreaShell.setOnAreaLongClickListener(this.areaLongClickListener);
        picAreaShell.setHost(this);

        if (picArea != null) {
          picArea.refreshGifPlayback();
        }
        this.picAreas.add(picArea);

        this.subAreaShells.add(picAreaShell);
      }

      if (comment.replies != null)
      {
        int needShowReplySize = comment.replies.size();
        // A replyNum of 0 is backfilled from the loaded reply count, writing into the Comment
        // model itself.
        if (comment.replyNum == 0) {
          comment.replyNum = needShowReplySize;
        }
        isFolded = (cellCommentInfo == null ? false : true) && (cellCommentInfo.mode > 0);
        // Despite its name, this is the number of replies to show; addReplyShells receives it as
        // visibleCount.
        int repliesIndexFrom = calcVisibleCount(photoMode, needShowReplySize, isFolded);

        this.replyCount = comment.replyNum;

        if (photoMode != 258) {
          needShowFollowSubArea = hasMoreReplies(this.replyCount, repliesIndexFrom, needShowFollowSubArea);
        }
        else if (i == repliesSize - visibleCommentCount) {
          needShowFollowSubArea = hasMoreReplies(this.replyCount, repliesIndexFrom, needShowFollowSubArea);

          if (needShowFollowSubArea) {
            SubAreaShell viewAllShell = SubAreaShell.wrap(this.viewAllArea);
            viewAllShell.setLeftMargin(AreaManager.dp5);
            viewAllShell.setHost(this);
            viewAllShell.setOnAreaClickListener(this.areaClickListener);

            this.subAreaShells.add(viewAllShell);
          }

        }

        // Reply rows come after the comment's own rows, which keeps each comment's replies grouped
        // beneath it.
        addReplyShells(comment, i, this.subAreaShells, repliesIndexFrom, commentState);
      }
    }

    return needShowFollowSubArea;
  }

  private boolean hasMoreReplies(int replyCount, int visibleCount, boolean isFolded)
  {
    return false;
  }

  /**
   * Appends rows for the trailing replies: the last min(size, visibleCount) when FOLDED, otherwise
   * all of them; null replies are skipped. For 5 replies with visibleCount 3 in FOLDED state it
   * starts at index 2. Returns the total reply count, not the number of rows added.
   */
  int addReplyShells(Comment comment, int commentIndex, ArrayList shellList, int visibleCount, CellCommentInfo.CommentState commentState)
  {
    int size = 0;
    if (comment.replies != null) {
      List replies = comment.replies;
      size = replies.size();
      int visibleIndexFrom = size;
      if (commentState == CommentState.FOLDED) {
        visibleIndexFrom = size;
        if (size > visibleCount)
          visibleIndexFrom = visibleCount;
      }
      // Turns the number of replies to show into the index of the first one shown.
      visibleIndexFrom = size - visibleIndexFrom;

      for (int i = visibleIndexFrom; i < size; i++) {
        Reply reply = (Reply)replies.get(i);
        if (reply != null)
        {
          SubAreaShell shell = SubAreaShell.wrap(AreaManager.getInstance().getReplyArea(comment, reply, commentIndex, i, reply.uinKey));

          shell.setHost(this);
          if (this.isPassive)
            shell.setLeftMargin((int)(3.0F * FeedGlobalEnv.getInstance().getFontScale()));
          else {
            shell.setLeftMargin(AreaManager.dp5);
          }
          if (!reply.isFake) {
            shell.setOnAreaClickListener(this.areaClickListener);
            shell.setOnAreaLongClickListener(this.areaLongClickListener);
          } else {
            shell.setOnAreaClickListener((SubAreaShell.OnAreaClickListener) null);
            shell.setOnAreaLongClickListener((SubAreaShell.OnAreaLongClickListener) null);
          }
          shellList.add(shell);
        }
      }
    }
    return size;
  }

  /**
   * Width follows the parent spec; height is the sum of row heights plus optional top padding and
   * bottom spacing. Each row's top is set here, and findShellAt depends on those tops, so touches
   * map correctly only after a measure pass.
   */
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

    this.contentHeight = 0;
    // Passive mode forces a dp3 top padding and starts the first row dp3 down.
    if (this.isPassive) {
      setPadding(getPaddingLeft(), AreaManager.dp3, getPaddingRight(), getPaddingBottom());

      this.contentHeight = AreaManager.dp3;
    }
    for (SubAreaShell shell : this.subAreaShells) {
      shell.setTop(this.contentHeight);
      shell.measure(AreaManager.fullContentWidth, heightMeasureSpec);

      this.contentHeight += shell.getHeight();
    }

    // Bottom spacing: dp10 for full-width feeds, dp9 for top, photo or video feeds while the
    // comment bar shows, dp5 when a follow guide exists and no earlier case matched, otherwise
    // none. The later branches dereference feedData.
    if (((this.isCommentBarShow) && ((FeedUtil.isTopFeed(this.feedData)) || (FeedUtil.isPhotoFeed(this.feedData)) || (FeedUtil.isVideoFeed(this.feedData)))) || (FeedUtil.isFullWidthFeed(this.feedData)))
    {
      if (FeedUtil.isFullWidthFeed(this.feedData))
        this.contentHeight += AreaManager.dp10;
      else
        this.contentHeight += AreaManager.dp9;
    }
    else if ((this.feedData.getRecommAction() != null) && (this.feedData.getRecommAction().isHideActionArea == 0))
    {
      this.contentHeight = (this.contentHeight + 0);
    }
    else if (this.feedData.getPicTextInfo() != null)
    {
      this.contentHeight = (this.contentHeight + 0);
    }
    else if ((this.feedData.isSingleAdvContainerFeed()) && (!this.feedData.isSubFeed))
    {
      this.contentHeight = (this.contentHeight + 0);
    }
    else if (this.feedData.cellFollowGuide != null)
    {
      this.contentHeight += AreaManager.dp5;
    } else {
      this.contentHeight += 0;
    }

    setMeasuredDimension(width, this.contentHeight);
  }

  protected void onDraw(Canvas canvas)
  {
    // Direct path, used when pooling is off, nothing is bound, or the view is detached: each row
    // is drawn and the canvas moved down by its height.
    if ((!BitmapManager.enabled) || (this.subAreaShells.size() <= 0) || (this.isDetached)) {
      canvas.save();
      canvas.translate(getPaddingLeft(), getPaddingTop());

      for (SubAreaShell shell : this.subAreaShells) {
        shell.draw(canvas, this.textPaint);
        canvas.translate(0.0F, shell.getHeight());
      }
      canvas.restore();
    } else {
      // Bitmap path: last frame's bitmaps go back to the pool, the rows are re-rendered, and each
      // bitmap's filled strip is blitted below the previous one.
      recycleBitmaps();
      this.needsRedraw = false;
      canvas.save();
      canvas.translate(getPaddingLeft(), getPaddingTop());

      renderToBitmaps(this.subAreaShells);

      int drawn = 0;
      for (FeedBitmap feedBitmap : this.bitmaps) {
        // Only the top offset pixels of each bitmap hold content; offsets of 120 and 80 blit to y
        // 0 to 120 and 120 to 200.
        this.srcRect.right = (this.dstRect.right = AreaManager.contentWidth);
        this.srcRect.bottom = feedBitmap.offset;

        this.dstRect.top = drawn;
        this.dstRect.bottom = (drawn + feedBitmap.offset);

        canvas.drawBitmap(feedBitmap.getBitmap(), this.srcRect, this.dstRect, null);
        drawn += feedBitmap.offset;
      }

      // Rows that did not go into a bitmap are drawn directly beneath the blitted strips.
      canvas.translate(0.0F, drawn);

      for (SubAreaShell shell : this.bitmapShells) {
        this.needsRedraw |= shell.drawWithFlag(canvas, this.textPaint);
        canvas.translate(0.0F, shell.getHeight());
      }

      canvas.restore();
    }
  }

  /**
   * Needs a non-empty subAreaShells. Rows are painted into pooled bitmaps in order until no bitmap
   * can be obtained, the first five rows are used on a non-large screen, or a row does not fit
   * even an unused bitmap. From then on, every remaining row goes to bitmapShells. A final row of
   * type 4 is always held out and drawn directly.
   */
  void renderToBitmaps(ArrayList shellList) {
    SubAreaShell frogShell = this.subAreaShells.get(this.subAreaShells.size() - 1);
    boolean lastIsFrog = frogShell.getType() == 4;

    // The bitmap budget is the view height minus the held-out row, and it shrinks as rows are
    // painted.
    int maxHeight = lastIsFrog ? getHeight() - frogShell.getHeight() : getHeight();
    FeedBitmap feedBitmap = BitmapManager.getInstance().obtainBitmap(maxHeight);
    int length = lastIsFrog ? this.subAreaShells.size() - 1 : this.subAreaShells.size();
    boolean replaceWithBitmap = false;

    // i is one past the index of the row being handled, so i <= 5 admits rows 0 to 4.
    int i = 1;
    SubAreaShell shell = this.subAreaShells.get(0);
    for (; ; ) {
      if (feedBitmap == null) {
        replaceWithBitmap = true;
      }
      if (replaceWithBitmap) {
        this.bitmapShells.add(shell);
      }
      else if ((i <= 5) || (FeedEnv.getInstance().isLargeScreen()))
      {
        // A row that does not fit in a used bitmap gets a new one sized to the remaining budget,
        // and the same row is retried, since continue does not advance i.
        if (shell.getHeight() > feedBitmap.getHeight() - feedBitmap.offset) {
          if (feedBitmap.dirty) {
            feedBitmap = BitmapManager.getInstance().obtainBitmap(maxHeight);
            continue;
          }
          else {
            // the shell does not fit even into an unused bitmap, draw the rest directly
            BitmapManager.getInstance().releaseBitmap(feedBitmap);
            replaceWithBitmap = true;
            continue;
          }
        }
        shell.drawTo(feedBitmap.getCanvas(), this.textPaint, 0, feedBitmap.offset);

        maxHeight -= shell.getHeight();
        feedBitmap.offset += shell.getHeight();
        // A bitmap joins the draw list with its first row, and dirty marks it as used.
        if (!feedBitmap.dirty) {
          this.bitmaps.add(feedBitmap);
          feedBitmap.dirty = true;
        }
      } else {
        replaceWithBitmap = true;
        continue;
      }
      if (i >= length) {
        break;
      }
      shell = this.subAreaShells.get(i++);
    }

    if (lastIsFrog)
      this.bitmapShells.add(frogShell);
  }

  /**
   * Passes a copy of the event shifted by the row's top, so the row sees local coordinates; the
   * copy is recycled afterwards. Touches outside every row fall through to View's default
   * handling.
   */
  public boolean onTouchEvent(MotionEvent event)
  {
    float x = event.getX();
    float y = event.getY();

    SubAreaShell shell = findShellAt(x, y);
    if (shell != this.pressedShell) {
      if (this.pressedShell != null) {
        this.pressedShell.resetTouch();
      }
      this.pressedShell = shell;
    }

    if (shell != null) {
      MotionEvent newEvent = MotionEvent.obtain(event);
      newEvent.offsetLocation(0.0F, shell.getTop() * -1);
      boolean result = shell.onTouchEvent(newEvent);
      newEvent.recycle();
      return result;
    }

    return super.onTouchEvent(event);
  }

  /**
   * Discards the listener, leaving long presses to the row-level areaLongClickListener.
   */
  public void setOnLongClickListener(View.OnLongClickListener l)
  {
  }

  /**
   * Returns every bitmap to the pool and empties both lists; the next bitmap-path onDraw refills
   * them.
   */
  void recycleBitmaps() {
    this.bitmapShells.clear();

    for (FeedBitmap feedBitmap : this.bitmaps)
      BitmapManager.getInstance().releaseBitmap(feedBitmap);
    this.bitmaps.clear();
  }

  /**
   * Clears the bound state for rebinding; feedData, feedPosition and the three list-visibility
   * flags keep their values.
   */
  public void reset()
  {
    this.commentInfo = null;
    this.mainShell = null;
    this.photoMode = 0;
    this.replyCount = 0;
    this.pressedShell = null;
    this.feedIndex = 0;
    this.isPassive = false;
    SubAreaShell.recycleAll(this.subAreaShells);

    for (CommentPicArea picArea : this.picAreas) {
      CommentPicArea.release(picArea);
    }
    this.picAreas.clear();
  }

  public void setOnFeedElementClickListener(OnFeedElementClickListener elementClickListener) {
    this.elementClickListener = elementClickListener;
  }

  /**
   * The feed index is also stored as a view tag under FeedResources.getTagId(2302), so code
   * holding only the View can read it.
   */
  public void setFeedPosition(int feedPosition, int feedIndex) {
    this.feedPosition = feedPosition;
    this.feedIndex = feedIndex;
    setTag(FeedResources.getTagId(2302), Integer.valueOf(feedIndex));
  }

  /**
   * Matches on y alone with strict bounds, so a y exactly on a row edge returns null.
   */
  SubAreaShell findShellAt(float x, float y) {
    for (SubAreaShell shell : this.subAreaShells) {
      if ((y > shell.getTop()) && (y < shell.getBottom())) {
        return shell;
      }
    }
    return null;
  }

  /**
   * Photo mode 3 turns pictures off. commentPictureItems take precedence: if it is non-empty but
   * has no URL, the result is false and pictureItems is not checked.
   */
  boolean hasPictures(Comment data) {
    if (this.photoMode == 3)
    {
      return false;
    }
    if ((data.commentPictureItems != null) && (data.commentPictureItems.size() > 0)) {
      return hasPictureUrl(data.commentPictureItems);
    }

    if ((data.pictureItems != null) && (data.pictureItems.size() > 0)) {
      return hasPictureUrl(data.pictureItems);
    }

    return false;
  }

  /**
   * Returns true at the first item whose current URL object exists and has a non-empty url.
   */
  boolean hasPictureUrl(ArrayList<PictureItem> pictureItems) {
    for (PictureItem item : pictureItems) {
      if ((item.getCurrentUrl() != null) && (!TextUtils.isEmpty(item.getCurrentUrl().url)))
      {
        return true;
      }
    }
    return false;
  }

  protected void clearPicAreas() {
    for (CommentPicArea picArea : this.picAreas)
      CommentPicArea.release(picArea);
    this.picAreas.clear();
  }

  /**
   * Sends the accessibility event and haptic feedback and returns true without calling super, so
   * no View-level long-click listener runs.
   */
  public boolean performLongClick()
  {
    sendAccessibilityEvent(2);
    performHapticFeedback(0);
    return true;
  }

  @Override
  public void onRecycled()
  {
    // Marks the view detached so onDraw stops using bitmaps, then returns bitmaps and picture
    // areas and drops the touch target; rows stay in subAreaShells until the next bindData or
    // reset.
    this.isDetached = true;

    if (BitmapManager.enabled) {
      recycleBitmaps();
    }
    this.pressedShell = null;
    clearPicAreas();
  }

  /**
   * Stops GIF playback in each tracked picture area, skipping null entries.
   */
  public void stopPicAreas() {
    for (CommentPicArea picArea : this.picAreas)
      if (picArea == null)
        continue;
      else
        picArea.stopGifs();
  }

  /**
   * If the last bitmap draw asked for another pass, a full invalidate redraws everything, picture
   * areas included; otherwise each picture area refreshes its own pictures.
   */
  public void refreshPicAreas()
  {
    if (this.needsRedraw) {
      this.needsRedraw = false;
      invalidate();
    } else {
      for (CommentPicArea picArea : this.picAreas)
        picArea.refreshPictures();
    }
  }
}
