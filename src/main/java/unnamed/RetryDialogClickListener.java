package unnamed;

import com.syteria.publish.business.QZonePublishQueue;
import android.content.DialogInterface;

public class RetryDialogClickListener
  implements DialogInterface.OnClickListener
{
  final QZonePublishQueue helper;

  public RetryDialogClickListener(QZonePublishQueue helper)
  {
    this.helper = helper;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    if (this.helper.handler != null)
    {
      // Uploading on mobile data goes on: the uploads the leave-wifi check paused resume in 5
      // seconds (a pending resume is replaced, so one run stays scheduled).
      this.helper.handler.removeCallbacks(this.helper.resumeRunnable);
      this.helper.handler.postDelayed(this.helper.resumeRunnable, 5000L);
      this.helper.leaveWifiDialogShowing = false;
    }
  }
}
