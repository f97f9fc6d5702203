package com.syteria.proxy.albumcomponent.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import mqq.app.MobileQQ;

/**
 * Date texts of the album pages. Every time taken here is in milliseconds, in the device's time zone.
 */
public class DateUtil
{
  private static final long ONE_DAY = 24L * 60L * 60L * 1000L;

  public DateUtil()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  private static String format(String paramString, long paramLong)
  {
    return new SimpleDateFormat(paramString).format(new Date(paramLong));
  }

  public static String formatDate(long paramLong)
  {
    return format("yyyy年M月d日", paramLong);
  }

  public static String formatDescriptionDate(long paramLong)
  {
    return formatDate(paramLong);
  }

  public static String formatDateTime(long paramLong)
  {
    return format("yyyy年M月d日 HH:mm", paramLong);
  }

  public static String formatDayTitle(long paramLong)
  {
    return format("M月d日", paramLong);
  }

  public static String formatMonthTitle(long paramLong)
  {
    return format("yyyy年M月", paramLong);
  }

  /**
   * Today's times show as hour and minute, yesterday's with "昨天", this year's without the year.
   */
  public static String formatTime(long paramLong)
  {
    long now = System.currentTimeMillis();
    if (isSameDay(paramLong, now))
      return format("HH:mm", paramLong);
    if (isSameDay(paramLong, now - ONE_DAY))
      return "昨天 " + format("HH:mm", paramLong);
    Calendar localCalendar1 = Calendar.getInstance();
    localCalendar1.setTimeInMillis(paramLong);
    Calendar localCalendar2 = Calendar.getInstance();
    localCalendar2.setTimeInMillis(now);
    if (localCalendar1.get(Calendar.YEAR) == localCalendar2.get(Calendar.YEAR))
      return format("M月d日 HH:mm", paramLong);
    return format("yyyy年M月d日 HH:mm", paramLong);
  }

  /**
   * As formatTime(long), for a time given in seconds when inSeconds is set (feed times are).
   */
  public static String formatTime(long time, boolean inSeconds)
  {
    return formatTime(inSeconds ? time * 1000L : time);
  }

  /**
   * Both ends as dates; one date alone when they fall on the same day.
   */
  public static String formatDateRange(long paramLong1, long paramLong2)
  {
    if (isSameDay(paramLong1, paramLong2))
      return formatDate(paramLong1);
    return formatDate(paramLong1) + "-" + formatDate(paramLong2);
  }

  /**
   * Seconds as m:ss, or h:mm:ss from one hour on.
   */
  public static String formatDuration(long paramLong)
  {
    long h = paramLong / 3600L;
    long m = paramLong % 3600L / 60L;
    long s = paramLong % 60L;
    if (h > 0L)
      return String.format("%d:%02d:%02d", h, m, s);
    return String.format("%d:%02d", m, s);
  }

  /**
   * Month and day of the month, in that order.
   */
  public static String[] splitDateParts(long paramLong)
  {
    Calendar localCalendar = Calendar.getInstance();
    localCalendar.setTimeInMillis(paramLong);
    return new String[] { String.valueOf(localCalendar.get(Calendar.MONTH) + 1), String.valueOf(localCalendar.get(Calendar.DAY_OF_MONTH)) };
  }

  public static String getDayKey(long paramLong)
  {
    return format("yyyyMMdd", paramLong);
  }

  public static boolean isSameDay(long paramLong1, long paramLong2)
  {
    Calendar localCalendar1 = Calendar.getInstance();
    localCalendar1.setTimeInMillis(paramLong1);
    Calendar localCalendar2 = Calendar.getInstance();
    localCalendar2.setTimeInMillis(paramLong2);
    return (localCalendar1.get(Calendar.YEAR) == localCalendar2.get(Calendar.YEAR)) && (localCalendar1.get(Calendar.DAY_OF_YEAR) == localCalendar2.get(Calendar.DAY_OF_YEAR));
  }

  /**
   * The day before now.
   */
  public static long getReferenceTimeMillis()
  {
    return System.currentTimeMillis() - ONE_DAY;
  }
}
