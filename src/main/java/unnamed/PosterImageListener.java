package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer$10;
import com.syteria.preview.QzonePictureViewer$10$1$1;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

import mqq.app.MobileQQ;

/**
 * Listens to the tip's poster image: once it has loaded, the tip is placed against the picture and
 * hidden again after a while.
 */
public class PosterImageListener
  implements AsyncImageable$AsyncImageListener
{
  public final QzonePictureViewer$10 parentTask;

  public PosterImageListener(QzonePictureViewer$10 paramQzonePictureViewer$10)
  {
    this.parentTask = paramQzonePictureViewer$10;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onImageStarted(AsyncImageable paramAsyncImageable)
  {
  }

  public void onImageProgress(AsyncImageable paramAsyncImageable, float paramFloat)
  {
  }

  public void onImageLoaded(AsyncImageable paramAsyncImageable)
  {
    this.parentTask.viewer.getContentView().post(new QzonePictureViewer$10$1$1(this));
  }

  public void onImageFailed(AsyncImageable paramAsyncImageable)
  {
  }
}
