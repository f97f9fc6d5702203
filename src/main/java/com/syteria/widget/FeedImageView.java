/*
 * Draws overlays on top of the asynchronously loaded image: a circular progress pie, an icon
 * chosen by imageType and placed by iconPosition, and edge lines chosen by the outlineFlags
 * bitmask. Icon bitmaps sit in static fields shared by every instance. They are filled on a
 * background handler thread posted from init, or lazily on the drawing thread by getTypeBitmap.
 * Outside code drives progress through the static accessors. The pie can appear only after
 * setShowLoading(true) has created progressPaint. For types 3 and 4, refreshImage swaps the
 * placeholder in currentBitmap to match the highlighted flag.
 */
package com.syteria.widget;

import com.syteria.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import unnamed.FeedDisplayConstants;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.util.image.ImageUtil;
import unnamed.FeedImageListener;

public class FeedImageView extends AsyncImageView
{
  private static final float SCALE_FACTOR = 0.8F;
  /**
   * Shared icon caches for image types 1, 2, 6, 7, 8 and 9. Both the background preload and
   * getTypeBitmap write them, so one decoded copy serves all views once either has run.
   */
  static Bitmap typeOneBitmap;
  static Bitmap typeTwoBitmap;
  static Bitmap typeSixBitmap;
  static Bitmap typeEightBitmap;
  static Bitmap typeSevenBitmap;
  static Bitmap typeNineBitmap;
  /**
   * Placeholders for types 3 and 4. The preload task fills both at once, and its check looks only
   * at defaultBitmap.
   */
  static Bitmap defaultBitmap;
  static Bitmap loadingBitmap;
  private boolean noCheckChangtu;
  private int iconOffsetX;
  private int iconOffsetY;
  /**
   * Type 0 draws no icon. iconPosition starts at 2, which centers the icon.
   */
  private int imageType = 0;
  private int iconPosition = 2;
  /**
   * highlighted is the requested state. highlightApplied records which placeholder currentBitmap
   * holds, so refreshImage swaps it only when the two differ.
   */
  private boolean highlighted = false;
  private boolean highlightApplied = false;
  /**
   * Percentage, 0 to 100. The pie is drawn only while this is above 0.
   */
  private int progress;
  private int progressColor = 0;
  private int progressBackgroundColor = 0;
  private float progressDiameter = 0.0F;
  private float progressStrokeWidth = 0.0F;
  private boolean showLoading = false;

  private boolean noProgress = false;

  private RectF progressBounds = new RectF();
  private Paint progressPaint;
  /**
   * The pie is drawn only when both the view's width and height reach this size.
   */
  private int minProgressSize = 0;
  /**
   * At progress 100, onDraw skips the pie until 500 ms have passed since this time.
   */
  private long lastUpdateTime = 0L;
  private long qqMusicId;
  private String audioUrl;
  /**
   * Per-instance avatars shared by types 10 and 11. Whichever type decodes one first fills it for
   * both.
   */
  private Bitmap selfAvatarBitmap;
  private Bitmap defaultAvatarBitmap;
  Paint outlinePaint = new Paint();
  /**
   * Bitmask of OUTLINE_* values. For example OUTLINE_TOP | OUTLINE_BOTTOM = 9 draws the top and
   * bottom edges.
   */
  int outlineFlags = 0;

  public static int OUTLINE_TOP = 1;
  public static int OUTLINE_LEFT = 2;
  public static int OUTLINE_RIGHT = 4;
  public static int OUTLINE_BOTTOM = 8;

  /**
   * Placeholder shown for types 3 and 4. Both refreshImage and getTypeBitmap set it.
   */
  Bitmap currentBitmap;

  public FeedImageView(Context paramContext)
  {
    super(paramContext);
    init(paramContext);
  }

  public FeedImageView(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    init(paramContext);
  }

  public void setQQMusicId(long qqMusicId) {
    this.qqMusicId = qqMusicId;
  }

  public void setAudioUrl(String audioUrl) {
    this.audioUrl = audioUrl;
  }

  /**
   * The paint is created on the first call with true and kept afterwards. The superclass default
   * image is applied only while loading is off.
   */
  public void setShowLoading(boolean showLoading) {
    if ((showLoading) && (this.progressPaint == null)) {
      this.progressPaint = new Paint();
    }
    this.showLoading = showLoading;
    // A progress of 100 left from an earlier run is reset to 0, which hides the pie until new
    // progress arrives.
    if (this.progress == 100) {
      this.progress = 0;
    }

    boolean apply = false;
    if (!this.showLoading) {
      apply = true;
    }

    setApplyDefaultImage(apply);
  }

  /**
   * true picks the transparent loading bitmap and false picks the default one. Before the preload
   * has run, each call decodes a new copy and does not store it.
   */
  private Bitmap getPlaceholderBitmap(boolean paramBoolean)
  {
    if (paramBoolean) {
      if (loadingBitmap != null) {
        return loadingBitmap;
      }

      return ImageUtil.decodeResource(getResources(), R.drawable.item_transparent_w);
    }

    if (defaultBitmap != null) {
      return defaultBitmap;
    }

    return ImageUtil.decodeResource(getResources(), R.drawable.item_default);
  }

  /**
   * Only types 3 and 4 are handled. Example: highlighted true with highlightApplied false loads
   * the loading placeholder and sets highlightApplied to true.
   */
  private void refreshImage()
  {
    if ((this.imageType != 3) && (this.imageType != 4)) {
      return;
    }
    if ((this.highlighted) && (!this.highlightApplied)) {
      this.currentBitmap = getPlaceholderBitmap(true);
      this.highlightApplied = true;
    } else if ((!this.highlighted) && (this.highlightApplied)) {
      this.currentBitmap = getPlaceholderBitmap(false);
      this.highlightApplied = false;
    }
    // Covers the case where no swap happened and nothing was set yet, such as the first call with
    // highlighted false.
    if (this.currentBitmap == null) {
      if (this.highlighted)
        this.currentBitmap = getPlaceholderBitmap(true);
      else
        this.currentBitmap = getPlaceholderBitmap(false);
    }
  }

  /**
   * Posts one decode task to the shared background thread. Each field is checked for null, so once
   * the fields are filled later views decode nothing. getTypeBitmap may fill the same fields on
   * the drawing thread at the same time.
   */
  private void preloadBitmaps()
  {
    QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new Runnable() {
      public void run() {
        if (FeedImageView.defaultBitmap == null) {
          FeedImageView.defaultBitmap = ImageUtil.decodeResource(FeedImageView.this.getResources(), R.drawable.item_default);
          FeedImageView.loadingBitmap = ImageUtil.decodeResource(FeedImageView.this.getResources(), R.drawable.item_transparent_w);
        }

        if (FeedImageView.typeOneBitmap == null) {
          FeedImageView.typeOneBitmap = ImageUtil.decodeResource(FeedImageView.this.getResources(), R.drawable.qzone_list_icon_bar_forward);
        }

        if (FeedImageView.typeTwoBitmap == null) {
          FeedImageView.typeTwoBitmap = ImageUtil.decodeResource(FeedImageView.this.getResources(), R.drawable.qzone_list_icon_bar_fullscreen);
        }
        if (FeedImageView.typeEightBitmap == null) {
          FeedImageView.typeEightBitmap = ImageUtil.decodeResource(FeedImageView.this.getResources(), R.drawable.mask_picto_ring1);
        }
        if (FeedImageView.typeSevenBitmap == null) {
          FeedImageView.typeSevenBitmap = ImageUtil.decodeResource(FeedImageView.this.getResources(), R.drawable.mask_picto_ring3);
        }
        if (FeedImageView.typeSixBitmap == null) {
          FeedImageView.typeSixBitmap = ImageUtil.decodeResource(FeedImageView.this.getResources(), R.drawable.mask_picto_ring4);
        }
        if (FeedImageView.typeNineBitmap == null)
          FeedImageView.typeNineBitmap = ImageUtil.decodeResource(FeedImageView.this.getResources(), R.drawable.mask_picto_ring2);
      }
    });
    
  }

  /**
   * Reads sizes and colors once. It then starts the preload and registers a FeedImageListener that
   * is given this view. The outline stroke width equals the feed item spacing.
   */
  private void init(Context paramContext)
  {
    this.iconOffsetY = paramContext.getResources().getDimensionPixelSize(R.dimen.feed_image_icon_offset_y);
    this.iconOffsetX = paramContext.getResources().getDimensionPixelSize(R.dimen.feed_image_icon_offset_x);
    this.progressBackgroundColor = paramContext.getResources().getColor(R.color.uploadstatus_bg);
    this.progressColor = paramContext.getResources().getColor(R.color.uploadstatus_progressbar_fill);
    this.progressStrokeWidth = paramContext.getResources().getDimensionPixelSize(R.dimen.feed_image_loading_circle_stroke);
    this.progressDiameter = paramContext.getResources().getDimensionPixelSize(R.dimen.feed_image_loading_circle_size);
    this.minProgressSize = paramContext.getResources().getDimensionPixelSize(R.dimen.feed_image_loading_min_size);

    preloadBitmaps();
    setInternalAsyncImageListener(new FeedImageListener(this));
    this.outlinePaint.setStrokeWidth(FeedDisplayConstants.itemSpacingPx);
    this.outlinePaint.setColor(getResources().getColor(R.color.video_grid_selected));
  }

  /**
   * Also stores the highlight state. For types 3 and 4, refreshImage applies it at once.
   */
  public void setImageType(int paramInt, boolean paramBoolean)
  {
    this.imageType = paramInt;
    this.highlighted = paramBoolean;
    refreshImage();
  }

  /**
   * Keeps the earlier highlight state.
   */
  public void setImageType(int paramInt)
  {
    this.imageType = paramInt;
    refreshImage();
  }

  /**
   * 1 is top-right, 2 is center, 5 is bottom-left and 6 is bottom-right. Any other value draws no
   * icon.
   */
  public void setIconPosition(int paramInt)
  {
    this.iconPosition = paramInt;
  }

  /**
   * Centers the icon using the measured size. Example: a 100x100 view with a 40x40 icon gives left
   * = top = 30. The icon is skipped unless both values are strictly positive, so an icon 100 wide
   * gives left 0 and is not drawn.
   */
  private void drawCenter(Canvas canvas, Bitmap bitmap) {
    if (bitmap == null) {
      return;
    }
    int left, top;
    final int x = this.getMeasuredWidth() / 2;
    final int y = this.getMeasuredHeight() / 2;
    left = x - bitmap.getWidth() / 2;
    top = y - bitmap.getHeight() / 2;
    if ((left > 0) && (top > 0)) {
      canvas.drawBitmap(bitmap, left, top,
          (Paint) null);
    }
  }

  /**
   * Insets the icon from the bottom-right corner by the offsets. Type 2 sits flush in the corner
   * instead.
   */
  private void drawBottomRight(Canvas canvas, Bitmap bitmap) {
    if (bitmap == null) {
      return;
    }
    int left, top;
    final int x = this.getMeasuredWidth();
    final int y = this.getMeasuredHeight();
    if (this.imageType != 2) {
      left = x - bitmap.getWidth() - this.iconOffsetX;
      top = y - bitmap.getHeight() - this.iconOffsetY;
      // If the inset alone pushes the icon off the edge, the inset is dropped. Example: width 50,
      // icon 45 and offset 10 give left -5, which becomes 5.
      if ((left < 0) && (left >= -this.iconOffsetX)) {
        left += this.iconOffsetX;
      }
      if ((top < 0) && (top >= -this.iconOffsetY)) {
        top += this.iconOffsetY;
      }
    } else {
      left = x - bitmap.getWidth();
      top = y - bitmap.getHeight();
    }
    if ((left >= 0) && (top >= 0))
      canvas.drawBitmap(bitmap, left, top, null);
  }

  /**
   * Starts at iconOffsetX from the left edge. Example: height 60, icon 56 and offsetY 8 give top
   * -4, which becomes 4.
   */
  private void drawBottomLeft(Canvas canvas, Bitmap bitmap) {
    if (bitmap == null) {
      return;
    }
    int left, top;
    final int h = this.getMeasuredHeight();
    left = 0 + this.iconOffsetX;
    top = h - bitmap.getHeight() - this.iconOffsetY;
    if ((left < 0) && (left >= -this.iconOffsetX)) {
      left += this.iconOffsetX;
    }
    if ((top < 0) && (top >= -this.iconOffsetY)) {
      top += this.iconOffsetY;
    }
    if ((left >= 0) && (top >= 0))
      canvas.drawBitmap(bitmap, left, top, null);
  }

  /**
   * Flush with the top-right corner, with no offsets. An icon wider than the view is skipped.
   */
  private void drawTopRight(Canvas canvas, Bitmap bitmap)
  {
    if (bitmap == null) {
      return;
    }
    final int x = this.getMeasuredWidth() - bitmap.getWidth();
    final int y = 0;
    if (x >= 0)
      canvas.drawBitmap(bitmap, x, y, null);
  }

  private void drawIcon(Canvas canvas, Bitmap bitmap)
  {
    switch (this.iconPosition) {
    case 1:
      drawTopRight(canvas, bitmap);
      break;
    case 6:
      drawBottomRight(canvas, bitmap);
      break;
    case 5:
      drawBottomLeft(canvas, bitmap);
      break;
    case 2:
      drawCenter(canvas, bitmap);
      break;
    }
  }

  public void setNoCheckChangtu(boolean paramBoolean)
  {
    this.noCheckChangtu = paramBoolean;
  }

  /**
   * The superclass image is drawn first, then the pie, the icon and the outlines, so the overlays
   * sit on top.
   */
  @Override
  protected void onDraw(Canvas paramCanvas)
  {
    super.onDraw(paramCanvas);

    if ((this.showLoading) && (!this.noProgress) && (this.progress > 0) && (this.progressPaint != null)) {
      int i = 0;
      int viewWidth = getWidth();
      int viewHeight = getHeight();
      // A view too small for the pie clears showLoading. The pie stays off until loading is turned
      // on again.
      if ((viewWidth >= this.minProgressSize) && (viewHeight >= this.minProgressSize))
        i = 1;
      else {
        this.showLoading = false;
      }
      if (this.progress == 100) {
        long l = System.currentTimeMillis();
        if (l - this.lastUpdateTime < 500L) {
          i = 0;
        }
      }

      if (i != 0) {
        // Example: diameter 40, stroke 4 and progress 25 give a background disc of radius 20, f2 =
        // 90, f3 = 270 and a 36-wide arc square. The colored wedge starts at 0 degrees (3 o'clock)
        // and sweeps 270 degrees clockwise back to 12 o'clock. It covers the part not yet done,
        // and a 2 px rim of background stays visible.
        float f1 = this.progressDiameter / 2.0F;
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setColor(this.progressBackgroundColor);
        this.progressPaint.setStyle(Paint.Style.FILL);
        paramCanvas.drawCircle(viewWidth / 2, viewHeight / 2, f1, this.progressPaint);
        float f2 = 360.0F * this.progress / 100.0F;
        float f3 = 360.0F * (100 - this.progress) / 100.0F;
        this.progressPaint.setColor(this.progressColor);
        float f4 = this.progressDiameter - this.progressStrokeWidth;
        this.progressBounds.set((viewWidth - f4) / 2.0F, (viewHeight - f4) / 2.0F, (viewWidth + f4) / 2.0F, (viewHeight + f4) / 2.0F);
        paramCanvas.drawArc(this.progressBounds, -90.0F + f2, f3, true, this.progressPaint);
      }
    }

    // getTypeBitmap is called on every draw, so the icon tracks imageType and the current playing
    // music or audio.
    if (this.imageType != 0) {
      Bitmap localBitmap = getTypeBitmap();
      if (localBitmap != null) {
        drawIcon(paramCanvas, localBitmap);
      }

    }

    // Each stroke is centered on the view edge, so about half its width falls outside the view.
    int w = getWidth();
    int h = getHeight();
    if ((this.outlineFlags & OUTLINE_LEFT) != 0) {
      paramCanvas.drawLine(0.0F, 0.0F, 0.0F, h, this.outlinePaint);
    }
    if ((this.outlineFlags & OUTLINE_TOP) != 0) {
      paramCanvas.drawLine(0.0F, 0.0F, w, 0.0F, this.outlinePaint);
    }
    if ((this.outlineFlags & OUTLINE_RIGHT) != 0) {
      paramCanvas.drawLine(w, 0.0F, w, h, this.outlinePaint);
    }
    if ((this.outlineFlags & OUTLINE_BOTTOM) != 0)
      paramCanvas.drawLine(0.0F, h, w, h, this.outlinePaint);
  }

  /**
   * Replaces the whole mask. Combine the OUTLINE_* bits with | to set several edges.
   */
  public void setOutLineFlag(int paramInt)
  {
    this.outlineFlags = paramInt;
  }

  /**
   * Calls refreshImage first, so types 3 and 4 return the current placeholder. Types 1, 2, 6, 7, 8
   * and 9 fill the static caches on a miss. Only types 1 through 4 set a content description.
   * Unknown types return null, and then no icon is drawn.
   */
  public Bitmap getTypeBitmap()
  {
    refreshImage();
    Bitmap res = null;
    switch (this.imageType) {
    case 1:
      if (typeOneBitmap != null) {
        res = typeOneBitmap;
      } else {
        res = ImageUtil.decodeResource(getResources(), R.drawable.qzone_list_icon_bar_forward);
        typeOneBitmap = res;
      }
      setContentDescription(BaseApplication.getContext().getText(R.string.cd_forward_picture));
      break;
    case 2:
      if (typeTwoBitmap != null) {
        res = typeTwoBitmap;
      } else {
        res = ImageUtil.decodeResource(getResources(), R.drawable.qzone_list_icon_bar_fullscreen);
        typeTwoBitmap = res;
      }
      setContentDescription(BaseApplication.getContext().getText(R.string.cd_full_screen));
      break;
    // Type 10 checks a positive numeric id, compared as a string. Type 11 below compares the
    // stored URL text directly.
    case 10:
      // The playing icon is used only for a positive music id equal to the music playing now.
      if ((this.qqMusicId > 0L) && (String.valueOf(this.qqMusicId).equals(FeedEnv.getInstance().getCurrentMusicId())))
      {
        if (this.selfAvatarBitmap == null) {
          this.selfAvatarBitmap = ImageUtil.decodeResource(getResources(), R.drawable.qq_music_avatar_default);
        }
        res = this.selfAvatarBitmap;
      } else {
        if (this.defaultAvatarBitmap == null) {
          this.defaultAvatarBitmap = ImageUtil.decodeResource(getResources(), R.drawable.item_default_avatar);
        }
        res = this.defaultAvatarBitmap;
      }
      break;

    case 11:
      // The playing icon is used only when audioUrl is non-empty and equals the audio playing now.
      if ((TextUtils.isEmpty(this.audioUrl)) || (!this.audioUrl.equals(FeedEnv.getInstance().getCurrentAudioId()))) {
        if (this.defaultAvatarBitmap == null) {
          this.defaultAvatarBitmap = ImageUtil.decodeResource(getResources(), R.drawable.item_default_avatar);
        }
        res = this.defaultAvatarBitmap;
      } else {
        if (this.selfAvatarBitmap == null) {
          this.selfAvatarBitmap = ImageUtil.decodeResource(getResources(), R.drawable.qq_music_avatar_default);
        }
        res = this.selfAvatarBitmap;
      }
      break;
    // refreshImage has normally set currentBitmap just above. The fallback decodes the default and
    // keeps it per instance.
    case 3:
    case 4:
      if (this.currentBitmap != null) {
        res = currentBitmap;
      } else {
        res = ImageUtil.decodeResource(getResources(), R.drawable.item_default);
        this.currentBitmap = res;
      }
      setContentDescription(BaseApplication.getContext().getText(R.string.cd_photo));
      break;
    case 6:
      if (typeSixBitmap != null) {
        res = typeSixBitmap;
      } else {
        res = ImageUtil.decodeResource(getResources(), R.drawable.mask_picto_ring4);
        typeSixBitmap = res;
      }
      break;
    case 7:
      if (typeSevenBitmap != null) {
        res = typeSevenBitmap;
      } else {
        res = ImageUtil.decodeResource(getResources(), R.drawable.mask_picto_ring3);
        typeSevenBitmap = res;
      }

      break;
    case 8:
      if (typeEightBitmap != null) {
        res = typeEightBitmap;
      } else {
        res = ImageUtil.decodeResource(getResources(), R.drawable.mask_picto_ring1);
        typeEightBitmap = res;
      }
      break;
    case 9:
      if (typeNineBitmap != null) {
        res = typeNineBitmap;
      } else {
        res = ImageUtil.decodeResource(getResources(), R.drawable.mask_picto_ring2);
        typeNineBitmap = res;
      }
      break;
    }
    return res;
  }

  public int getImageType()
  {
    return this.imageType;
  }

  /**
   * The static setters return the value they store. None of them requests a redraw.
   */
  public static int setProgress(FeedImageView paramFeedImageView, int paramInt)
  {
    paramFeedImageView.progress = paramInt;
    return paramInt;
  }

  public static int getProgress(FeedImageView paramFeedImageView) {
    return paramFeedImageView.progress;
  }

  /**
   * Feeds the 500 ms check in onDraw.
   */
  public static long setLastUpdateTime(FeedImageView paramFeedImageView, long paramLong) {
    paramFeedImageView.lastUpdateTime = paramLong;
    return paramLong;
  }

  /**
   * true hides the pie whatever showLoading is.
   */
  public static boolean setNoProgress(FeedImageView paramFeedImageView, boolean paramBoolean) {
    paramFeedImageView.noProgress = paramBoolean;
    return paramBoolean;
  }

  public static boolean isShowLoading(FeedImageView paramFeedImageView) {
    return paramFeedImageView.showLoading;
  }

  /**
   * Unlike setShowLoading, this sets only the flag. It creates no paint, resets no progress and
   * leaves the default-image setting alone.
   */
  public static boolean setShowLoadingFlag(FeedImageView paramFeedImageView, boolean paramBoolean) {
    paramFeedImageView.showLoading = paramBoolean;
    return paramBoolean;
  }
}
