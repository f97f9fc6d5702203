/*
 * When the positive button is clicked, passes the click to the positive listener that
 * QzoneDialogActivity holds weakly, if that listener still exists. Then it finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.QzoneDialogActivity;

public class DialogOkListener
  implements DialogInterface.OnClickListener
{
  final QzoneDialogActivity activity;

  public DialogOkListener(QzoneDialogActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    if (QzoneDialogActivity.getPositiveListenerRef() != null)
    {
      DialogInterface.OnClickListener l = (DialogInterface.OnClickListener)QzoneDialogActivity.getPositiveListenerRef().get();
      if (l != null)
        l.onClick(dialog, which);
    }
    // Finish runs even when the reference or its target is null.
    this.activity.finish();
  }
}
