/*
 * Finishes the video activity whenever its dialog is cancelled, for example by the back key.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.QzoneAdaptVideoActivity;

public class VideoCancelListener
  implements DialogInterface.OnCancelListener
{
  final QzoneAdaptVideoActivity activity;

  public VideoCancelListener(QzoneAdaptVideoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog)
  {
    this.activity.finish();
  }
}
