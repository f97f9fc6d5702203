/*
 * When the negative button is clicked, passes the click to the negative listener that
 * QzoneDialogActivity holds weakly, if that listener is still reachable. Then it finishes the
 * activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.QzoneDialogActivity;

public class DialogNegativeListener
  implements DialogInterface.OnClickListener
{
  final QzoneDialogActivity activity;

  public DialogNegativeListener(QzoneDialogActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    if (QzoneDialogActivity.getNegativeListenerRef() != null)
    {
      DialogInterface.OnClickListener l = (DialogInterface.OnClickListener)QzoneDialogActivity.getNegativeListenerRef().get();
      if (l != null)
        l.onClick(dialog, which);
    }
    // Finish runs whether or not a listener was found, so the dialog activity always closes on
    // this button.
    this.activity.finish();
  }
}
