/*
 * Validates a date chosen in the activity's date picker and stores it on the album being edited.
 * The constructor fixes an upper bound as year, zero-based month and day, and a pick after it or
 * before 1970 is rejected with a toast while the picker stays open. An accepted pick marks the
 * date as set, closes the picker and, if there is an album, writes the time into birthDateTime for
 * kind 8 or loveTime for kind 11, reports it and shows the formatted date.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;

import java.util.Calendar;

public class AlbumDateSetListener implements DateSetListener2 {
    final int year;

    final QZoneNewAlbumActivity activity;

    /**
     * Zero-based, as Calendar uses it; the message adds 1 for display.
     */
    final int month;
    final int day;

    public AlbumDateSetListener(QZoneNewAlbumActivity qZoneNewAlbumActivity, int i, int i2, int i3) {
        this.activity = qZoneNewAlbumActivity;
        this.year = i;
        this.month = i2;
        this.day = i3;
    }

    @Override // unnamed.DateSetListener2
    public void onDateSet(int i, int i2, int i3) {
        Calendar instance = Calendar.getInstance();
        // clear() drops the current time of day, so the bound is the start of the bound day rather
        // than now.
        instance.clear();
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH.
        instance.set(1, this.year);
        instance.set(2, this.month);
        instance.set(5, this.day);
        // The raw picker values are converted through ConfigHolder together with the picker before
        // any comparison.
        if (ConfigHolder.getTimeInMillis(QZoneNewAlbumActivity.getDatePicker(this.activity), i, i2, i3) > instance.getTimeInMillis()) {
            ToastUtil.show(String.format("时间不能晚于%d年%d月%d日", Integer.valueOf(this.year), Integer.valueOf(this.month + 1), Integer.valueOf(this.day)), 4);
            return;
        }
        int selectedYear = ConfigHolder.getYear(QZoneNewAlbumActivity.getDatePicker(this.activity), i);
        if (selectedYear < 1970) {
            ToastUtil.show("时间不能早于1970年", 4);
            // Resets the picker with select(0, 1969) and keeps it open; nothing is stored.
            QZoneNewAlbumActivity.getDatePicker(this.activity).select(0, 1969);
            return;
        }
        QZoneNewAlbumActivity.setDateSet(this.activity, true);
        QZoneNewAlbumActivity.getDatePicker(this.activity).dismiss();
        if (QZoneNewAlbumActivity.getAlbum(this.activity) != null) {
            // ConfigHolder's month is shifted up by 1 before toTimeInMillis, so a month value of 4
            // is passed as 5.
            long longValue = Long.valueOf(AdapterFactory.toTimeInMillis(selectedYear, ConfigHolder.getMonth(QZoneNewAlbumActivity.getDatePicker(this.activity), i2) + 1, ConfigHolder.getDay(QZoneNewAlbumActivity.getDatePicker(this.activity), i3))).longValue();
            if (QZoneNewAlbumActivity.getAlbumKind(this.activity) == 8) {
                QZoneNewAlbumActivity.getAlbum(this.activity).birthDateTime = longValue;
                // Reports with "1"; AlbumShareReportListener sends "2" for the same kinds when no
                // date was set.
                ToastManager.getInstance().report(402, 7, "1", true, new String[]{QZoneNewAlbumActivity.getAlbum(this.activity) != null ? QZoneNewAlbumActivity.getAlbum(this.activity).albumid : ""});
            } else if (QZoneNewAlbumActivity.getAlbumKind(this.activity) == 11) {
                QZoneNewAlbumActivity.getAlbum(this.activity).loveTime = longValue;
                ToastManager.getInstance().report(402, 10, "1", true, new String[]{QZoneNewAlbumActivity.getAlbum(this.activity) != null ? QZoneNewAlbumActivity.getAlbum(this.activity).albumid : ""});
            }
            // Runs for any album kind, not only 8 and 11, so the date view shows the pick even
            // when no field stores it.
            QZoneNewAlbumActivity.getDateTextView(this.activity).setText(AdapterFactory.formatDate(longValue));
        }
    }
}
