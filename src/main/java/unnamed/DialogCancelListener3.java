/*
 * When the dialog is cancelled, forwards to the cancel listener that QzoneDialogActivity holds by
 * a weak reference, as long as the reference and its target both still exist. Then it finishes the
 * activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.QzoneDialogActivity;

public class DialogCancelListener3
  implements DialogInterface.OnCancelListener
{
  final QzoneDialogActivity activity;

  public DialogCancelListener3(QzoneDialogActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog)
  {
    if (QzoneDialogActivity.getCancelListenerRef() != null)
    {
      DialogInterface.OnCancelListener l = (DialogInterface.OnCancelListener)QzoneDialogActivity.getCancelListenerRef().get();
      if (l != null)
        l.onCancel(dialog);
    }
    // Finish runs even when no listener is registered or the listener has been collected.
    this.activity.finish();
  }
}
