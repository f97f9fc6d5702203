/*
 * Load callback for a repeating zip drawable. When loading reports code 0, it shows the drawable's
 * first frame and then posts a FirstFrameLoadedRunnable2 built from this listener to the main
 * handler, so the follow-up runs on the UI thread. Any other code is ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.component.FirstFrameLoadedRunnable2;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.zipanimate.ZipAnimationDrawable;
import cooperation.qzone.zipanimate.ZipFrameLoadedListener;

public class FirstFrameLoadedListener
  implements ZipFrameLoadedListener
{
  public final PolymorphicLikeWindow2 window;
  public final ZipAnimationDrawable drawable;

  FirstFrameLoadedListener(PolymorphicLikeWindow2 window, ZipAnimationDrawable drawable)
  {
    this.window = window;
    this.drawable = drawable;
  }
  
  public void onLoaded(int paramInt, Drawable paramDrawable)
  {
    if (paramInt == 0)
    {
      this.drawable.showFirstFrame();
      QzoneHandlerThreadFactory.getMainHandler().post(new FirstFrameLoadedRunnable2(this));
    }
  }
}
