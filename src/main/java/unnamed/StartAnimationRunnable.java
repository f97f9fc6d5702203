/*
 * Runnable that starts the viewer's show animation on the viewer's animated view.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;

import mqq.app.MobileQQ;

public class StartAnimationRunnable
  implements Runnable
{
  final QzonePictureViewer viewer;

  public StartAnimationRunnable(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
  
  public void run()
  {
    // The null check makes the runnable do nothing when no animated view is present.
    if (QzonePictureViewer.getAnimatedView(this.viewer) != null)
    {
      QzonePictureViewer.getAnimatedView(this.viewer).startAnimation(this.viewer.showAnimation);
    }
  }
}
