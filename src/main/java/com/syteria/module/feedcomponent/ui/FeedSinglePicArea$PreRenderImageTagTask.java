/*
 * Background job that renders an area's image tags into its tagBitmap at the current picture size
 * and then posts an ImageTagRenderedTask to AreaManager.mainHandler. The area's refreshImage posts
 * it to the background handler and recycle removes it, and rendering locks the same ImageTag
 * object that recycle locks when it releases the tag.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Paint;
import android.graphics.Rect;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.ImageTagRenderedTask;

public class FeedSinglePicArea$PreRenderImageTagTask implements Runnable {
   public final FeedSinglePicArea area;

   public FeedSinglePicArea$PreRenderImageTagTask(FeedSinglePicArea area) {
      if(NotDoVerifyClasses.doVerify) {
         MobileQQ.class.getName();
      }

      this.area = area;
   }

   @Override
   public void run() {
      if(this.area.imageTag != null) {
         // Locking the imageTag keeps init, setTags and renderToBitmap from overlapping with
         // recycle's release of the same tag.
         synchronized(this.area.imageTag) {
            this.area.imageTag.init();
            this.area.imageTag.setScale(0.8F);
            this.area.imageTag.setTags(this.area.tagList);
            this.area.tagBitmap = this.area.imageTag.renderToBitmap(new Rect(0, 0, this.area.picWidth, this.area.picHeight), new Paint(), 0.8F);
         }

         AreaManager.mainHandler.post(new ImageTagRenderedTask(this));
      }

   }
}
