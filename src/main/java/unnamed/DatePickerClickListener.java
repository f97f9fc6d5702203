/*
 * Handles the album date dialog's buttons. Button -2 reads the picker's date, stores it on the
 * current album by album type, reports the action and shows the formatted date. Button -1 only
 * reports, and other button codes do nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;

import mqq.app.MobileQQ;

public class DatePickerClickListener
  implements DialogInterface.OnClickListener
{
  final QZoneNewAlbumActivity activity;

  public DatePickerClickListener(QZoneNewAlbumActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    switch (paramInt)
    {
    case -2:
    {
      QZoneNewAlbumActivity.getDatePicker(this.activity, this.activity.datePickerId).clearFocus();
      // DatePicker months start at 0, hence the +1: year 2021, month index 2, day 7 is passed as
      // 2021, 3, 7. Long.parseLong then throws NumberFormatException if the result is not a plain
      // number.
      String str = QZoneAlbumUtil.formatDateDigits(QZoneNewAlbumActivity.getDatePicker(this.activity, this.activity.datePickerId).getYear(), 1 + QZoneNewAlbumActivity.getDatePicker(this.activity, this.activity.datePickerId).getMonth(), QZoneNewAlbumActivity.getDatePicker(this.activity, this.activity.datePickerId).getDayOfMonth());
      // With no album, the date is neither stored nor shown.
      if (QZoneNewAlbumActivity.getAlbum(this.activity) != null)
      {
        long l = Long.parseLong(str);
        // Only types 8 and 11 store the date, in birthDateTime or loveTime, and report with 7 or
        // 10. For other types the date text is still updated, but nothing is stored or reported.
        if (QZoneNewAlbumActivity.getAlbum(this.activity).albumtype == 8)
        {
          QZoneNewAlbumActivity.getAlbum(this.activity).birthDateTime = l;
          AlbumEnvCommon.getInstance().reportAlbumAction(402, 7, "1", true, QZoneNewAlbumActivity.getAlbum(this.activity) != null ? QZoneNewAlbumActivity.getAlbum(this.activity).albumid : "");
        }
        else if (QZoneNewAlbumActivity.getAlbum(this.activity).albumtype == 11)
        {
          QZoneNewAlbumActivity.getAlbum(this.activity).loveTime = l;
          AlbumEnvCommon.getInstance().reportAlbumAction(402, 10, "1", true, QZoneNewAlbumActivity.getAlbum(this.activity) != null ? QZoneNewAlbumActivity.getAlbum(this.activity).albumid : "");
        }
        QZoneNewAlbumActivity.getDateTextView(this.activity).setText(QZoneAlbumUtil.formatDate(l));
      }
      break;
    }
    case -1:
      QZoneNewAlbumActivity.getDatePicker(this.activity, this.activity.datePickerId).clearFocus();
      if (QZoneNewAlbumActivity.getAlbum(this.activity) != null)
      {
        // Reports with "2" where button -2 uses "1", and stores no date.
        if (QZoneNewAlbumActivity.getAlbum(this.activity).albumtype == 8)
        {
          AlbumEnvCommon.getInstance().reportAlbumAction(402, 7, "2", true, QZoneNewAlbumActivity.getAlbum(this.activity) != null ? QZoneNewAlbumActivity.getAlbum(this.activity).albumid : "");
          break;
        }
        if (QZoneNewAlbumActivity.getAlbum(this.activity).albumtype == 11)
          AlbumEnvCommon.getInstance().reportAlbumAction(402, 10, "2", true, QZoneNewAlbumActivity.getAlbum(this.activity) != null ? QZoneNewAlbumActivity.getAlbum(this.activity).albumid : "");
      }
      break;
    default:
      break;
    }
  }
}
