/*
 * Closes the notification activity when the positive button is pressed. The dialog and the button
 * index are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.NotificationActivity;

public class NotificationPositiveListener
  implements DialogInterface.OnClickListener
{
  final NotificationActivity activity;

  public NotificationPositiveListener(NotificationActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    this.activity.finish();
  }
}
