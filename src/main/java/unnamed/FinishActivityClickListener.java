/*
 * Finishes the album activity whichever button was pressed, because neither the button code nor
 * the DialogInterface argument is examined.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FinishActivityClickListener
  implements DialogInterface.OnClickListener
{
  final QZoneNewAlbumActivity activity;

  public FinishActivityClickListener(QZoneNewAlbumActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.activity.finish();
  }
}
