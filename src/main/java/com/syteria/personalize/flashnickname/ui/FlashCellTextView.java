/*
 * Draws a moving highlight over the text of a CellTextView. Each layout rebuilds a view-sized
 * bitmap holding the highlight drawable and a linear Scroller. startFlashScroll then runs the
 * Scroller from 0 to the view width. Each onDraw redraws the text into a layer and composites the
 * bitmap at the Scroller's x with SRC_IN, so the highlight shows only over text pixels. When a run
 * ends at the full width, a delayed handler message is queued; stopFlashScroll ends the run and
 * drops that message.
 */
package com.syteria.personalize.flashnickname.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.syteria.proxy.feedcomponent.text.CellTextView;

import unnamed.WeakViewHandler;

public class FlashCellTextView extends CellTextView {
   private static final int MSG_RESTART_SCROLL = 1;
   private static final PorterDuffXfermode srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
   private static final Paint maskPaint = new Paint();
   private Scroller scroller;
   private Bitmap scrollBitmap;
   private int measuredHeight;
   private int measuredWidth;
   private Context context;
   private WeakViewHandler scrollHandler = new WeakViewHandler(this);

   public FlashCellTextView(Context context) {
      super(context);
      this.context = context;
   }

   public FlashCellTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.context = context;
   }

   public FlashCellTextView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.context = context;
   }

   @Override
   protected void onMeasure(int wspec, int hspec) {
      super.onMeasure(wspec, hspec);
   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      // Width and height are kept here for the layer bounds, the bitmap size and the scroll
      // duration. The bitmap is rebuilt on every layout, even when the size has not changed.
      this.measuredHeight = this.getMeasuredHeight();
      this.measuredWidth = this.getMeasuredWidth();
      this.initScrollBitmap(this.context);
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if(this.scroller != null) {
         if(this.scroller.computeScrollOffset()) {
            // draw the text again into a layer and mask the flash bitmap onto it (SRC_IN)
            canvas.saveLayerAlpha(0.0F, 0.0F, (float)this.measuredWidth, (float)this.measuredHeight, 255, 31);
            super.onDraw(canvas);
            canvas.drawBitmap(this.scrollBitmap, (float)this.scroller.getCurrX(), 0.0F, maskPaint);
            canvas.restore();
            // Requesting another frame keeps onDraw advancing the Scroller until
            // computeScrollOffset returns false.
            this.postInvalidate();
         } else if(this.scroller.getCurrX() == this.measuredWidth) {
            this.scrollHandler.removeMessages(1);
            this.scrollHandler.sendEmptyMessageDelayed(1, 1000L);
         }
      }

   }

   private void initScrollBitmap(Context context) {
      Drawable flashDrawable = null;
      // A different highlight drawable is used on KITKAT_WATCH and older releases.
      if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
         flashDrawable = context.getResources().getDrawable(2130840982);
      } else {
         flashDrawable = context.getResources().getDrawable(2130840983);
      }

      // With a zero size nothing is built, so a view never laid out with a size keeps a null
      // scroller and the other methods do nothing.
      if(this.measuredWidth <= 0 || this.measuredHeight <= 0) {
         return;
      }
      this.scrollBitmap = Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(this.scrollBitmap);
      // The drawable fills a square of side equal to the height at the left edge; the rest of the
      // bitmap stays transparent.
      flashDrawable.setBounds(0, 0, this.measuredHeight, this.measuredHeight);
      flashDrawable.draw(canvas);
      // Replacing the Scroller on every layout ends any running flash until startFlashScroll is
      // called again.
      this.scroller = new Scroller(this.context, new LinearInterpolator());
   }

   public void startFlashScroll() {
      if(this.scroller != null) {
         // The pixel width in dp sets the time, e.g. a width of 100 dp gives 1736 ms.
         int duration = (int)(this.measuredWidth / this.context.getResources().getDisplayMetrics().density * 17.36D);
         this.scroller.startScroll(0, 0, this.measuredWidth, 0, duration);
         this.postInvalidate();
      }

   }

   public void stopFlashScroll() {
      if(this.scroller != null) {
         // forceFinished leaves x short of the width, so onDraw will not queue a restart after a
         // stop.
         this.scroller.forceFinished(true);
         this.scrollHandler.removeMessages(MSG_RESTART_SCROLL);
      }

   }

   static {
      // All instances share this one SRC_IN paint.
      maskPaint.setXfermode(srcInXfermode);
   }
}
