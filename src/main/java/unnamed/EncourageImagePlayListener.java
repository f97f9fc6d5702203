/*
 * Listens for the ad's image loading. On success it queues -2 to show the playing UI and reports
 * the resource as loaded. On failure it queues -4, the play-error code. Start and progress events
 * are ignored.
 */
package unnamed;

import com.syteria.preview.QZoneEncourageAdvActivity;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;
import com.tencent.qphone.base.util.QLog;

public class EncourageImagePlayListener
  implements AsyncImageable$AsyncImageListener
{
  final QZoneEncourageAdvActivity activity;

  public EncourageImagePlayListener(QZoneEncourageAdvActivity activity)
  {
    this.activity = activity;
  }

  public void onImageFailed(AsyncImageable paramAsyncImageable)
  {
    QZoneEncourageAdvActivity.getHandler(this.activity).sendEmptyMessage(-4);
  }

  public void onImageLoaded(AsyncImageable paramAsyncImageable)
  {
    QLog.i("EncourageAdv", 4, "onImageLoaded, setPlayingUI() ");
    // The -2 message is only queued, so onResourceLoaded runs before setPlayingUI when both share
    // the handler's thread.
    QZoneEncourageAdvActivity.getHandler(this.activity).sendEmptyMessage(-2);
    QZoneEncourageAdvActivity.onResourceLoaded(this.activity);
  }

  public void onImageProgress(AsyncImageable paramAsyncImageable, float paramFloat)
  {
  }

  public void onImageStarted(AsyncImageable paramAsyncImageable)
  {
  }
}
