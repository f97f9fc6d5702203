/*
 * Works out display sizes for feed pictures: calculateImageSize takes a picture's stored width and
 * height and hands them to computeScaledSize. That method subtracts the margins from the available
 * width, scales down only images wider than what remains, and returns the result as a Pair of
 * Integer width and height.
 */
package com.syteria.module.feedcomponent.util;

import android.content.Context;
import android.util.Pair;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;

import mqq.app.MobileQQ;

public class ImageCalculateUtil {
	public ImageCalculateUtil() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	public static boolean isOneImageLayout(Context context) {
		return FeedEnv.getInstance().getImageLayoutType() == 1;
	}
	
    /**
     * Returns null for a null item, otherwise the item's currentUrl; the context is not used.
     */
    public static PictureUrl getCurrentUrl(Context context, PictureItem pictureItem) {
        if (pictureItem == null) {
            return null;
        }
        return pictureItem.currentUrl;
    }

	public static Pair calculateImageSize(int maxWindth, PictureUrl picture, boolean isConstrainWidth, int leftMargin,  int rightMargin)
	{
		if (picture == null){
			// A missing picture yields a 0 by 0 size rather than null, so callers can always
			// unpack the Pair.
			return new Pair(Integer.valueOf(0), Integer.valueOf(0));
		}
		return computeScaledSize(maxWindth, picture.width, picture.height, isConstrainWidth, leftMargin, rightMargin);
	}
	
    // Fits the source size into the width left after the margins, keeping the aspect ratio.
    public static Pair computeScaledSize(int maxWidth, int srcWidth, int srcHeight, boolean isConstrainWidth, int leftMargin, int rightMargin)
    {
    	maxWidth = maxWidth - leftMargin - rightMargin;
        int width;
        int height;
        // Either dimension being zero gives 0 by 0, which also keeps the ratio below from dividing
        // by zero.
        if ((srcWidth == 0) || (srcHeight == 0))
        {
        	width = 0;
        	height = 0;
        }
        else
        {
	        if (maxWidth < srcWidth) {
	            width = maxWidth;
		        
	            if (isConstrainWidth) {
	            	int maxWidthConstant = Math.min(srcWidth, FeedGlobalEnv.getInstance().getMaxImageWidth());
	            	width = maxWidthConstant;
	            }    
	            
	            // Example without isConstrainWidth: 720 wide with margins 10 and 10 leaves 700, so
	            // a 1400 by 1000 source gives width 700 and height 1000 times 700/1400, which is
	            // 500.
	            height = (int)(srcHeight * (width / (srcWidth * 1.0)));
	        } else {
	
	        	width = srcWidth;
	            double radio =  width / (width * 1.0) ;
	            height = (int) (srcHeight * radio);
	        }
        }
       return new Pair(Integer.valueOf(width), Integer.valueOf(height));
    }
}
