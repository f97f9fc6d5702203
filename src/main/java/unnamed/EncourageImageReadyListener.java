/*
 * Listens for an image load and only records success, by setting the activity's image-loaded flag
 * and calling onResourceLoaded. A failed load sends nothing, so the flag stays unset.
 */
package unnamed;

import com.syteria.preview.QZoneEncourageAdvActivity;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

public class EncourageImageReadyListener
  implements AsyncImageable$AsyncImageListener
{
  final QZoneEncourageAdvActivity activity;

  public EncourageImageReadyListener(QZoneEncourageAdvActivity activity)
  {
    this.activity = activity;
  }

  public void onImageFailed(AsyncImageable paramAsyncImageable)
  {
  }

  public void onImageLoaded(AsyncImageable paramAsyncImageable)
  {
    // The flag is set before onResourceLoaded runs, so that call already sees the image as loaded.
    QZoneEncourageAdvActivity.setImageLoaded(this.activity, true);
    QZoneEncourageAdvActivity.onResourceLoaded(this.activity);
  }

  public void onImageProgress(AsyncImageable paramAsyncImageable, float paramFloat)
  {
  }

  public void onImageStarted(AsyncImageable paramAsyncImageable)
  {
  }
}
