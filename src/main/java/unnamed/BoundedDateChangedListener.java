/*
 * Keeps a DatePicker between the year 1970 and an upper bound date, pulling it back whenever the
 * user scrolls past either end.
 */
package unnamed;

import android.widget.DatePicker;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class BoundedDateChangedListener
  implements DatePicker.OnDateChangedListener
{
  final QZoneNewAlbumActivity activity;
  final int year;
  final int month;
  final int day;

  public BoundedDateChangedListener(QZoneNewAlbumActivity activity, int year, int month, int day)
  {
    this.activity = activity;
    this.year = year;
    this.month = month;
    this.day = day;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onDateChanged(DatePicker paramDatePicker, int paramInt1, int paramInt2, int paramInt3)
  {
    try
    {
      // Each test reads the original arguments, not the corrected date. With bound 2023, 5, 15 and
      // input 2023, 7, 20, only the month check fires, giving 2023, 5, 20.
      if (paramInt1 > this.year)
        paramDatePicker.updateDate(this.year, paramInt2, paramInt3);
      if (paramInt1 < 1970)
        paramDatePicker.updateDate(1970, paramInt2, paramInt3);
      if ((paramInt1 == this.year) && (paramInt2 > this.month))
        paramDatePicker.updateDate(this.year, this.month, paramInt3);
      if ((paramInt1 == this.year) && (paramInt2 == this.month) && (paramInt3 > this.day))
        paramDatePicker.updateDate(this.year, this.month, this.day);
      // Any exception from updateDate is caught and ignored, leaving the picker as it was.
      return;
    }
    catch (Exception localException)
    {
    }
  }
}
