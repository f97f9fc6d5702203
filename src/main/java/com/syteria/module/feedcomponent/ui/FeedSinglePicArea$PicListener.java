/*
 * Handles the image loader's callbacks for one load request started by FeedSinglePicArea. When a
 * load succeeds and its Integer token still equals the area's current requestId, the listener
 * stores the drawable, resizes the area for its layout case, re-renders the tag bitmap and posts a
 * message carrying the area to AreaManager.mainHandler. Stale or tokenless results change nothing
 * on the area. Each of the cancel, fail and load callbacks ends in reportLoadResult, which sends
 * one load report per listener with the time since the listener was built.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class FeedSinglePicArea$PicListener implements ImageLoader.ImageLoadListener {
   /**
    * Set on the first report so that a listener sends at most one report, even if more than one
    * callback reaches it.
    */
   private boolean reported = false;
   private long startTime = 0L;
   final FeedSinglePicArea area;

   public FeedSinglePicArea$PicListener(FeedSinglePicArea area) {
      if(NotDoVerifyClasses.doVerify) {
         MobileQQ.class.getName();
      }

      this.area = area;
      this.reported = false;
      // Construction time is the start of the measured load, so a new listener must be made for
      // each loadImage call.
      this.startTime = System.currentTimeMillis();
   }

   @Override
   public void onImageCanceled(String url, ImageLoader.Options options) {
      this.reportLoadResult(url, false);
   }

   @Override
   public void onImageFailed(String url, ImageLoader.Options options) {
      this.reportLoadResult(url, false);
   }

   @Override
   public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
      // A load without an Integer token or without a drawable skips all layout work but is still
      // reported as a success at the end.
      if(options != null && options.token != null && options.token instanceof Integer) {
         if(drawable != null) {
            Integer id = (Integer)options.token;
            // ignore results of an older request
            if(this.area.requestId == id.intValue()) {
               this.area.picDrawable = drawable;
               boolean changed = false;
               // changed records whether the drawable's intrinsic size differs from the size the
               // area already held. It decides the message code below.
               if(this.area.picHeight != drawable.getIntrinsicHeight()) {
                  this.area.picHeight = drawable.getIntrinsicHeight();
                  changed = true;
               }

               if(this.area.picWidth != drawable.getIntrinsicWidth()) {
                  this.area.picWidth = drawable.getIntrinsicWidth();
                  changed = true;
               }

               // Compact areas size against fullContentWidth and the others against the full
               // screen width. The multi-ad branch below still caps at the screen width.
               int screenWidth = this.area.isCompact?AreaManager.fullContentWidth:FeedGlobalEnv.getInstance().getScreenWidth();
               boolean isKBPage = FeedEnv.getInstance().isAltLayoutEnabled() && FeedGlobalEnv.getInstance().getActivityFlags() == 0;
               boolean fullWidth = FeedEnv.getInstance().isFullWidthPicture() && !this.area.isTallPic && !isKBPage;
               // The first matching case wins. Multi-ad and operations feeds always sit flush left
               // and are capped only by the screen width.
               if(this.area.isMultiAdv || this.area.feedData.getFeedCommInfo().isYunYingFeeds()) {
                  this.area.leftOffset = 0;
                  this.area.picWidth = Math.min(this.area.picWidth, FeedGlobalEnv.getInstance().getScreenWidth());
               } else if(this.area.picWidth >= FeedGlobalEnv.getInstance().getScreenWidth() - FeedSinglePicArea.smallPadding && fullWidth || this.area.forceFit || this.area.isSingleAdv || this.area.isCompact && !this.area.hasCaptionOrAudio()) {
                  this.area.leftOffset = 0;
                  this.area.picWidth = Math.min(this.area.picWidth, screenWidth);
               } else if(this.area.hasCaptionOrAudio()) {
                  // Height is scaled before width is overwritten because it divides by the old
                  // picWidth. Example: 400x300, screenWidth 1080, framePadding 30 gives height
                  // 300*1020/400 = 765 and width 1020.
                  this.area.picHeight = this.area.picHeight * (screenWidth - this.area.framePadding * 2) / this.area.picWidth;
                  this.area.picWidth = screenWidth - this.area.framePadding * 2;
                  this.area.leftOffset = this.area.isCompact?0:this.area.framePadding;
               } else {
                  this.area.leftOffset = this.area.framePadding;
                  this.area.picWidth = Math.min(this.area.picWidth, screenWidth - this.area.framePadding * 2);
               }

               // The message code is 2 when the intrinsic size changed and 1 when it did not. Only
               // the unchanged path sets needsLayout, which refreshImage later consumes.
               byte what;
               if(changed) {
                  what = 2;
               } else {
                  this.area.needsLayout = true;
                  what = 1;
               }

               if(this.area.imageTag != null) {
                  this.area.imageTag.init();
                  this.area.imageTag.setScale(0.8F);
                  this.area.imageTag.setTags(this.area.tagList);
                  // The tag bitmap is rendered against the picWidth and picHeight just computed,
                  // so it matches the new picture bounds.
                  this.area.tagBitmap = this.area.imageTag.renderToBitmap(new Rect(0, 0, this.area.picWidth, this.area.picHeight), new Paint(), 0.8F);
               }

               AreaManager.mainHandler.obtainMessage(what, this.area).sendToTarget();
            }
         }
      }

      // Reached for stale and tokenless loads too, so they count as successful loads in the
      // report.
      this.reportLoadResult(url, true);
   }

   @Override
   public void onImageProgress(String arg0, float arg1, ImageLoader.Options arg2) {
   }

   /**
    * loadTime stays 0 if startTime is 0. The constructor sets startTime from the clock, so the
    * report normally carries the elapsed milliseconds.
    */
   private void reportLoadResult(String url, boolean isSuccess) {
      if(!this.reported) {
         this.reported = true;
         long loadTime = 0L;
         if(this.startTime != 0L) {
            loadTime = System.currentTimeMillis() - this.startTime;
         }

         FeedEnv.getInstance().reportImageLoad(url, isSuccess, loadTime);
      }
   }
}
