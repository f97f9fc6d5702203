/*
 * Pairs a vertical video item with the calendar year and month of a millisecond timestamp, plus a
 * played flag that starts false and is set only by markPlayed. The year and month are taken once
 * in the constructor and do not change later.
 */
package unnamed;

import com.syteria.commoncode.module.verticalvideolayer.QzoneVerticalVideoItemData;

import java.util.Calendar;
import java.util.Date;

public class VerticalVideoItemDate {
    final QzoneVerticalVideoItemData itemData;
    private int month;
    boolean played;
    private Date date;
    private int year;

    public VerticalVideoItemDate(QzoneVerticalVideoItemData videoItemData, long j) {
        this.itemData = videoItemData;
        this.played = false;
        this.date = new Date(j);
        updateYearMonth();
        this.year = getYear();
        this.month = getMonth();
    }

    private void updateYearMonth() {
        Calendar instance = Calendar.getInstance();
        instance.setTime(this.date);
        // Fields 1 and 2 are Calendar.YEAR and Calendar.MONTH in the default time zone; MONTH
        // counts from 0, hence the +1 so that January gives 1.
        this.year = instance.get(1);
        this.month = instance.get(2) + 1;
    }

    public int getYear() {
        return this.year;
    }

    public int getMonth() {
        return this.month;
    }

    public void markPlayed() {
        this.played = true;
    }
}
