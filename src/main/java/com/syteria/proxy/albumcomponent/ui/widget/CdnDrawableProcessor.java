/*
 * Image post-processor for three bitmap-backed drawable types: it marks the underlying bitmap as
 * 320 dpi and sets the drawable's target density to the screen density from ViewUtils. Any other
 * drawable, or one without a bitmap reference, passes through unchanged. The same drawable object
 * that came in is always returned.
 */
package com.syteria.proxy.albumcomponent.ui.widget;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.BitmapReference;
import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.drawable.BitmapImageDrawable;
import com.tencent.component.media.image.drawable.BitmapRefDrawable;
import com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

public class CdnDrawableProcessor extends ImageProcessor {
   public CdnDrawableProcessor() {
       if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
           MobileQQ.class.getName();
       }
   }

   /**
    * Returns null for any drawable that is none of the three handled types.
    */
   private BitmapReference getBitmapReference(Drawable d){
       BitmapReference ref  = null;
       if(d instanceof BitmapImageDrawable){
           ref = ((BitmapImageDrawable) d).getBitmapRef();
       } else if(d instanceof SpecifiedBitmapDrawable){
           ref = ((SpecifiedBitmapDrawable) d).getBitmapRef();
       } else if(d instanceof BitmapRefDrawable){
           ref = ((BitmapRefDrawable) d).getBitmapRef();
       }
       return ref;
   }

    @Override
    public Drawable process(Drawable resource) {
        if(resource!=null){
            BitmapReference bitmapReference = getBitmapReference(resource);
            if(bitmapReference!=null) {
                // Bitmap.setDensity changes the bitmap itself, so every holder of this same bitmap
                // sees the new density.
                bitmapReference.getBitmap().setDensity(320);
                // The type checks repeat those in getBitmapReference because each type has its own
                // density setter.
                if(resource instanceof BitmapImageDrawable) {
                    ((BitmapImageDrawable)resource).setTargetDensityDpi(ViewUtils.getDensityDpi());
                } else if(resource instanceof SpecifiedBitmapDrawable){
                    ((SpecifiedBitmapDrawable)resource).setTargetDensity(ViewUtils.getDensityDpi());
                } else if(resource instanceof  BitmapRefDrawable){
                    ((BitmapRefDrawable)resource).setTargetDensity(ViewUtils.getDensityDpi());
                }
            }
        }
        return resource;
    }
}
