/*
 * Closes the notification activity when the negative button is pressed. The dialog and the button
 * index are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.NotificationActivity;

public class NotificationNegativeListener
  implements DialogInterface.OnClickListener
{
  final NotificationActivity activity;

  public NotificationNegativeListener(NotificationActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    this.activity.finish();
  }
}
