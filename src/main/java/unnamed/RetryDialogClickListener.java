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
      // Cancel any pending retry first, so a click leaves one run scheduled 5 seconds out.
      this.helper.handler.removeCallbacks(this.helper.retryRunnable);
      this.helper.handler.postDelayed(this.helper.retryRunnable, 5000L);
      this.helper.leaveWifiDialogShowing = false;
    }
  }
}
