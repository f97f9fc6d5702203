/*
 * Clamps the date chosen in a DatePickerDialog to the range from 1970 up to the bound year, month
 * and day, then writes the result back to the picker.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class BoundedDateSetListener
  implements DatePickerDialog.OnDateSetListener
{
  final QZoneNewAlbumActivity activity;
  final int year;
  final int month;
  final int day;

  public BoundedDateSetListener(QZoneNewAlbumActivity activity, int year, int month, int day)
  {
    this.activity = activity;
    this.year = year;
    this.month = month;
    this.day = day;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onDateSet(DatePicker paramDatePicker, int paramInt1, int paramInt2, int paramInt3)
  {
    // A year at or above the bound becomes the bound. With bound 2023, 5, 15, a pick of 2025, 8,
    // 30 becomes 2023, 5, 15, while 2023, 4, 30 is left as it is.
    if (paramInt1 >= this.year)
      paramInt1 = this.year;
    else if (paramInt1 < 1970)
      paramInt1 = 1970;
    // Month and day are clamped only when the chosen date reaches the bound year and month.
    if (paramInt1 == this.year && paramInt2 >= this.month)
    {
      paramInt2 = this.month;
      if (paramInt3 > this.day)
        paramInt3 = this.day;
    }
    paramDatePicker.updateDate(paramInt1, paramInt2, paramInt3);
  }
}
