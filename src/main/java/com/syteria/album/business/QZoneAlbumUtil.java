/*
 * Static helpers for album screens: one picks the best available display name for an account
 * number, the other computes the last second of the day before a given time. Both are stateless
 * and read only shared singletons or the default calendar.
 */
package com.syteria.album.business;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.proxy.feedcomponent.adapter.FeedDataNickNameHelper;

import java.util.Calendar;

import mqq.app.MobileQQ;

import unnamed.FeedCacheManager;

public class QZoneAlbumUtil
{
  public QZoneAlbumUtil()
  {
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * Falls back in order: cached entrance nickname, then the nickname helper's value, then the
   * caller's default, and finally the account number as decimal text. An empty string at any step
   * counts as missing.
   */
  public static String getDisplayName(long paramLong, String paramString)
  {
    String str1 = null;
    // A missing cache entry leaves the name null, which the emptiness check below treats like an
    // empty nickname.
    BusinessUserInfoData localBusinessUserInfoData = FeedCacheManager.getInstance().getEntranceInfo(paramLong);
    if (localBusinessUserInfoData != null)
      str1 = localBusinessUserInfoData.nickName;
    if (TextUtils.isEmpty(str1))
    {
      String str2 = FeedDataNickNameHelper.getInstance().getNickName(Long.toString(paramLong));
      if (!TextUtils.isEmpty(str2))
        return str2;
      if (!TextUtils.isEmpty(paramString))
        return paramString;
      return Long.toString(paramLong);
    }
    return str1;
  }

  /**
   * Uses the default time zone. Calendar fields 11, 12 and 13 are hour of day, minute and second.
   */
  public static long getPreviousDayEnd(long paramLong)
  {
    Calendar localCalendar = Calendar.getInstance();
    localCalendar.setTimeInMillis(paramLong);
    // Milliseconds are not subtracted, so the result keeps the input's sub-second part. For
    // example, 10:30:15.250 minus 10 h, 30 min, 15 s and one extra second gives 23:59:59.250 of
    // the previous day.
    return paramLong - localCalendar.get(11) * 60L * 60L * 1000L - localCalendar.get(12) * 60L * 1000L - localCalendar.get(13) * 1000L - 1000L;
  }
}
