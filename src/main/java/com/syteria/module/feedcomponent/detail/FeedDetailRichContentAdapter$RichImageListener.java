/*
 * Resizes rich-content images once their bitmaps arrive. getFeedImageView attaches one listener
 * per picture view, and only the loaded callback acts. It switches the view to FIT_XY and asks the
 * owning adapter to rescale the view's current layout params to the drawable's intrinsic size,
 * replacing the first size estimate.
 */
package com.syteria.module.feedcomponent.detail;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout.LayoutParams;

import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;
import com.syteria.widget.FeedImageView;

class FeedDetailRichContentAdapter$RichImageListener  implements AsyncImageable$AsyncImageListener
{
	/**
	 * Owning adapter; it supplies the screen-width and margin sizing used in onImageLoaded.
	 */
	final FeedDetailRichContentAdapter adapter;
	   FeedDetailRichContentAdapter$RichImageListener(FeedDetailRichContentAdapter adapter)
	   {
		   this.adapter = adapter;
	   }

       
		@Override
		public void  onImageStarted(AsyncImageable view) {
			
		}

		@Override
		public void  onImageLoaded(AsyncImageable view) {
			// Views that are not a FeedImageView are left as they are, and so are views whose
			// drawable is still null.
			if (view != null && view instanceof FeedImageView) {             
                FeedImageView fIv = (FeedImageView) view;            
                fIv.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
                Drawable drawable = fIv.getDrawable();
                if (drawable != null) {
                    int width = drawable.getIntrinsicWidth();
                    int height = drawable.getIntrinsicHeight();
                    // The adapter edits the view's existing params in place, so the bottom margin
                    // set earlier stays.
                    LayoutParams	lp = adapter.getRichImageLayoutParams(fIv, width, height);
                    fIv.setLayoutParams(lp);
                }
            }
		}

		@Override
		public void onImageProgress(AsyncImageable view, float progress) {
			
		}

		@Override
		public void onImageFailed(AsyncImageable view) {
			
		}

      
   }
