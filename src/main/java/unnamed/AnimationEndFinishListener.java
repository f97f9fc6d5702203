/*
 * Finishes a picture viewer once an animation ends. It holds the viewer only through a weak
 * reference, so the listener does not keep it alive, and a viewer already collected is skipped.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public final class AnimationEndFinishListener
  implements Animation.AnimationListener
{
  private WeakReference viewer;
  
  public AnimationEndFinishListener(BasePictureViewer pictureViewer)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.viewer = new WeakReference(pictureViewer);
  }
  
  public void onAnimationEnd(Animation animation)
  {
    BasePictureViewer pictureViewer = (BasePictureViewer)this.viewer.get();
    if (pictureViewer != null)
    {
      pictureViewer.finish();
      // Passing zero for both animations turns off the activity transition that would otherwise
      // follow finish.
      pictureViewer.overridePendingTransition(0, 0);
    }
  }
  
  public void onAnimationRepeat(Animation animation) {}
  
  public void onAnimationStart(Animation animation) {}
}
