package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Positive button of the "get the QZone app" dialog: opens the app's store page.
 */
public class DownloadDialogConfirmListener
  implements DialogInterface.OnClickListener
{
  final Context context;

  public DownloadDialogConfirmListener(Context context)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.context = context;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.syteria"));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      context.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
    dialog.dismiss();
  }
}
