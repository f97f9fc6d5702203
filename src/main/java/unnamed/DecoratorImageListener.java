/*
 * Resizes a feed decorator's image once its async load finishes, so it fills the content width and
 * keeps the drawable's aspect ratio. Only the loaded callback acts; failure, progress and start
 * are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syteria.config.BaseConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail2.ui.FeedDecoratorElement;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

import mqq.app.MobileQQ;

public class DecoratorImageListener
  implements AsyncImageable$AsyncImageListener
{
  final FeedDecoratorElement element;
  
  public DecoratorImageListener(FeedDecoratorElement element)
  {
    this.element = element;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onImageFailed(AsyncImageable paramAsyncImageable) {}
  
  @Override
  public void onImageLoaded(AsyncImageable paramAsyncImageable)
  {
    Drawable localDrawable = FeedDecoratorElement.getImageView(this.element).getDrawable();
    if (localDrawable != null)
    {
      int i = BaseConfig.getContentWidth();
      int j = localDrawable.getIntrinsicWidth();
      int k = localDrawable.getIntrinsicHeight();
      // A zero intrinsic width would divide by zero, so the image is then left unscaled.
      if (j != 0)
      {
        // Height scales by contentWidth / intrinsicWidth in float, then truncates: content width
        // 720 with a 500x333 drawable gives 479.52, stored as 479.
        k = (int)((float)k * i / j);
        ViewGroup.LayoutParams localLayoutParams = FeedDecoratorElement.getImageView(this.element).getLayoutParams();
        if (localLayoutParams == null) {
          // When the view has no layout params yet, new LinearLayout params are made, and both
          // sizes are overwritten just below.
          localLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        localLayoutParams.width = i;
        localLayoutParams.height = k;
        FeedDecoratorElement.getImageView(this.element).setLayoutParams(localLayoutParams);
        // The bounds are set to the new layout size before the drawable is put back on the view.
        localDrawable.setBounds(0, 0, i, k);
        FeedDecoratorElement.getImageView(this.element).setImageDrawable(localDrawable);
      }
    }
  }
  
  @Override
  public void onImageProgress(AsyncImageable paramAsyncImageable, float paramFloat) {}
  
  @Override
  public void onImageStarted(AsyncImageable paramAsyncImageable) {}
}
