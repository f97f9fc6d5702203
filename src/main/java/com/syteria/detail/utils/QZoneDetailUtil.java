/*
 * Holds a static helper that trims title brackets from text. The constructor only references
 * MobileQQ under the verification flag.
 */
package com.syteria.detail.utils;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QZoneDetailUtil
{
  public QZoneDetailUtil()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  // Strips a leading "日志《" or "《" and, if present, a trailing "》"
  public static String stripTitleMarks(String text)
  {
    if (!TextUtils.isEmpty(text))
    {
      // For example "《Spring》" becomes "Spring" and "日志《Notes" becomes "Notes"; null or empty text
      // is returned as is.
      if (text.startsWith("日志《"))
        text = text.substring(3, text.endsWith("》") ? text.length() - 1 : text.length());
      else if (text.startsWith("《"))
        text = text.substring(1, text.endsWith("》") ? text.length() - 1 : text.length());
    }
    return text;
  }
}
