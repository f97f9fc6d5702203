/*
 * Runnable posted by DelayedLoadRunnable when the photo has no image file yet. It shows the
 * viewer's controls and then installs one way to exit. In click-to-exit mode the preview view gets
 * a PreviewCloseClickListener and the image view's touch listener is cleared. Otherwise the image
 * view gets a TapToCloseTouchListener with a fresh, empty rectangle.
 */
package unnamed;

import android.graphics.Rect;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;
import com.syteria.preview.business.BasePicureViewController;

import mqq.app.MobileQQ;

class ViewerPostRunnable
  implements Runnable
{
  final DelayedLoadRunnable loadRunnable;

  ViewerPostRunnable(DelayedLoadRunnable paramDelayedLoadRunnable)
  {
    this.loadRunnable = paramDelayedLoadRunnable;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    this.loadRunnable.viewer.setControlsVisible(true);
    if (BasePicureViewController.isClickToExit())
    {
      QzonePictureViewer.getPreviewView(this.loadRunnable.viewer).setOnClickListener(new PreviewCloseClickListener(this));
      // Clearing the touch listener stops an earlier TapToCloseTouchListener from also closing the
      // viewer.
      QzonePictureViewer.getImageView(this.loadRunnable.viewer).setOnTouchListener(null);
    }
    else
    {
      Rect localRect = new Rect();
      // The empty rectangle makes the listener ignore any up event until a down has set it.
      localRect.setEmpty();
      TapToCloseTouchListener localTapToCloseTouchListener = new TapToCloseTouchListener(this, localRect);
      QzonePictureViewer.getImageView(this.loadRunnable.viewer).setOnTouchListener(localTapToCloseTouchListener);
    }
  }
}
