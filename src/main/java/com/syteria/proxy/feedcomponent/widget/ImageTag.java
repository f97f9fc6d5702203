/*
 * Lays out and paints photo tags over an image area: each tag gets an anchor dot, a fading ring
 * and a nine-patch text bubble placed from per-mille coordinates. init loads resources from the
 * context, setTags copies the tag list and sizes the per-tag arrays, layout computes anchor
 * points, clipped text, bubble rects and an off-screen bitmap per tag for a given rect, and draw
 * composites them onto a canvas. renderToBitmap runs layout and draw once into a rect-sized bitmap
 * and then frees the per-tag bitmaps, so another layout needs a fresh setTags. Points and bubble
 * rects are kept relative to the rect's top-left corner.
 */
package com.syteria.proxy.feedcomponent.widget;

import NS_MOBILE_FEEDS.stPhotoTag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.syteria.proxy.feedcomponent.FeedGlobalEnv;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ImageTag
{
  /**
   * Shared by all instances and built by the first init that has a context; indexed by tag
   * direction, and a slot whose decode ran out of memory stays null, since later calls find the
   * array already built.
   */
  static NinePatch[] ninePatches;
  Context context;
  List<stPhotoTag> tags;
  List<Bitmap> bitmaps;
  List<Canvas> canvases;
  float textSize;
  float textBaseline;
  float tagHeight;
  int textHeight;
  int textColor;
  int circleColor;
  int dotWidth;
  int dotHeight;
  float density;
  /**
   * Bubble widths in pixels, set by layout: the measured text plus twice the text size of padding,
   * before any scale or factor.
   */
  float[] textWidths;
  /**
   * Set for every tag by layout and cleared by draw once that tag's bubble bitmap is painted, so
   * each bitmap is rendered only once per layout.
   */
  boolean[] dirty;
  /**
   * Used by layout to test fit and clamp bubbles; it is 0 until setScale is called, which makes
   * both tests pass without change.
   */
  float scale;
  RectF bubbleRectF;
  Bitmap resultBitmap;
  RectF[] tagRects;
  /**
   * Anchor points in pixels relative to the rect's top-left corner; layout shifts them along with
   * any clamped bubble.
   */
  Point[] points;
  Paint circlePaint;
  Drawable dotDrawable;
  boolean animating;
  long duration;
  long startTime;
  ImageTag$AnimateCallBack animateCallBack;
  Rect srcRect;
  /**
   * The rect of the last successful layout; it is also the lock for its own update, and isNewRect
   * compares against it to skip repeated layouts.
   */
  Rect lastRect;

  public void init()
  {
    if (this.context == null) {
      return;
    }
    if (ninePatches == null)
    {
      ninePatches = new NinePatch[4];
      Bitmap bitmap;
      for (int i = 0; i < 4; i++)
      {
        bitmap = null;
        try
        {
          bitmap = BitmapFactory.decodeResource(this.context.getResources(), FeedGlobalEnv.getInstance().getResourceDrawableId(ImageTag$Res.iconIds[i]));
        }
        catch (OutOfMemoryError e)
        {
          bitmap = null;
        }
        if (bitmap != null) {
          ninePatches[i] = new NinePatch(bitmap, bitmap.getNinePatchChunk(), null);
        }
      }
    }
    this.circlePaint = new Paint(1);
    this.dotDrawable = this.context.getResources().getDrawable(FeedGlobalEnv.getInstance().getResourceDrawableId(553));
    this.dotWidth = this.dotDrawable.getIntrinsicWidth();
    this.dotHeight = this.dotDrawable.getIntrinsicHeight();
    this.circleColor = this.context.getResources().getColor(FeedGlobalEnv.getInstance().getResourceColor(18));
    this.density = this.context.getResources().getDisplayMetrics().density;
    // Sizes are in dp scaled by density: at density 2.0 the text is 24 px and bubbles are 48 px
    // tall.
    this.textSize = (12.0F * this.density);
    this.textColor = this.context.getResources().getColor(FeedGlobalEnv.getInstance().getResourceColor(19));
    this.tagHeight = (24.0F * this.density);
  }

  public void setTags(ArrayList<stPhotoTag> tagList)
  {
    if (tagList == null) {
      return;
    }
    // ArrayList.clone is shallow, so the stPhotoTag objects stay shared with the caller and
    // layout's truncation of content shows in the caller's tags; a null list keeps the previous
    // tags.
    this.tags = ((ArrayList)tagList.clone());
    allocateArrays();
  }

  /**
   * Each array is created while null or shorter than the tag count, sized by the tag count at that
   * moment.
   */
  void allocateArrays()
  {
    if ((this.tags == null) || (this.tags.isEmpty())) {
      return;
    }
    if ((this.tagRects == null) || (this.tagRects.length < this.tags.size())) {
      this.tagRects = new RectF[this.tags.size()];
    }
    if ((this.textWidths == null) || (this.textWidths.length < this.tags.size())) {
      this.textWidths = new float[this.tags.size()];
    }
    if ((this.points == null) || (this.points.length < this.tags.size())) {
      this.points = new Point[this.tags.size()];
    }
    // The lists are only created here, not sized; layout refills them, and this is what lets a
    // later setTags re-enable layout after renderToBitmap or release nulls them.
    if (this.bitmaps == null) {
      this.bitmaps = new ArrayList();
    }
    if (this.canvases == null) {
      this.canvases = new ArrayList();
    }
    if ((this.dirty == null) || (this.dirty.length < this.tags.size())) {
      this.dirty = new boolean[this.tags.size()];
    }
  }

  public void setScale(float scale)
  {
    this.scale = scale;
  }

  /**
   * Returns true only when it rebuilt state: false for null or empty input, a rect narrower than
   * 200 px, missing bitmap lists, or a rect equal to the last one laid out.
   */
  public boolean layout(Rect rect, Paint paint)
  {
    if ((rect == null) || (this.tags == null) || (this.tags.isEmpty())) {
      return false;
    }
    if ((paint == null) || (this.bitmaps == null) || (this.canvases == null) || (rect.width() < 200)) {
      return false;
    }
    if (!isNewRect(rect)) {
      return false;
    }
    if (this.lastRect == null) {
      this.lastRect = new Rect();
    }
    synchronized (this.lastRect)
    {
      this.lastRect.set(rect);
    }
    this.textHeight = measureTextHeight(paint);
    // Centers the text line in the bubble: with textHeight 29, tagHeight 48 and descent 6 the
    // baseline is (29 + 48) / 2 - 6 = 32.5; the descent is read after measureTextHeight set the
    // paint to textSize.
    this.textBaseline = ((this.textHeight + this.tagHeight) / 2.0F - paint.descent());
    paint.setTextSize(this.textSize);
    this.bitmaps.clear();
    this.canvases.clear();
    allocateArrays();
    for (int j = 0; j < this.tags.size(); j++)
    {
      stPhotoTag tag = this.tags.get(j);
      // Tag coordinates are per mille of the rect: x_scale 500 on a 400 px wide rect gives x =
      // 200, relative to rect.left.
      int i = (int)(tag.x_scale * 1.0F / 1000.0F * rect.width());
      int k = (int)(tag.y_scale * 1.0F / 1000.0F * rect.height());
      this.points[j] = new Point(i, k);
      this.dirty[j] = true;
      // f1 is the total horizontal padding, one text size on each side; f2 is the average
      // character width, used below to estimate how many characters fit.
      float f1 = this.textSize * 2.0F;
      this.textWidths[j] = paint.measureText(tag.content);
      float f2 = this.textWidths[j] / tag.content.length();
      RectF tagRect = new RectF();
      // The direction picks which bubble corner sits on the anchor: 0 right-bottom, 1 right-top, 2
      // left-bottom, 3 left-top, so the bubble extends left for 0 and 1 and right for 2 and 3; any
      // other value leaves the rect at zero.
      switch (tag.direction)
      {
      case 0:
        tagRect.right = (i + rect.left);
        tagRect.bottom = (rect.top + k);
        break;
      case 1:
        tagRect.right = (i + rect.left);
        tagRect.top = (rect.top + k);
        break;
      case 2:
        tagRect.left = (i + rect.left);
        tagRect.bottom = (rect.top + k);
        break;
      case 3:
        tagRect.left = (i + rect.left);
        tagRect.top = (rect.top + k);
        break;
      }
      // shorten text that would not fit and append an ellipsis
      int m = 0;
      if ((this.textWidths[j] + f1) * this.scale >= rect.width())
      {
        float f3 = paint.measureText("...");
        // Example: width 400, scale 1, f1 48, ellipsis 20 and f2 20 give (400 - 68) / 20 = 16.6,
        // truncated to 16, minus 1 is 15 characters plus the ellipsis; if m is below 1 the text is
        // left whole.
        m = (int)((rect.width() - (f1 + f3) * this.scale) / f2 / this.scale) - 1;
        if (m >= 1) {
          tag.content = (tag.content.substring(0, m) + "...");
        }
      }
      // From here textWidths holds the full bubble width, remeasured only if the text was cut.
      this.textWidths[j] = ((m >= 1 ? paint.measureText(tag.content) : this.textWidths[j]) + f1);
      // keep the tag inside the horizontal bounds of the rect
      float f4;
      switch (tag.direction)
      {
      case 0:
      case 1:
        f4 = tagRect.right - this.textWidths[j] * this.scale;
        // Example for direction 0: right edge 50, width 100 and scale 1 put the left edge at -50
        // with rect.left 0, so bubble and anchor both move right by 50 and the dot stays on the
        // bubble's corner.
        if (f4 < rect.left)
        {
          float f6 = rect.left - f4;
          tagRect.right += f6;
          Point point = this.points[j];
          point.x = ((int)(point.x + f6));
        }
        break;
      case 2:
      case 3:
        f4 = tagRect.left + this.textWidths[j] * this.scale;
        if (f4 > rect.right)
        {
          float f5 = f4 - rect.right;
          tagRect.left -= f5;
          Point point = this.points[j];
          point.x = ((int)(point.x - f5));
        }
        break;
      }
      // Stored relative to the rect origin, like the points.
      tagRect.offset(-rect.left, -rect.top);
      this.tagRects[j] = tagRect;
      // The bubble bitmap is sized at scale 1, width by tagHeight; draw stretches it into the
      // factor-scaled destination rect.
      Bitmap bitmap = Bitmap.createBitmap((int)this.textWidths[j], (int)this.tagHeight, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      this.bitmaps.add(bitmap);
      this.canvases.add(canvas);
    }
    return true;
  }

  boolean isNewRect(Rect rect)
  {
    // Rect.equals(null) is false, so the first non-null rect after construction counts as new.
    return (rect != null) && (!rect.equals(this.lastRect));
  }

  public int measureTextHeight(Paint paint)
  {
    // Also leaves the paint's text size set to textSize, which layout relies on for its
    // measurements; ceil(descent - ascent) with ascent -22.3 and descent 5.9 gives 29.
    paint.setTextSize(this.textSize);
    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
    return (int)Math.ceil(fontMetrics.descent - fontMetrics.ascent);
  }

  /**
   * Needs a completed layout, since the bitmap and canvas lists must match the tag count;
   * coordinates are relative to the laid-out rect, so the canvas origin must be that rect's
   * top-left, as in renderToBitmap's rect-sized bitmap.
   */
  public void draw(Canvas canvas, Paint paint, float factor)
  {
    if ((this.tags == null) || (this.tags.isEmpty())) {
      return;
    }
    if ((this.lastRect == null) || (this.lastRect.width() < 200)) {
      return;
    }
    if ((this.canvases == null) || (this.canvases.size() != this.tags.size()) || (this.bitmaps == null) || (this.bitmaps.size() != this.tags.size())) {
      return;
    }
    if (this.bubbleRectF == null) {
      this.bubbleRectF = new RectF();
    }
    if (this.srcRect == null) {
      this.srcRect = new Rect();
    }
    float progress;
    if (this.animating)
    {
      // Progress loops in [0, 1): duration 1000 ms with 2500 ms elapsed gives 500 / 1000 = 0.5.
      progress = (float)(System.currentTimeMillis() - this.startTime);
      progress %= (float)this.duration;
      progress = 1.0F * progress / (float)this.duration;
    }
    else
    {
      progress = 1.0F;
    }
    // Resetting the caller's paint clears whatever state it carried; centered alignment then makes
    // drawText at half the bubble width center the text.
    paint.reset();
    paint.setTextSize(this.textSize);
    paint.setAntiAlias(true);
    paint.setColor(this.textColor);
    paint.setTextAlign(Paint.Align.CENTER);
    this.circlePaint.setStyle(Paint.Style.FILL);
    this.circlePaint.setColor(this.circleColor);
    // The ring grows while it fades: at progress 0.5 its radius is half of 10 dp times factor and
    // its alpha is 127; when not animating, progress is 1, so the ring has full radius and alpha
    // 0.
    this.circlePaint.setAlpha((int)(255.0F * (1.0F - progress)));
    Canvas tagCanvas = null;
    for (int i = 0; i < this.tags.size(); i++)
    {
      stPhotoTag tag = this.tags.get(i);
      tagCanvas = this.canvases.get(i);
      Bitmap bitmap = this.bitmaps.get(i);
      // The dot is centered on the anchor and scaled by factor.
      this.dotDrawable.setBounds(this.points[i].x - (int)(this.dotWidth / 2.0D * factor), this.points[i].y - (int)(this.dotHeight / 2.0D * factor), this.points[i].x + (int)(this.dotWidth / 2.0D * factor), this.points[i].y + (int)(this.dotHeight / 2.0D * factor));
      canvas.drawCircle(this.points[i].x, this.points[i].y, 10.0F * this.density * factor * progress, this.circlePaint);
      this.dotDrawable.draw(canvas);
      if (!TextUtils.isEmpty(tag.content))
      {
        // redraw the bubble bitmap only when its content changed
        if (this.dirty[i])
        {
          bitmap.eraseColor(0);
          this.bubbleRectF.left = 0.0F;
          this.bubbleRectF.top = 0.0F;
          this.bubbleRectF.right = this.textWidths[i];
          this.bubbleRectF.bottom = this.tagHeight;
          ninePatches[tag.direction].draw(tagCanvas, this.bubbleRectF);
          tagCanvas.drawText(tag.content, this.textWidths[i] / 2.0F, this.textBaseline, paint);
          this.dirty[i] = false;
        }
        RectF tagRect = this.tagRects[i];
        // Keeps the anchored edges set by layout and recomputes the opposite ones from factor, so
        // repeated draws with different factors stay pinned to the anchor.
        switch (tag.direction)
        {
        case 0:
          tagRect.left = (tagRect.right - this.textWidths[i] * factor);
          tagRect.top = (tagRect.bottom - this.tagHeight * factor);
          break;
        case 1:
          tagRect.left = (tagRect.right - this.textWidths[i] * factor);
          tagRect.bottom = (tagRect.top + this.tagHeight * factor);
          break;
        case 2:
          tagRect.right = (tagRect.left + this.textWidths[i] * factor);
          tagRect.top = (tagRect.bottom - this.tagHeight * factor);
          break;
        case 3:
          tagRect.right = (tagRect.left + this.textWidths[i] * factor);
          tagRect.bottom = (tagRect.top + this.tagHeight * factor);
        }
        this.srcRect.left = 0;
        this.srcRect.top = 0;
        this.srcRect.right = ((int)this.textWidths[i]);
        this.srcRect.bottom = ((int)this.tagHeight);
        // Copies the whole unscaled bubble bitmap into the factor-sized rect.
        canvas.drawBitmap(bitmap, this.srcRect, tagRect, paint);
      }
    }
    if ((this.animating) && (this.animateCallBack != null)) {
      this.animateCallBack.onAnimate();
    }
  }

  public Bitmap renderToBitmap(Rect rect, Paint paint, float factor)
  {
    // When layout declines, the previous resultBitmap, possibly null, is returned unchanged.
    if (layout(rect, paint)) {
      try
      {
        this.resultBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(this.resultBitmap);
        this.resultBitmap.eraseColor(0);
        draw(canvas, paint, factor);
        // Per-tag bitmaps and canvases are freed after this single draw, so the next layout
        // returns false until setTags rebuilds the lists.
        this.bubbleRectF = null;
        recycleBitmaps();
        if (this.canvases != null)
        {
          this.canvases.clear();
          this.canvases = null;
        }
      }
      catch (Throwable ignored) {}
    }
    return this.resultBitmap;
  }

  public Rect getLastRect()
  {
    // Returns the internal rect itself; changing it changes what isNewRect compares against.
    return this.lastRect;
  }

  /**
   * Clearing tags makes later draw and layout calls return early; the static nine-patches stay in
   * place for other instances.
   */
  public void release()
  {
    this.context = null;
    this.points = null;
    this.textWidths = null;
    this.tagRects = null;
    this.circlePaint = null;
    this.dotDrawable = null;
    this.srcRect = null;
    this.bubbleRectF = null;
    this.resultBitmap = null;
    recycleBitmaps();
    if (this.canvases != null)
    {
      this.canvases.clear();
      this.canvases = null;
    }
    if (this.tags != null)
    {
      this.tags.clear();
      this.tags = null;
    }
  }

  /**
   * Recycles every bitmap and drops the list, so setTags must recreate it before another layout
   * can succeed.
   */
  void recycleBitmaps()
  {
    if (this.bitmaps != null)
    {
      if (!this.bitmaps.isEmpty())
      {
        Iterator iterator = this.bitmaps.iterator();
        while (iterator.hasNext())
        {
          Bitmap bitmap = (Bitmap)iterator.next();
          bitmap.recycle();
        }
        this.bitmaps.clear();
      }
      this.bitmaps = null;
    }
  }
}
