/*
 * Wraps an Android Dialog holding a date picker and a 24-hour time picker around one shared
 * Calendar, which holds the chosen time. Construction inflates the layout, wires both buttons to
 * ButtonClickListener and seeds the pickers from the current time, registering this object as
 * their change listener so each user edit is written straight into the calendar. show moves the
 * calendar to the requested time or a minimum future time, picks which pickers appear and opens
 * the window; callers then read the result through getTimeSeconds or getDisplayText.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import common.config.service.QzoneConfig;

import java.util.Calendar;
import java.util.TimeZone;

public class DateTimePickerDialog implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener
{
  private View dialogView;
  /**
   * Created during field initialisation, before the constructor body runs, so it already exists
   * when initView attaches it to both buttons.
   */
  private View.OnClickListener clickListener = new ButtonClickListener(this);
  private String confirmText;
  private Dialog dialog;
  private Button cancelButton;
  private String cancelText;
  private Button confirmButton;
  private long maxDateMillis;
  private long minDateMillis;
  View.OnClickListener negativeListener;
  View.OnClickListener positiveListener;
  private DatePicker datePicker;
  private TimePicker timePicker;
  private Calendar calendar;

  public DateTimePickerDialog(Context paramContext, String confirmText, String cancelText, View.OnClickListener positiveListener, View.OnClickListener negativeListener)
  {
    // The texts must be set before initView, which reads them to relabel the buttons; the other
    // constructor leaves them null, so the layout's own labels stay.
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.positiveListener = positiveListener;
    this.negativeListener = negativeListener;
    this.calendar = Calendar.getInstance();
    this.calendar.setTimeInMillis(System.currentTimeMillis());
    initView(paramContext);
    initPickers();
  }

  public DateTimePickerDialog(Context paramContext, View.OnClickListener positiveListener, View.OnClickListener negativeListener)
  {
    this.positiveListener = positiveListener;
    this.negativeListener = negativeListener;
    this.calendar = Calendar.getInstance();
    this.calendar.setTimeInMillis(System.currentTimeMillis());
    initView(paramContext);
    initPickers();
  }

  /**
   * MONTH is zero-based. Passing this to init makes date changes update the calendar.
   */
  private void initPickers()
  {
    int year = this.calendar.get(Calendar.YEAR);
    int month = this.calendar.get(Calendar.MONTH);
    int day = this.calendar.get(Calendar.DAY_OF_MONTH);
    int hour = this.calendar.get(Calendar.HOUR_OF_DAY);
    int minute = this.calendar.get(Calendar.MINUTE);
    this.datePicker.init(year, month, day, this);
    this.timePicker.setCurrentHour(Integer.valueOf(hour));
    this.timePicker.setCurrentMinute(Integer.valueOf(minute));
    // Registered after the initial hour and minute are set, so those first sets do not call back
    // into onTimeChanged.
    this.timePicker.setOnTimeChangedListener(this);
  }

  private void initView(Context paramContext)
  {
    this.dialogView = LayoutInflater.from(paramContext).inflate(2130904265, null);
    this.dialog = new Dialog(paramContext);
    this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // It must be requested before setContentView, or the window throws.
    this.dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    this.dialog.setContentView(this.dialogView);
    // These are the same ids ButtonClickListener switches on, so changing one requires changing
    // the other.
    this.confirmButton = ((Button)this.dialogView.findViewById(2131433268));
    this.cancelButton = ((Button)this.dialogView.findViewById(2131433267));
    this.confirmButton.setOnClickListener(this.clickListener);
    this.cancelButton.setOnClickListener(this.clickListener);
    this.datePicker = ((DatePicker)this.dialogView.findViewById(2131430916));
    this.timePicker = ((TimePicker)this.dialogView.findViewById(2131433266));
    this.timePicker.setIs24HourView(Boolean.valueOf(true));
    if (this.confirmText != null)
      this.confirmButton.setText(this.confirmText);
    if (this.cancelText != null)
      this.cancelButton.setText(this.cancelText);
    blockDescendantFocus();
  }

  public void blockDescendantFocus()
  {
    this.datePicker.setDescendantFocusability(393216);
    this.timePicker.setDescendantFocusability(393216);
  }

  /**
   * Moves the calendar first, then pushes its fields into both pickers; any picker callbacks this
   * fires write the same values back. Seconds and milliseconds of paramLong stay in the calendar
   * although no picker shows them.
   */
  public void setTimeMillis(long paramLong)
  {
    this.calendar.setTimeInMillis(paramLong);
    this.datePicker.updateDate(this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH));
    this.timePicker.setCurrentHour(Integer.valueOf(this.calendar.get(Calendar.HOUR_OF_DAY)));
    this.timePicker.setCurrentMinute(Integer.valueOf(this.calendar.get(Calendar.MINUTE)));
  }

  /**
   * paramBoolean1 shows the date picker, paramBoolean2 the time picker, and paramLong is the
   * wanted time in epoch millis; an already open dialog returns at once with the calendar
   * untouched.
   */
  @SuppressLint({"NewApi"})
  public void show(boolean paramBoolean1, boolean paramBoolean2, long paramLong)
  {
    if ((this.dialog == null) || (this.dialog.isShowing()))
      return;
    long l1 = System.currentTimeMillis();
    // The configured delay is in seconds, default 300; with that default and now at 1,000,000 ms
    // the fallback is 1,000,000 + 300,000 = 1,300,000 ms, five minutes ahead.
    long l2 = QzoneConfig.getInstance().getConfig("QZoneSetting", "QzoneMoodSendMinTime", 300L) * 1000L + l1;
    // a time that is not in the future is replaced by the earliest allowed send time
    this.calendar.setTimeInMillis(paramLong <= l1 ? l2 : paramLong);
    if (paramBoolean1)
    {
      this.datePicker.setVisibility(View.VISIBLE);
      this.datePicker.updateDate(this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH));
      // setMaxDate, setMinDate and setCalendarViewShown need API 11, so older devices get the date
      // picker with no bounds applied; a bound of 0 or less is skipped.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
      {
        try
        {
          if (this.maxDateMillis > 0L)
            this.datePicker.setMaxDate(this.maxDateMillis);
          if (this.minDateMillis > 0L)
            this.datePicker.setMinDate(this.minDateMillis);
        }
        catch (Exception localException)
        {
          // an invalid date range is ignored
        }
        this.datePicker.setCalendarViewShown(Boolean.valueOf(false));
      }
    }
    else
    {
      this.datePicker.setVisibility(View.GONE);
    }
    if (paramBoolean2)
    {
      this.timePicker.setVisibility(View.VISIBLE);
      this.timePicker.setIs24HourView(Boolean.valueOf(true));
      this.timePicker.setCurrentHour(Integer.valueOf(this.calendar.get(Calendar.HOUR_OF_DAY)));
      this.timePicker.setCurrentMinute(Integer.valueOf(this.calendar.get(Calendar.MINUTE)));
    }
    else
    {
      this.timePicker.setVisibility(View.GONE);
    }
    this.dialog.show();
  }

  public void dismiss()
  {
    if ((this.dialog == null) || (!this.dialog.isShowing()))
      return;
    this.dialog.dismiss();
  }

  /**
   * Integer division drops the milliseconds, so 12,999 ms gives 12 s.
   */
  public long getTimeSeconds()
  {
    if (this.calendar != null)
      return this.calendar.getTimeInMillis() / 1000L;
    return System.currentTimeMillis() / 1000L;
  }

  @Override
  public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth)
  {
    // Only the date fields are written, so a date edit keeps the chosen hour and minute;
    // monthOfYear is zero-based like Calendar.MONTH.
    this.calendar.set(Calendar.YEAR, year);
    this.calendar.set(Calendar.MONTH, monthOfYear);
    this.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
  }

  @Override
  public void onTimeChanged(TimePicker paramTimePicker, int hourOfDay, int minute)
  {
    // Seconds and milliseconds are not reset, so getTimeSeconds still carries whatever seconds the
    // calendar held before.
    this.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
    this.calendar.set(Calendar.MINUTE, minute);
  }

  public String getDisplayText()
  {
    if (this.calendar == null)
      this.calendar = Calendar.getInstance();
    // The zone stays set on the shared calendar: the instant is kept, the fields are recomputed in
    // GMT+8, and later picker writes are read in that zone too.
    this.calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
    String month = String.valueOf(1 + this.calendar.get(Calendar.MONTH));
    String day = String.valueOf(this.calendar.get(Calendar.DAY_OF_MONTH));
    String weekCount = String.valueOf(this.calendar.get(Calendar.DAY_OF_WEEK));
    // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, and each number is swapped for its weekday
    // character.
    if ("1".equals(weekCount))
      weekCount = "天";
    else if ("2".equals(weekCount))
      weekCount = "一";
    else if ("3".equals(weekCount))
      weekCount = "二";
    else if ("4".equals(weekCount))
      weekCount = "三";
    else if ("5".equals(weekCount))
      weekCount = "四";
    else if ("6".equals(weekCount))
      weekCount = "五";
    else if ("7".equals(weekCount))
      weekCount = "六";
    // This uses the 24-hour HOUR_OF_DAY field (0 to 23), and no field is zero-padded. For example,
    // 14:05 prints as 14:5.
    String hour = String.valueOf(this.calendar.get(Calendar.HOUR_OF_DAY));
    String minute = String.valueOf(this.calendar.get(Calendar.MINUTE));
    // For month index 2, day 3, DAY_OF_WEEK 6 and 9:07 this returns 3月3日  星期五  9:7, with two
    // spaces before the weekday and before the time.
    return month + "月" + day + "日" + "  星期" + weekCount + "  " + hour + ":" + minute;
  }
}
