/*
 * Hands the dialog's confirm button to FeedActionPanelActivity.confirmDialog, ignoring the
 * reported button index.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.FeedActionPanelActivity;

public class PanelDialogOkListener
        implements DialogInterface.OnClickListener
{
  final FeedActionPanelActivity activity;

  public PanelDialogOkListener(FeedActionPanelActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    FeedActionPanelActivity.confirmDialog(this.activity);
  }
}
